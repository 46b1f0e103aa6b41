/*
 * Shows a full-screen splash and starts background requests that store ad-related settings. After
 * 500 ms it opens LoginActivity when no user_id is stored, or MainActivity otherwise. The settings
 * are written whenever each reply arrives, which may be after this screen has finished. The
 * client-ad request is sent twice, once at creation and again inside the delayed runnable.
 */
package com.example.ci_and_06.myapplication.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this line precedes it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        storeUserData = new StoreUserData(this);
        callAdId();
        callClientAdid();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                callClientAdid();
                // user_id is written by a successful sign-up, so an empty value routes to login.
                if (storeUserData.getString("user_id").isEmpty()) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

            }
        }, 500);
    }


    private void callClientAdid() {

        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    // Only status "1" writes the three keys; any other status leaves earlier
                    // stored values in place.
                    if (jsonObject.getString("status").equals("1")) {

                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        storeUserData.setString("banner", dataObj.getString("banner"));
                        storeUserData.setString("fullscreen", dataObj.getString("fullscreen"));
                        storeUserData.setString("video", dataObj.getString("video"));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }


            }


            @Override
            public void onFailed(String response) {

                Log.e("onFailed", response);
            }

        }, Constants.id_get_adid_clent, getPackageName(), "", false);
    }

    private void callAdId() {

        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String response) {

                try {

                    // Replies of 10 characters or fewer store an empty adId; a 25-character reply
                    // is decoded and stored.
                    if (response.length() > 10) {


                        storeUserData.setString("adId", Constant.decodeString(response));
                        Log.e("-------------adid:---", Constant.decodeString(response));
                    } else {


                        storeUserData.setString("adId", "");
                        Log.e("-------------adid:---", "nulllllll");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String response) {

                Log.e("onFailed", response);
            }

        }, Constants.id_get_adId, getPackageName(), "", false);
    }

}
