package com.example.ci_and_06.myapplication;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh stand-in server that the app reaches through the api.base_url setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;
    protected Application app;
    protected StoreUserData store;

    @Before
    public void startServer() {
        server = StandInServer.start();
        System.setProperty("api.base_url", server.url());
        app = RuntimeEnvironment.getApplication();
        store = new StoreUserData(app);
        Constant.today_date = "";
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    /** Runs the main looper until the condition holds (server replies come back on it), for at most 10 s. */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met in 10 s");
    }

    /** Signs a user up on the server and stores the session as the app does after sign-up; returns the token. */
    protected String signedIn(String name, String phone, String code) throws Exception {
        JSONObject data = server.signup("name=" + name + "::password=secret::phone=" + phone + "::code=" + code)
                .getJSONObject("data");
        store.setString("token", data.getString("token"));
        store.setString("user_id", data.getJSONObject("data").getString("user_id"));
        store.setString("name", name);
        store.setString("phone", phone);
        return data.getString("token");
    }

    /** Checks that the activity's last permission request asks for this permission and answers it as the system does. */
    protected void answerPermission(Activity activity, String permission, int result) {
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, req.requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivityForResult();
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(req.requestedPermissions);
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, req.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, data),
                ClassParameter.from(String.class, "test"));
        ShadowLooper.idleMainLooper();
    }

    /** Enters the payout on the payment screen, taps Pay and returns the result dialog once the server's reply is in it. */
    protected Dialog pay(Activity screen, String amount) throws Exception {
        ((EditText) screen.findViewById(R.id.edt_mobile)).setText("9998887776");
        ((EditText) screen.findViewById(R.id.edt_amount)).setText(amount);
        screen.findViewById(R.id.btn_payment).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The text of a view in a dialog. */
    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
