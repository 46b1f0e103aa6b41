/*
 * Sends one of the module's API requests, chosen by an integer id, and reports the outcome through
 * an ErrorListner. CallFinalApi builds the Retrofit call, shows a progress dialog, enqueues the
 * call, and dismisses the dialog when a response or failure arrives. The dialog field is the only
 * state shared by CallFinalApi, startDialog and dissmissDialog. Most requests also carry
 * getDeviceInfo's text, AES-encrypted by Security, as their d_info field.
 */
package add.Native.com.admodule;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddShow {

    /**
     * Replaced on every CallFinalApi and set to null by dissmissDialog, so one AddShow instance
     * tracks only the dialog of its latest request.
     */
    ProgressDialog dialog;


    /**
     * Returns five fields joined by "||". For example, manufacturer "Acme", model "M1" and version
     * "1.0" give "name=Acme||model=M1||imei=...||version=1.0||udid=...".
     */
    public static String getDeviceInfo(Context mContext) {
        String IMEI = "";
        String UDID = "";

        String deviceName, phoneModel, phoneIMEI, appVersion;
        //IF UDID IS EMPTY, THEN USE ANDROID ID
        if (UDID.equals("")) {
            // UDID starts empty, so this branch always runs and UDID is always the Settings.Secure
            // ANDROID_ID.
            UDID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        deviceName = Build.MANUFACTURER;
        phoneModel = Build.MODEL;
        phoneIMEI = Build.SERIAL;
        //IF IMEI IS EMPTY, THEN GET IMEI
        if (IMEI.equals("")) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                // This branch is always taken. If getSystemService returns null or getDeviceId
                // throws (for example, without the phone-state permission), the catch substitutes
                // a fixed digit string. A null return from getDeviceId ends up as "imei=null".
                IMEI = telephonyManager.getDeviceId();

            } catch (Exception ex) {

                ex.getMessage();
                IMEI = "3481156846581195";

            }

        }

        //GET CURRENT APP VERSION FROM BUILD GRADLE FILE
        String version = "2.4.4";
        try {
            // The versionName from the package manager replaces the default; if the lookup throws,
            // the literal default stays.
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        appVersion = version;

        //CHECK DEVICE MANUFACTURER NAME
        if (deviceName == null || deviceName.equals("")) {
            // An empty or null manufacturer, model or version becomes "unknown". IMEI and UDID get
            // no such check.
            deviceName = "unknown";
        }
        //CHECK DEVICE MODEL
        if (phoneModel == null || phoneModel.equals("")) {
            phoneModel = "unknown";
        }
        //CHECK APP VERSION
        if (appVersion == null || appVersion.equals("")) {
            appVersion = "unknown";
        }
        //CHECK IMEI
        if (phoneIMEI == null || !phoneIMEI.equals("")) {
        }
        String custom_data = "name=" + deviceName + "||model=" + phoneModel + "||imei=" + IMEI + "||version=" + appVersion + "||udid=" + UDID;

        return custom_data;

    }

    public AddShow() {
    }


    /**
     * jsonstring fills the "data" field, or the "app" query for the ad id request.
     * encryptJsonString is sent as the token header wherever one exists. The listener receives
     * onLoaded with the body text or onFailed with a message.
     */
    public void CallFinalApi(final Context context, final ErrorListner listner, final int id, String jsonstring, String encryptJsonString, boolean data) {
        // Created before the switch so that startDialog has a dialog to show once the call is
        // built.
        dialog = new ProgressDialog(context);
        Call<ResponseBody> call = null;
        try {
            // An id with no matching case leaves call null. call.enqueue then throws, the outer
            // catch prints it, finally dismisses the dialog, and listner gets no callback.
            switch (id) {

                case Constants.id_signup:
                    call = AndroidUtils.callAPI().signup(AndroidUtils.decryptUrl(Constants.url_signup), jsonstring, Security.encrypt(getDeviceInfo(context)));
                    break;

                case Constants.id_login:
                    call = AndroidUtils.callAPI().login(AndroidUtils.decryptUrl(Constants.url_login), jsonstring, Security.encrypt(getDeviceInfo(context)));
                    break;

                case Constants.id_add_coin:
                    call = AndroidUtils.callAPI().add_coin(AndroidUtils.decryptUrl(Constants.url_add_coin), encryptJsonString, jsonstring, Security.encrypt(getDeviceInfo(context)));
                    break;

                case Constants.id_redeem_request:
                    call = AndroidUtils.callAPI().redeem_request(AndroidUtils.decryptUrl(Constants.url_redeem_request), encryptJsonString, jsonstring, Security.encrypt(getDeviceInfo(context)));
                    break;

                case Constants.id_get_notification:
                    call = AndroidUtils.callAPI().getNotification(AndroidUtils.decryptUrl(Constants.url_get_notification), encryptJsonString, Security.encrypt(getDeviceInfo(context)));
                    break;

                case Constants.id_get_balance:
                    call = AndroidUtils.callAPI().getBalance(AndroidUtils.decryptUrl(Constants.url_get_balance), encryptJsonString, Security.encrypt(getDeviceInfo(context)));
                    break;

                case Constants.id_get_redeem_history:
                    call = AndroidUtils.callAPI().getRedeenHistory(AndroidUtils.decryptUrl(Constants.url_get_redeem_history), encryptJsonString, Security.encrypt(getDeviceInfo(context)));
                    break;

                case Constants.id_get_referral:
                    call = AndroidUtils.callAPI().getRefrralHistory(AndroidUtils.decryptUrl(Constants.url_get_referrals), encryptJsonString, Security.encrypt(getDeviceInfo(context)));
                    break;

                case Constants.id_date:
                    call = AndroidUtils.callAPI().getDate(AndroidUtils.decryptUrl(Constants.url_date));
                    break;

                case Constants.id_get_transaction:
                    call = AndroidUtils.callAPI().getTransaction(AndroidUtils.decryptUrl(Constants.url_get_transaction), encryptJsonString, Security.encrypt(getDeviceInfo(context)));
                    break;

                    case Constants.id_get_adId:
                        call = AndroidUtils.callAPIAD().getAdId(AndroidUtils.decryptUrl(Constants.url_getAdId), jsonstring);
                        break;
                case Constants.id_get_adid_clent:
                    // This id reuses the getDate GET signature with a different path, on the main
                    // base URL rather than the ad base URL.
                    call = AndroidUtils.callAPI().getDate(AndroidUtils.decryptUrl(Constants.url_getAdId_client));
                    break;

            }

            // Runs only after the call is built, so an exception while building it (from
            // decryption or Retrofit setup) skips showing the dialog.
            startDialog();
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dissmissDialog();
                    // Covers transport errors such as timeouts. t.getMessage() may be null.
                    listner.onFailed(t.getMessage());

                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dissmissDialog();
                    String inputSteam;
                    String errorString;
                    try {
                        // Only 200 and 201 go to onLoaded, and only when a body exists; every
                        // other code sends the error body text to onFailed.
                        if (response.code() == 200 || response.code() == 201) {
                            if (response.body()!= null){
                                inputSteam = response.body().string();
                                listner.onLoaded(inputSteam);
                            }

                        }
                        else {
                            errorString = response.errorBody().string();
                            listner.onFailed(errorString);

                        }
                    } catch (IOException e) {
                        // Reading either body can throw IOException, which is also reported
                        // through onFailed.
                        e.printStackTrace();
                        listner.onFailed(e.getMessage());
                    }

                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }finally {
            // When a call was enqueued the dialog stays up until a callback dismisses it; this
            // line covers only the case where no call was built.
            if (call == null) dissmissDialog();
        }
    }

    public void callAdIdApi(final Context context,final ErrorListner listner, final int id,final String jsonstring, String encryptJsonString, boolean data) {


    }

    /**
     * Can be called repeatedly: after the first dismissal the field is null and later calls do
     * nothing. If dismiss throws, for example because the window is gone, the field is still
     * cleared.
     */
    public void dissmissDialog() {

        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception e) {
            dialog = null;
        }

    }

    /**
     * Does nothing if the dialog has already been cleared. Exceptions from show, such as a bad
     * window token when the context is not an active Activity, are swallowed.
     */
    public void startDialog() {
        try {

            if (dialog != null) {
                dialog.setMessage("Please Wait");
                dialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }
}
