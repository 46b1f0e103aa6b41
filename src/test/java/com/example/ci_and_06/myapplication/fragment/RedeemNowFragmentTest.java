/*
 * Drives the Payment Request screen through MainActivity. Each test first runs openWithFiveCoins,
 * which signs a user up with 5 coins and opens the screen. It then taps the screen's buttons and
 * checks the started intents, toasts, result dialogs and the server's request history.
 * subscribePickAndPay relies on main being set and taps Subscribe before Browse and Pay. The
 * picked image comes back through the activity-result path, not a real picker. The fields server,
 * store and app are inherited from AppTest.
 */
package com.example.ci_and_06.myapplication.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.AppTest;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payment Request: RedeemNowFragment opened from MainActivity's drawer, paying through WebApiHelper's upload. */
public class RedeemNowFragmentTest extends AppTest {

    /**
     * Gives each test a fresh directory for the picked PNG, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set only by openWithFiveCoins, so each test calls that helper before touching the screen.
     */
    MainActivity main;

    /** Signs up with 5 coins, grants the permissions and opens Payment Request once the balance shows. */
    void openWithFiveCoins() throws Exception {
        // The coin is added to the account returned by signedIn before the screen opens, so the
        // balance the screen loads is 5.
        server.addCoin(signedIn("Asha", "9876543210", ""), "amount=5");
        // Both permissions are granted up front so Browse opens the picker at once; the storage
        // test revokes one again to reach the request path.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE);
        main = ListScreensTest.openFromDrawer(5);
        // The balance arrives asynchronously, so no button is tapped until the balance view reads
        // 5.
        waitUntil(() -> ((TextView) main.findViewById(R.id.txt_balance)).getText().toString().equals("5"));
    }

    /** Subscribes, picks a real PNG through Browse, enters the payout and taps Pay; returns the result dialog. */
    Dialog subscribePickAndPay(String amount) throws Exception {
        main.findViewById(R.id.btn_subscribe).performClick();
        // Subscribe starts an ACTION_VIEW activity, read here from the activity's started-activity
        // queue.
        Intent channel = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("https://www.youtube.com/channel/UCexampleChannelId000000", channel.getDataString());

        main.findViewById(R.id.btn_browes).performClick();
        // The pick request is kept so that its result can be delivered back against the same
        // intent.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File png = tmp.newFile("qr.png");
        // Writes a real 8x8 RGB PNG, so the URI handed back points at image data that can be
        // decoded.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Delivers RESULT_OK with the file URI to the activity, as if the user had chosen this
        // image.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        return pay(main, amount);
    }

    @Test
    public void subscribedPaymentWithPickedImageIsRequestedAndOkGoesHome() throws Exception {
        openWithFiveCoins();
        main.findViewById(R.id.btn_payment).performClick();
        // Paying before subscribing only shows a toast.
        assertEquals("Subscribe our channel first", ShadowToast.getTextOfLatestToast());

        Dialog dialog = subscribePickAndPay("3");
        assertEquals("Your request has been received", text(dialog, R.id.txt_msg));
        // The request made with the signed-in token is the first entry of the server's history;
        // its email field holds the payout number that pay entered.
        JSONObject request = server.history(store.getString("token")).getJSONArray("data").getJSONObject(0);
        assertEquals("3 to 9998887776", request.getString("coins") + " to " + request.getString("email"));

        // Clears recorded toasts so the next check cannot pass on the identical earlier toast.
        ShadowToast.reset();
        main.findViewById(R.id.btn_payment).performClick();
        assertEquals("each payment needs another subscribe", "Subscribe our channel first", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.btn_ok).performClick();
        // OK on the result dialog starts a new MainActivity and finishes this one.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void amountOverTheBalanceShowsSorryWithTheServersMsg() throws Exception {
        openWithFiveCoins();
        // 9 coins against a balance of 5 is refused by the server, and the dialog shows the
        // server's message.
        Dialog dialog = subscribePickAndPay("9");
        assertEquals("Sorry", text(dialog, R.id.txt_payment_type));
        assertEquals("Insufficient balance", text(dialog, R.id.txt_msg));
        // An empty history shows the refused request was never recorded.
        assertEquals(0, server.history(store.getString("token")).getJSONArray("data").length());
    }

    @Test
    public void browseWithoutStorageAsksForItAndOnGrantOpensThePicker() throws Exception {
        openWithFiveCoins();
        // Revokes storage after openWithFiveCoins granted it, so Browse has to ask for it.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.btn_subscribe).performClick();
        main.findViewById(R.id.btn_browes).performClick();
        // Answers the permission request as granted, after which the fragment opens the picker.
        answerPermission(main, WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }
}
