/*
 * Runs the login screen. It checks for a ten-character mobile number and a non-empty password,
 * makes sure READ_PHONE_STATE is granted, then sends the credentials through AddShow.CallFinalApi.
 * The request body is a phone/password string passed through Constant.encrypt, and the reply goes
 * through Constant.decrypt before JSON parsing. On status "1" the token and user fields go into
 * StoreUserData and the app moves to MainActivity; otherwise a toast or a log reports the problem.
 * The progress dialog is shown before the call and dismissed on every callback path.
 */
package com.example.ci_and_06.myapplication.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.databinding.ActivityLoginBinding;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity so the anonymous listeners and helpers can use it as a Context without
     * writing LoginActivity.this.
     */
    AppCompatActivity activity;
    ActivityLoginBinding activityLoginBinding;
    StoreUserData storeUserData;
    /**
     * One progress dialog, created in onCreate and reused for every login attempt. Each show or
     * dismiss first checks isShowing, so a repeated call does nothing.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = LoginActivity.this;
        storeUserData = new StoreUserData(activity);
        dialog = Constant.getProgress(activity);

        // Inflates the layout and sets it as content in one step. It returns the binding through
        // which edtMobile, edtPass and the clickable views are reached.
        activityLoginBinding = DataBindingUtil.setContentView(activity, R.layout.activity_login);

        activityLoginBinding.btnLogin.setOnClickListener(this);
        activityLoginBinding.txtSignup.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_login:
                onBtnLoginClick();
                break;

            case R.id.txt_signup:
                // Opens sign-up and finishes this screen, so pressing back from sign-up does not
                // return to login.
                startActivity(new Intent(activity, SignupActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;

        }
    }

    private void onBtnLoginClick() {

        // Accepts only exactly ten characters: both 9 and 11 show the toast. The checks run in
        // order, so the permission check happens only after both fields pass.
        if (activityLoginBinding.edtMobile.length() < 10 ||
                activityLoginBinding.edtMobile.length() > 10) {
            Constant.showToast(activity, "Mobile Number is not valid").show();
        } else if (activityLoginBinding.edtPass.getText().toString().isEmpty()) {
            Constant.showToast(activity, "Password can not be empty").show();
        } else if (ContextCompat.checkSelfPermission(activity
                , Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            callLoginApi();
        } else {
            checkPermissionForImei();
        }

    }

    private void checkPermissionForImei() {
        // Builds the request with a rationale and the option to send the user to settings. onGrant
        // continues the login; onDenied opens the explanatory dialog instead.
        PermissionWrapper permissionWrapper = new PermissionWrapper.Builder(this)
                .addPermissions(new String[]{Manifest.permission.READ_PHONE_STATE})
                .addPermissionRationale("Without this permission app may not work properly")
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        callLoginApi();
                        Log.e("Success", "Permission was granted.");
                    }

                    @Override
                    public void onDenied(String permission) {
                        showAlertDialog();
                        Log.i("failure", "Permission was not granted.");
                    }
                })
                .build();
        permissionWrapper.request();

    }

    private void showAlertDialog() {
        final android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(activity);
        alertDialog.setMessage("Without phone State Permission Application may not work properly. Please allow permission");

        // Allow re-runs the permission request, so the user can cycle through deny and retry any
        // number of times. Cancel only closes the dialog, and the login does not go ahead.
        alertDialog.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                checkPermissionForImei();
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The dialog is built only after message and buttons are set on the builder
        alertDialog.create().show();
    }

    private void callLoginApi() {
        // Builds the body before it is passed through Constant.encrypt. For example, mobile
        // 1234567890 and password abc give phone=1234567890::password=abc, with :: between the
        // fields. Both values are trimmed, so surrounding spaces are not sent.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("phone=");
        stringBuilder.append(activityLoginBinding.edtMobile.getText().toString().trim());
        stringBuilder.append("::password=");
        stringBuilder.append(activityLoginBinding.edtPass.getText().toString().trim());

        // The show call is skipped if the dialog is already visible.
        if (dialog != null && !dialog.isShowing()) dialog.show();

        AddShow addShow = new AddShow();
        addShow.CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String msg) {
                Log.e("onLoaded** Login", msg);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                try {
                    // getString and getJSONObject throw JSONException when a key is missing, which
                    // sends control to the catch. optString returns an empty string instead, so
                    // missing user fields are stored as empty strings.
                    JSONObject jsonObject = new JSONObject(Constant.decrypt(msg));
                    if (jsonObject.getString("status").equals("1")) {
                        // The reply nests data twice. The outer data object carries token, and its
                        // own data object carries user_id, name, email and phone.
                        JSONObject dataObj = jsonObject.getJSONObject("data");

                        storeUserData.setString("token", dataObj.optString("token"));

                        JSONObject innerObj = dataObj.getJSONObject("data");

                        storeUserData.setString("user_id", innerObj.optString("user_id"));
                        storeUserData.setString("name", innerObj.optString("name"));
                        storeUserData.setString("email", innerObj.optString("email"));
                        storeUserData.setString("phone", innerObj.optString("phone"));

                        if (dialog != null && dialog.isShowing()) dialog.dismiss();

                        openMainActivity();
                    } else {
                        // Any status other than "1" shows the server's msg text. If msg is
                        // missing, getString throws and the catch only logs and dismisses.
                        Constant.showToast(activity, jsonObject.getString("msg")).show();
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();

                }
            }

            @Override
            public void onFailed(String failmsg) {
                Log.e("onFailed** Login", failmsg);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        }, Constants.id_login, Constant.encrypt(stringBuilder.toString()), "", false);

    }

    private void openMainActivity() {
        // Clears the existing activities and finishes this one, so pressing back from MainActivity
        // does not reopen login.
        startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
