/*
 * Shows a list of group members, each with a name and a phone number, fetched from a remote
 * endpoint, with a banner ad below the list. onCreateView inflates the layout binding and then
 * calls initView. initView sets up the list and the progress dialog, starts the request, and
 * builds the banner. The request goes through AddShow.CallFinalApi, and its listener always closes
 * the dialog. When the status is "1", the listener turns each "data" entry into a MygroupPojo and
 * hands the list to MygroupAdapter. The binding, dialog and storeUserData fields are shared
 * between initView and the listener, so the binding must exist before initView runs.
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

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.adapter.MygroupAdapter;
import com.example.ci_and_06.myapplication.databinding.FragmentMygroupBinding;
import com.example.ci_and_06.myapplication.pojo.MygroupPojo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MygroupFragment extends Fragment implements View.OnClickListener {

    FragmentMygroupBinding binding;
    StoreUserData storeUserData;
    MygroupAdapter mygroupAdapter;
    /**
     * Rebuilt from scratch on each successful response rather than appended to.
     */
    ArrayList<MygroupPojo> mygroupArrylist;
    Dialog dialog;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mygroup, container, false);

        // initView reads binding, so it must run after the inflate above.
        initView();

        return binding.getRoot();
    }

    private void initView() {

        storeUserData = new StoreUserData(getActivity());
        // The layout manager is set before any adapter arrives; without one the RecyclerView lays
        // out no rows.
        binding.recMygropu.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The dialog is created before the request starts, because callMygroupApi shows it
        // only when it is non-null.
        dialog = Constant.getProgress(getActivity());

        callMygroupApi();

        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad unit id comes from StoreUserData under the key "banner", and it has to be set
        // before loadAd is called.
        adView.setAdUnitId(storeUserData.getString("banner"));
        loadBanner1(adView);
    }

    private void loadBanner1(AdView adView) {
        // Any exception from loading or adding the ad is printed and swallowed, so the list still
        // works without a banner.
        try {
            adView.loadAd(new AdRequest.Builder().build());
            binding.adView1.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callMygroupApi() {

        // The isShowing check keeps a second call from showing the dialog again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        AddShow addShowData = new AddShow();
        addShowData.CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                Log.e("NotificationApi", response);
                // The dialog is closed before parsing, so a malformed response cannot leave it on
                // screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString yields "" when "status" is missing. A missing status or a value
                    // such as "0" leaves the list untouched, with no message.
                    if (jsonObject.optString("status").equals("1")) {
                        // getJSONArray throws a JSONException when "data" is absent or not an
                        // array, and the catch below handles it.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        mygroupArrylist = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            MygroupPojo mygroupPojo = new MygroupPojo();
                            // optString yields "" for a missing name or phone, so the entry is
                            // still shown.
                            mygroupPojo.name = jsonObject1.optString("name");
                            mygroupPojo.number = jsonObject1.optString("phone");
                            // The id is the entry's 1-based position in the response, not a server
                            // value: index 0 becomes "1" and index 2 becomes "3".
                            mygroupPojo.id = String.valueOf(i + 1);

                            mygroupArrylist.add(mygroupPojo);
                        }

                        // An empty "data" array installs no adapter, so the list stays as it was.
                        if (mygroupArrylist.size() != 0) {
                            mygroupAdapter = new MygroupAdapter(getActivity(), mygroupArrylist);
                            binding.recMygropu.setAdapter(mygroupAdapter);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(String data) {
                // The failure payload is passed through Security.decrypt only for logging. The
                // user sees no message.
                Log.e("Notification", "onFailed() => " + Security.decrypt(data));
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_get_referral, "", storeUserData.getString("token"), false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
