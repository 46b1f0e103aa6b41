/*
 * Shows the user's redeem history from a remote endpoint, with a banner ad. All setup runs inline
 * in onCreateView: the layout binding, StoreUserData, the progress dialog, the list's layout
 * manager, the request and the banner. The response is passed through Security.decrypt and checked
 * for status "1". It is then decrypted again and parsed by Gson into a RedeemHistory, whose
 * getData list feeds Withdraw_History_adapter. Any other status shows a fixed toast, and every
 * outcome closes the dialog.
 */
package com.example.ci_and_06.myapplication.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.adapter.Withdraw_History_adapter;
import com.example.ci_and_06.myapplication.databinding.ActivityRedeemHistoryBinding;
import com.example.ci_and_06.myapplication.pojo.Datum;
import com.example.ci_and_06.myapplication.pojo.RedeemHistory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RedeemHistoryFragment extends Fragment {
    StoreUserData storeUserData;
    /**
     * All view access in this class goes through this binding.
     */
    ActivityRedeemHistoryBinding redeemBinding;
    Dialog dialog;
    Withdraw_History_adapter withdraw_history_adapter;
    /**
     * Replaced by the list Gson produced on each successful response.
     */
    List<Datum> redeemHistoryList;
    ActivityRedeemHistoryBinding binding;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        redeemBinding = DataBindingUtil.inflate(inflater, R.layout.activity_redeem_history, container, false);
        storeUserData = new StoreUserData(getActivity());

        // The dialog is created before the request is made, because callReddemHistoryApi shows it
        // only when it is non-null.
        dialog = Constant.getProgress(getActivity());

        // The layout manager is set before the request, so an adapter arriving later can lay out
        // rows.
        redeemBinding.recRedeemHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        callReddemHistoryApi();


        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad unit id, stored under "banner", must be set before loadAd.
        adView.setAdUnitId(storeUserData.getString("banner"));
        loadBanner1(adView);


        return redeemBinding.getRoot();
    }

    private void loadBanner1(AdView adView) {
        // Ad failures are printed and swallowed, so the history still shows without a banner.
        try {
            adView.loadAd(new AdRequest.Builder().build());
            redeemBinding.adView1.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callReddemHistoryApi() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // Unlike a plain JSON response, the text is passed through Security.decrypt
                    // before parsing. getString throws when "status" is missing, and that
                    // exception lands in the catch below.
                    JSONObject jsonObj = new JSONObject(Security.decrypt(response));
                    if (jsonObj.getString("status").equals("1")) {
                        Gson gson = new Gson();
                        // The JSONObject serves only the status check; the typed RedeemHistory
                        // object comes from a second decrypt and a Gson parse.
                        RedeemHistory data = gson.fromJson(Security.decrypt(response), RedeemHistory.class);
                        redeemHistoryList = new ArrayList<>();

                        redeemHistoryList = data.getData();

                        // An empty history installs no adapter, so the list stays blank.
                        if (redeemHistoryList.size() != 0) {
                            withdraw_history_adapter = new Withdraw_History_adapter(getActivity(), redeemHistoryList);
                            redeemBinding.recRedeemHistory.setAdapter(withdraw_history_adapter);
                        }
                    } else {
                        jsonObj.getString("msg");
                        // Any status other than "1" shows this fixed text rather than the server's
                        // message.
                        Toast.makeText(getActivity(), "Getting Something Wrong", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailed(String data) {
                // Only the method name is logged; the failure data is not read.
                Log.e("id_get_redeem_history", "onFailed()");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_get_redeem_history, "", storeUserData.getString("token"), false);
    }
}
