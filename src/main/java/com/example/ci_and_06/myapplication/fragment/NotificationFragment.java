/*
 * Shows the user's notifications, each with a text and a creation date, from a remote endpoint,
 * with a banner ad and a back button. onCreateView inflates the binding and calls initView.
 * initView wires the back button, sets up the list and the progress dialog, starts the request and
 * then builds the banner. The request's listener closes the dialog in every outcome. On status
 * "1", it maps each "data" entry to a NotificationPojo and gives the list to NotificationAdapter.
 * The binding, dialog and storeUserData fields are shared between initView and the listener, which
 * is why initView runs only after inflation.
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
import com.example.ci_and_06.myapplication.adapter.NotificationAdapter;
import com.example.ci_and_06.myapplication.databinding.FragmentNotificationBinding;
import com.example.ci_and_06.myapplication.pojo.NotificationPojo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFragment extends Fragment implements View.OnClickListener {

    FragmentNotificationBinding binding;
    StoreUserData storeUserData;
    NotificationAdapter notificationAdapter;
    /**
     * Replaced with a new list on every successful response.
     */
    ArrayList<NotificationPojo> notificationArrylist;
    Dialog dialog;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is returned unattached, because the fragment manager places it in the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);

        initView();

        return binding.getRoot();
    }

    private void initView() {

        storeUserData = new StoreUserData(getActivity());
        // This fragment is the click handler, so taps on the back image arrive in onClick below.
        binding.imgBackNotification.setOnClickListener(this);
        binding.recNotification.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Every use of dialog below checks it for null first.
        dialog = Constant.getProgress(getActivity());

        // The request starts before the banner is built, and the banner does not depend on the
        // response.
        callNotificationApi();


        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        // The unit id stored under "banner" must be set before loadAd runs.
        adView.setAdUnitId(storeUserData.getString("banner"));
        loadBanner1(adView);
    }

    private void loadBanner1(AdView adView) {
        // Ad errors are printed and ignored, so the notification list keeps working without a
        // banner.
        try {
            adView.loadAd(new AdRequest.Builder().build());
            binding.adView1.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callNotificationApi() {

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        AddShow addShowData = new AddShow();
        addShowData.CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                Log.e("NotificationApi", response);
                // The dialog is dismissed before parsing, so a parse failure cannot leave it open.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the string "1" counts as success; a missing status reads as "" and
                    // nothing is shown.
                    if (jsonObject.optString("status").equals("1")) {
                        // A missing or non-array "data" throws a JSONException, which is handled
                        // by the catch below.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        notificationArrylist = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            NotificationPojo notificationPojo = new NotificationPojo();
                            // The server's "text" field is stored in the pojo's name field, and
                            // "created_date" is kept as the raw string.
                            notificationPojo.name = jsonObject1.optString("text");
                            notificationPojo.date = jsonObject1.optString("created_date");

                            notificationArrylist.add(notificationPojo);
                        }

                        // With zero entries no adapter is set, so the screen keeps whatever it
                        // showed before.
                        if (notificationArrylist.size() != 0) {
                            notificationAdapter = new NotificationAdapter(getActivity(), notificationArrylist);
                            binding.recNotification.setAdapter(notificationAdapter);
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
                // The failure data is decrypted only to be written to the log, and no message
                // reaches the user.
                Log.e("Notification", "onFailed() => " + Security.decrypt(data));
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_get_notification, "", storeUserData.getString("token"), false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_backNotification:
                // This pops the top back-stack entry to return to the previous screen; with an
                // empty back stack it does nothing.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
