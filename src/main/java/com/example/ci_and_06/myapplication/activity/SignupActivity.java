/*
 * Registers a new account. Tapping the number field runs Account Kit phone verification and writes
 * the verified number into that field. Sign-up first checks name, number and password match, then
 * needs READ_PHONE_STATE. Once that is granted, it sends an encrypted name/password/phone/code
 * string. On status "1" it stores the token and profile values in StoreUserData and opens
 * MainActivity in a cleared task. The progress dialog is shown before the request and dismissed in
 * both the loaded and failed callbacks.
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
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.databinding.ActivitySignupBinding;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends AppCompatActivity implements View.OnClickListener {

    AppCompatActivity activity;
    ActivitySignupBinding activitySignUpBinding;
    Dialog dialog;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        activity = this;
        // Inflates the layout a second time and replaces the view set just above, so listeners
        // attach to the binding's views, which are the ones on screen.
        activitySignUpBinding= DataBindingUtil.setContentView(activity,R.layout.activity_signup);
        dialog= Constant.getProgress(this);
        activitySignUpBinding.btnSignup.setOnClickListener(this);
        activitySignUpBinding.txtLogin.setOnClickListener(this);
        // A click on the number field starts verification instead of relying only on typed input.
        activitySignUpBinding.edtNumber.setOnClickListener(this);
        storeUserData=new StoreUserData(activity);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_signup:
                onSignInBtnClick();
                break;
            case R.id.edt_number:
                getMobileNumber();
                break;
            case R.id.txt_login:
                openLoginActivity();
                break;
        }

    }

    private void getMobileNumber() {
        Intent intent = new Intent(this, AccountKitActivity.class);
        // PHONE login with a TOKEN response type, so a successful result carries an access token,
        // which is checked in onActivityResult before the account is read.
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder = new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN);
        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
        startActivityForResult(intent, Constant.APP_REQUEST_CODE);
    }

    private void openLoginActivity() {
        // CLEAR_TOP with NEW_TASK, followed by finish, leaves this screen off the back stack.
        startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check if this request code is the one you defined
        if (requestCode == Constant.APP_REQUEST_CODE) {
            // get sign in result from the intent
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");

            // if error != null,signin fail
            if (loginResult.getError() == null && !loginResult.wasCancelled()) {

                // With no token, the user is told to retry; a cancelled or failed result shows
                // nothing.
                if (loginResult.getAccessToken() != null) {
                    getAccount();
                } else {
                    Constant.showToast(activity, "Error in Getting Number Please Try again").show();
                }
            }

        }
    }
    private void getAccount() {
        // The account lookup is asynchronous; only its success path fills the number field, and
        // errors are just logged.
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            @Override
            public void onSuccess(Account account) {
                account.getId();
                PhoneNumber phoneNumber = account.getPhoneNumber();
                String phoneNumberString = phoneNumber.toString();
                activitySignUpBinding.edtNumber.setText(phoneNumberString);

            }

            @Override
            public void onError(AccountKitError accountKitError) {
                Log.e("AccountKit", accountKitError.toString());
            }

        });
    }


    private void onSignInBtnClick()
    {
        // Checks run in order and stop at the first failure. The name is not trimmed, the number
        // is, and two empty passwords count as matched.
        if (activitySignUpBinding.edtName.getText().toString().isEmpty())
            Constant.showToast(activity,"Name can not be empty").show();
        else if (activitySignUpBinding.edtNumber.getText().toString().trim().isEmpty())
            Constant.showToast(activity,"Number is not valid ").show();
        else if (!activitySignUpBinding.edtPass.getText().toString().equals(activitySignUpBinding.edtConfpass.getText().toString()))
            Constant.showToast(activity,"Password not matched").show();
        else {

            // With the permission already granted, the request goes out immediately; otherwise it
            // waits for the permission flow.
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){
                callSignUpApi();
            }
            else {
                checkPermissionForImei();
            }

        }



    }


    private void checkPermissionForImei(){

        // A grant sends the request. A denial shows a dialog whose Allow button calls this method
        // again, so the loop continues until the user grants or cancels.
        PermissionWrapper permissionWrapper = new PermissionWrapper.Builder(this).
                addPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}).
                addPermissionRationale("Rationale message").
                addPermissionsGoSettings(true).
                addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {

                    @Override
                    public void onGrant() {
                        callSignUpApi();
                        Log.e("Success", "Permission was granted.");
                    }

                    @Override
                    public void onDenied(String permission) {
                        showAlertDialog();
                        Log.i("failure", "Permission was not granted.");
                    }
                }).build();
        permissionWrapper.request();

    }

    private void showAlertDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage("Without phone State Permission Application may not work properly. Please allow permission");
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
        alertDialog.create().show();
    }


    private void callSignUpApi() {
        // The progress dialog is shown only if it is not already up, so repeated taps do not show
        // it twice.
        if (dialog!=null && !dialog.isShowing())
            dialog.show();

        StringBuilder stringBuilder=new StringBuilder();
        // For name Sam, password abc, phone +15550100 and no referral code this yields
        // "name=Sam::password=abc::phone=+15550100::code=".
        stringBuilder.append("name=").append(activitySignUpBinding.edtName.getText().toString()).
                append("::password=").append(activitySignUpBinding.edtPass.getText().toString()).
                append("::phone=").append(activitySignUpBinding.edtNumber.getText().toString()).
                append("::code=").append(activitySignUpBinding.edtRef.getText().toString());

        new AddShow().CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                if(dialog!=null &&dialog.isShowing())
                    dialog.dismiss();
                Log.e("onLoaded()",response);

                try {
                    JSONObject jsonObject=new JSONObject(Constant.decrypt(response));
                    // getString throws when status is missing; the catch below prints it and
                    // closes the progress dialog.
                    if(jsonObject.getString("status").equals("1")){

                        // The token sits at data.token and the profile at data.data. optString
                        // stores an empty string for any missing profile field.
                        JSONObject dataObj=jsonObject.getJSONObject("data");
                        storeUserData.setString("token",dataObj.getString("token"));
                        JSONObject innerObj=dataObj.getJSONObject("data");
                        storeUserData.setString("user_id",innerObj.optString("user_id"));
                        storeUserData.setString("name",innerObj.optString("name"));
                        storeUserData.setString("email",innerObj.optString("email"));
                        storeUserData.setString("phone",innerObj.optString("phone"));
                        openMainActivity();
                    }
                    else {
                        Constant.showToast(activity,jsonObject.getString("msg")).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    if(dialog!=null &&dialog.isShowing())
                        dialog.dismiss();
                }
            }

            @Override
            public void onFailed(String response) {
                Log.e("onLoaded()",response);
                if(dialog!=null &&dialog.isShowing())
                    dialog.dismiss();
            }
        },Constants.id_signup,Constant.encrypt(stringBuilder.toString()),"",false);
    }

    private void openMainActivity()
    {
        startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
