/*
 * Tests SignupActivity's form: the field checks, the server sign-up with a referral code, the
 * phone-state permission prompt, and filling the number field from the AccountKit verification
 * screen. The @Before step grants READ_PHONE_STATE before building, so clicks go straight to
 * validation; the permission test revokes it first. fill() types all five fields and taps Sign up
 * in one step. Results are checked both in the stored session and by querying the test server.
 */
package com.example.ci_and_06.myapplication.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.AppTest;
import com.example.ci_and_06.myapplication.R;
import com.facebook.accountkit.ui.AccountKitActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up and phone verification on SignupActivity. */
public class SignupActivityTest extends AppTest {

    private SignupActivity signup;

    @Before
    public void openSignup() {
        // The permission is granted up front so the Sign up tap does not stop for a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
    }

    private void fill(String name, String number, String pass, String confpass, String ref) {
        ((EditText) signup.findViewById(R.id.edt_name)).setText(name);
        ((EditText) signup.findViewById(R.id.edt_number)).setText(number);
        ((EditText) signup.findViewById(R.id.edt_pass)).setText(pass);
        ((EditText) signup.findViewById(R.id.edt_confpass)).setText(confpass);
        ((EditText) signup.findViewById(R.id.edt_ref)).setText(ref);
        signup.findViewById(R.id.btn_signup).performClick();
    }

    @Test
    public void signupCreatesAccountWithReferralAndOpensMain() throws Exception {
        // The referrer is created first, and its token is kept to read its referral list later.
        String referrerToken = server.signup("name=Ref::password=p::phone=9000000001::code=")
                .getJSONObject("data").getString("token");

        // The test expects the referrer, registered first, to hold user id 1. So "1" names it as
        // referrer, and the new account gets id 2.
        fill("Asha", "9876543210", "secret", "secret", "1");
        // The server reply arrives asynchronously; the activity finishing marks that the session
        // is stored.
        waitUntil(() -> signup.isFinishing());

        assertEquals(MainActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
        assertEquals(server.tokenOf("9876543210"), store.getString("token"));
        assertEquals("2", store.getString("user_id"));
        assertEquals("Asha", store.getString("name"));
        assertEquals("9876543210", store.getString("phone"));
        // The referrer's list now starts with the new account, which shows the code was sent with
        // the sign-up.
        assertEquals("Asha", server.referrals(referrerToken).getJSONArray("data").getJSONObject(0).getString("name"));
        // the password went through: the server logs the new account in with it
        assertEquals("1", server.login("phone=9876543210::password=secret").getString("status"));
    }

    @Test
    public void formErrorsShowToastAndStay() throws Exception {
        fill("", "9876543210", "a", "a", "");
        assertEquals("Name can not be empty", ShadowToast.getTextOfLatestToast());
        // A number made only of spaces is refused like a missing one.
        fill("Asha", "   ", "a", "a", "");
        assertEquals("Number is not valid ", ShadowToast.getTextOfLatestToast());
        fill("Asha", "9876543210", "a", "b", "");
        assertEquals("Password not matched", ShadowToast.getTextOfLatestToast());
        // Idling runs anything the failed clicks posted, so the check below would find an account
        // if any of them had reached the server.
        ShadowLooper.idleMainLooper();
        assertNull(server.tokenOf("9876543210"));

        server.signup("name=Old::password=p::phone=9876543210::code=");
        fill("Asha", "9876543210", "a", "a", "");
        // A number already registered passes the form checks but is refused by the server
        // asynchronously, and no session is stored.
        waitUntil(() -> "Mobile number already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(signup).getNextStartedActivity());
        assertEquals("", store.getString("token"));
    }

    @Test
    public void withoutPhoneStateItIsAskedForAndDenyShowsAllowCancelDialog() {
        // Revoking the grant from @Before makes the tap ask for READ_PHONE_STATE, which is
        // answered here with a denial.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        fill("Asha", "9876543210", "a", "a", "");
        answerPermission(signup, Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_DENIED);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Without phone State Permission Application may not work properly. Please allow permission",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Allow", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Cancel closes the dialog, and no account is created.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(server.tokenOf("9876543210"));
    }

    @Test
    public void verifiedNumberFillsNumberField() {
        EditText number = signup.findViewById(R.id.edt_number);

        // Back in the sign-in screen: cancelled, the field stays empty
        number.performClick();
        // Tapping the number field starts the verification screen for a result.
        ShadowActivity.IntentForResult started = shadowOf(signup).getNextStartedActivityForResult();
        assertEquals(AccountKitActivity.class.getName(), started.intent.getComponent().getClassName());
        AccountKitActivity kit = Robolectric.buildActivity(AccountKitActivity.class, started.intent).setup().get();
        // Pressing Back in the verification screen sets its result. That result code and Intent
        // are handed back to signup as a real return would hand them, and the field stays empty.
        kit.onBackPressed();
        shadowOf(signup).receiveResult(started.intent, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
        assertEquals("", number.getText().toString());

        // Verify: the number comes back into the field
        number.performClick();
        started = shadowOf(signup).getNextStartedActivityForResult();
        kit = Robolectric.buildActivity(AccountKitActivity.class, started.intent).setup().get();
        // The verification screen's content is a layout whose first child is the number field and
        // whose second is the Verify button.
        ViewGroup form = (ViewGroup) ((ViewGroup) kit.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("9876543210");
        Button verify = (Button) form.getChildAt(1);
        assertEquals("Verify", verify.getText().toString());
        // Verify finishes the screen with RESULT_OK and an Intent, and signup reads the verified
        // number from that Intent into the field.
        verify.performClick();
        assertTrue(kit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(kit).getResultCode());
        shadowOf(signup).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(kit).getResultIntent());
        assertEquals("9876543210", number.getText().toString());
    }
}
