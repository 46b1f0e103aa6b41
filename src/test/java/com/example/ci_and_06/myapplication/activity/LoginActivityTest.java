/*
 * Drives LoginActivity through its form against the test server that AppTest provides. The @Before
 * step registers one account, keeps its user_id and builds the activity. Each test then types into
 * the mobile and password fields and taps Login. A successful login is checked by
 * openedMainWithSession: it waits for the activity to finish, then compares the started activity
 * and the four stored session values with what the server holds. The permission test grants
 * nothing at the start, so the click raises a READ_PHONE_STATE request that the test answers
 * itself.
 */
package com.example.ci_and_06.myapplication.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.AppTest;
import com.example.ci_and_06.myapplication.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in against the stand-in server, its form errors, the permission wrapper and the Signup link. */
public class LoginActivityTest extends AppTest {

    private LoginActivity login;
    private String userId;

    @Before
    public void openLogin() throws Exception {
        // The signup reply nests the id two levels deep, under data and then data again. Fields in
        // the request string are separated by "::", and an empty code means no referrer.
        userId = server.signup("name=Asha::password=secret::phone=9876543210::code=")
                .getJSONObject("data").getJSONObject("data").getString("user_id");
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist before any test types into them.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String mobile, String pass) {
        ((EditText) login.findViewById(R.id.edt_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_pass)).setText(pass);
        login.findViewById(R.id.btn_login).performClick();
    }

    private void openedMainWithSession() throws Exception {
        // The login reply arrives asynchronously, so the activity finishing is the sign that the
        // session was written. Checking the store earlier could see empty values.
        waitUntil(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(server.tokenOf("9876543210"), store.getString("token"));
        assertEquals(userId, store.getString("user_id"));
        assertEquals("Asha", store.getString("name"));
        assertEquals("9876543210", store.getString("phone"));
    }

    @Test
    public void loginStoresSessionAndOpensMain() throws Exception {
        // The permission is granted before the click, so login goes straight to the server instead
        // of asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        logIn("9876543210", "secret");
        openedMainWithSession();
    }

    @Test
    public void formErrorsAndWrongCredentialsShowToast() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        logIn("987654321", "secret");
        assertEquals("Mobile Number is not valid", ShadowToast.getTextOfLatestToast());
        // The reset stops the next assertion from passing on the nine-digit attempt's toast, which
        // has the same text. The eleven-digit number must raise its own toast.
        ShadowToast.reset();
        logIn("98765432101", "secret");
        assertEquals("Mobile Number is not valid", ShadowToast.getTextOfLatestToast());
        logIn("9876543210", "");
        assertEquals("Password can not be empty", ShadowToast.getTextOfLatestToast());

        // A well-formed but wrong password reaches the server, and its rejection comes back
        // asynchronously as a toast. Nothing is started, and the token stays at the empty string
        // the store returns when unset.
        logIn("9876543210", "wrong");
        waitUntil(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", store.getString("token"));
    }

    @Test
    public void withoutPhoneStateDenyShowsDialogThenAllowAndGrantLogsIn() throws Exception {
        logIn("9876543210", "secret");
        // With no permission granted, the click asked for READ_PHONE_STATE. Denying it shows the
        // explanation dialog and logs nobody in.
        answerPermission(login, Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_DENIED);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof AlertDialog && shown.isShowing());
        AlertDialog dialog = (AlertDialog) shown;
        assertEquals("Without phone State Permission Application may not work properly. Please allow permission",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Allow", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("", store.getString("token"));

        // The first request is kept to prove that tapping Allow files a new permission request
        // rather than leaving the old one as the latest.
        ShadowActivity.PermissionsRequest first = shadowOf(login).getLastRequestedPermission();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(first, shadowOf(login).getLastRequestedPermission());
        answerPermission(login, Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
        // Once the second request is granted, the login that waited on it completes exactly as in
        // the first test.
        openedMainWithSession();
    }

    @Test
    public void signupLinkOpensSignup() {
        // Tapping the Signup text starts SignupActivity and also finishes the login screen.
        login.findViewById(R.id.txt_signup).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
