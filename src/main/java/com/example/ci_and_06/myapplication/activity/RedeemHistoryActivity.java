/*
 * Shows the user's redeem history as a list. onCreate sets up the RecyclerView and the back
 * button, then requests the history through AddShow using the stored token while a progress dialog
 * is shown. The decrypted JSON is checked for status "1" and then mapped by Gson into
 * RedeemHistory, whose data list feeds Withdraw_History_adapter. Every callback path dismisses the
 * dialog.
 */
package com.example.ci_and_06.myapplication.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.adapter.Withdraw_History_adapter;
import com.example.ci_and_06.myapplication.databinding.ActivityRedeemHistoryBinding;
import com.example.ci_and_06.myapplication.pojo.Datum;
import com.example.ci_and_06.myapplication.pojo.RedeemHistory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RedeemHistoryActivity extends AppCompatActivity {
    AppCompatActivity activity;
    ActivityRedeemHistoryBinding binding;
    StoreUserData storeUserData;
    List<Datum> redeemHistoryList;
    Withdraw_History_adapter withdraw_history_adapter;
    Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_redeem_history);
        storeUserData = new StoreUserData(this);
        // Progress dialog from Constant.getProgress. It is shown while the request runs and
        // dismissed in the success, error and failure paths.
        dialog = Constant.getProgress(this);
        binding.recRedeemHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        callReddemHistoryApi();
    }
    private void callReddemHistoryApi() {


        // Shown only when not already visible, so a repeated call does not try to show it twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        new AddShow().CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String response) {

                // Dismissed before parsing, so a bad response cannot leave the dialog on screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // The status check parses the decrypted text as a JSONObject. Gson then
                    // decrypts and parses the same response a second time to build the model.
                    JSONObject jsonObj = new JSONObject(Security.decrypt(response));
                    if (jsonObj.getString("status").equals("1")) {

                        Gson gson = new Gson();

                        final RedeemHistory data = gson.fromJson(Security.decrypt(response), RedeemHistory.class);
                        redeemHistoryList = new ArrayList<>();
                        redeemHistoryList = data.getData();
                        // An empty list sets no adapter, so the screen shows an empty list. A null
                        // list throws here and lands in the catch below.
                        if (redeemHistoryList.size() != 0) {
                            withdraw_history_adapter = new Withdraw_History_adapter(RedeemHistoryActivity.this, redeemHistoryList);
                            binding.recRedeemHistory.setAdapter(withdraw_history_adapter);
                        }

                    } else {
                        // If "msg" is missing, getString throws a JSONException and the toast is
                        // skipped.
                        jsonObj.getString("msg");

                        Toast.makeText(RedeemHistoryActivity.this, "Getting Something Wrong", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Log.e("id_get_redeem_history", "onFailed()");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_get_redeem_history, "", storeUserData.getString( "token"), false);
    }


}
