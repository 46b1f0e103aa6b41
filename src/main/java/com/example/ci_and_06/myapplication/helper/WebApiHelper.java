/*
 * Sends POST requests with AsyncHttpClient. A constructor stores the request number and the
 * loading flag and builds a dialog from login_dialog_layout that the user cannot cancel.
 * callPostApi adds the encrypted device info to the params, decrypts the target URL, sets the
 * stored token header and a 60-second timeout, and posts. The dialog opens on start when
 * loadingMessage is true and closes on success or failure. getDeviceInfo builds the device string
 * that is sent as d_info.
 */
package com.example.ci_and_06.myapplication.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.Constantt;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.activity.RedeemtActivity;
import com.example.ci_and_06.myapplication.fragment.RedeemNowFragment;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Use one helper per request. requestnumber chooses where the reply goes, and only
 * Constantt.ID_Paytm is routed, to RedeemNowFragment.setResponce, or to
 * RedeemtActivity.setResponce when the helper was made for that activity. For any other number
 * the reply is kept in response and not delivered.
 */
public class WebApiHelper
{
    /**
     * Fixed at construction; the success and failure callbacks read it to decide where the reply
     * goes.
     */
    private int requestnumber;
    /**
     * Holds the body of the last successful reply; each new success overwrites it.
     */
    private String response;
    /**
     * Both constructors overwrite this default.
     */
    private boolean loadingMessage=true;
    /**
     * Set only by the fragment constructor. onSuccess picks its target by checking whether this is
     * null.
     */
    private RedeemNowFragment redeemNowFragment;
    StoreUserData storeUserData;
    AlertDialog alertDialog;
    AlertDialog.Builder dialogBuilder;


    /**
     * Takes the activity from the fragment, so the fragment must already be attached. The field is
     * assigned after the delegated constructor has finished.
     */
    public WebApiHelper(int requestnumber, RedeemNowFragment redeemNowFragment, boolean loadingMessage)
    {
        this(requestnumber, redeemNowFragment.getActivity(), loadingMessage);
        this.redeemNowFragment = redeemNowFragment;
    }

    /**
     * Builds one dialog per helper. Because it cannot be cancelled, only the callbacks below close
     * it.
     */
    public WebApiHelper(int requestnumber, Activity activity, boolean loadingMessage)
    {
        this.requestnumber = requestnumber;
        this.loadingMessage=loadingMessage;
        storeUserData=new StoreUserData(activity);

        dialogBuilder = new AlertDialog.Builder(activity);
        View layoutView = activity.getLayoutInflater().inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(layoutView);
        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);

    }

    public void callPostApi(Context context, byte[] enurl, RequestParams params) {

        // The caller's params object is changed in place by adding d_info.
        params.put("d_info", Constant.encrypt(getDeviceInfo(context)));

        String pass_url = null;
        try {
            // enurl holds the encrypted URL as UTF-8 text. If decryption fails, decrypt returns
            // its input unchanged, so that text becomes the URL. A set api.base_url is used instead.
            pass_url = System.getProperty("api.base_url", decrypt("maths_logic_app",new String(enurl,"UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        AsyncHttpClient client = new AsyncHttpClient();
        // Only spaces are escaped, so "a b" becomes "a%20b"; no other character is touched.
        String strurl = pass_url.replace(" ", "%20");

        // Every request sends the stored "token" value as a header.
        client.addHeader("token", storeUserData.getString("token"));
        // 60000 ms means the request gives up after 60 seconds.
        client.setTimeout(60000);
        Log.d("apiparam", "callPostApi: "+pass_url+"-------params"+params);
        client.post(strurl, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The isShowing check stops a second show when calls on the same helper overlap.
                if (loadingMessage&&!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset.
                response = new String(responseBody);
                // The dialog is closed before routing, so it is gone even if a receiver throws.
                if (alertDialog!=null&&alertDialog.isShowing())
                {
                    alertDialog.dismiss();
                }
                // Exceptions from a receiver's setResponce are caught and printed here, so they do
                // not reach the HTTP client.
                try {

                    switch (requestnumber) {

                        case Constantt.ID_Paytm:
                            if (redeemNowFragment == null) {
                                RedeemtActivity.setResponce(requestnumber, response);
                            } else {
                                RedeemNowFragment.setResponce(requestnumber, response);
                            }
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Nothing is delivered on failure; the finally block only makes sure the dialog
                // closes.
                try {
                    switch (requestnumber) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    if (alertDialog.isShowing())
                        alertDialog.dismiss();
                }
            }
        });
    }

    // Decrypts a Base64-encoded DES value; returns the input unchanged if decryption fails
    private String decrypt(String key,String val){
        try {

            // DESKeySpec uses only the first 8 bytes of the key, and it throws if there are fewer;
            // that error ends in the catch below.
            DESKeySpec keySpec = new DESKeySpec(key.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(keySpec);
            byte[] text = Base64.decode(val,Base64.NO_PADDING);
            // "DES" without a mode leaves the mode and padding to the provider's default, and
            // decryption must match what the encrypting side used.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] textDecrypted = cipher.doFinal(text);

            // The decrypted bytes are decoded with the platform default charset.
            val = new String(textDecrypted);

        }
        catch (Exception e){
            e.printStackTrace();
        }
        return val;
    }

    /**
     * Static, so it can be called without a helper; callPostApi passes its result to
     * Constant.encrypt.
     */
    public static String getDeviceInfo(Context context) {

        String deviceInfo = null;
        String android_id = "";
        // android_id starts empty, so this branch always runs and ANDROID_ID is always read.
        if (android_id.equals("")) {
            android_id = Settings.Secure.getString
                    (context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
        }

        String device_name = Build.MANUFACTURER;
        String model = Build.MODEL;
        String serial_number = Build.SERIAL;
        String imei_number = "";
        try {
            TelephonyManager tm = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // If the lookup throws, for example without the phone permission, the fixed value
            // below is used. A null result without an exception appears as "null" in the string.
            imei_number = tm.getDeviceId();
        } catch (Exception e) {
            imei_number = "3481156846581195";
        }

        String app_version;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            app_version = info.versionName;
        } catch (Exception e) {
            // A fixed version string is used when the package lookup fails.
            app_version = "2.4.4";
        }

        // Only these four fields are replaced by "unknown" when null or empty; imei and udid are
        // used as they are.
        if (device_name == null || device_name.equals("")) {
            device_name = "unknown";
        }
        if (model == null || model.equals("")) {
            model = "unknown";
        }
        if (app_version == null || app_version.equals("")) {
            app_version = "unknown";
        }
        if (serial_number == null || serial_number.equals("")) {
            serial_number = "unknown";
        }

        // Fields appear in this fixed order, each as name=value, joined by "||", for example
        // "device_name=A||model=B||...||udid=C".
        deviceInfo = "device_name=" + device_name + "||model="
                + model + "||imei=" + imei_number
                + "||serial_number=" + serial_number
                + "||version=" + app_version
                + "||udid=" + android_id;

        // Logs the plain, unencrypted string at error level.
        Log.e("aaaa","Device Info Without Ncrypt : "+deviceInfo);

        return deviceInfo;
    }

}
