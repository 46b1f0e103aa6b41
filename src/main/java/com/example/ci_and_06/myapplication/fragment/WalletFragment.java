/*
 * Shows the user's wallet figures. onCreateView inflates the layout, keeps the host activity, adds
 * a smart banner ad, then calls callBalanceApi. That method requests the balance through
 * AddShow.CallFinalApi with the stored token. On a status of "1" the listener saves the balance
 * under "coin" and fills the referral, task, balance and recharge texts; otherwise it shows the
 * reply's msg as a toast. onFailed is empty, so after a failed call every field keeps its layout
 * value.
 */
package com.example.ci_and_06.myapplication.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.activity.MainActivity;
import com.example.ci_and_06.myapplication.databinding.FragmentWalletBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends Fragment implements View.OnClickListener {
    MainActivity mainActivity;
    /**
     * Captured in onCreateView; callBalanceApi does nothing while it is still null.
     */
    Activity activity;
    FragmentWalletBinding binding;
    StoreUserData storeUserData;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        storeUserData = new StoreUserData(getActivity());
        activity = getActivity();


        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad unit id comes from the stored "banner" value, as on the other screens.
        adView.setAdUnitId(storeUserData.getString("banner"));

        loadBanner1(adView);

        callBalanceApi();
        return binding.getRoot();
    }

    /**
     * Starts the ad load and then attaches the view to adView1; any exception is printed and the
     * banner is left out.
     */
    private void loadBanner1(AdView adView) {
        try {

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            binding.adView1.addView(adView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void taskFragment(String task) {

        mainActivity.setheadername(task);

        WalletFragment sfragment = new WalletFragment();

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, sfragment, task);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    /**
     * The result arrives later in the listener, not as a return value. The request id, an empty
     * string, the stored token and false are handed to CallFinalApi unchanged.
     */
    public void callBalanceApi() {
        if (activity != null) {
            AddShow addShow = new AddShow();
            addShow.CallFinalApi(activity, new ErrorListner() {
                @Override
                public void onLoaded(String responce) {
                    Log.e("callBalanceApi()", "called");
                    try {
                        // The reply is passed through Security.decrypt before parsing. A failure
                        // reply may carry no "data" object; its msg is shown.
                        JSONObject object = new JSONObject(Security.decrypt(responce));
                        // optJSONObject gives null instead of throwing when "data" is absent, so
                        // reading it here is harmless on a failure reply.
                        JSONObject dataob = object.optJSONObject("data");
                        if (object.optString("status").equals("1")) {
                            // The balance is stored before any view is filled, so it is already
                            // saved even if a later getString throws.
                            storeUserData.setString("coin", dataob.getString("balance"));

                            // A JSON null referral reads as the text "null" through getString, and
                            // the screen shows 0 in its place.
                            if (dataob.getString("referral").equals("null")) {
                                binding.txtReferral.setText("0");
                            } else {
                                binding.txtReferral.setText(dataob.getString("referral"));
                            }

                            // Each getString throws JSONException when its key is missing. The
                            // catch below prints it, and the views after that key keep their old
                            // text.
                            binding.txtEarn.setText(dataob.getString("task"));
                            binding.txtBalance.setText(dataob.getString("balance"));
                            binding.txtRecharge.setText(dataob.getString("recharge"));
                        } else {
                            Constant.showToast(activity, object.getString("msg")).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A failed call is ignored, with no message and no retry.
                @Override
                public void onFailed(String responce) {
                }
            }, Constants.id_get_balance, "", storeUserData.getString("token"), false);
        }
    }

}
