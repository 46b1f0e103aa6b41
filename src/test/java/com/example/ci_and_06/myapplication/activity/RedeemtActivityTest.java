/*
 * Runs RedeemtActivity, where a signed-in user with coins asks for a payment: the balance load,
 * the subscribe check, the image pick and the server's reply. startWithFiveCoins credits five
 * coins and waits for the balance to show. pickImage goes through the Browse chooser and hands
 * back a real PNG file as the pick result, which the decoder shadow registered in @Config lets the
 * activity display. Payment itself goes through the pay helper, and the dialog it returns carries
 * the result text.
 */
package com.example.ci_and_06.myapplication.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.AppTest;
import com.example.ci_and_06.myapplication.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RedeemtActivity: the payment request as its own screen, started from an Intent. */
@Config(shadows = RedeemtActivityTest.FdImageDecoder.class)
public class RedeemtActivityTest extends AppTest {

    /**
     * Robolectric 4.18.1's ImageDecoder shadow has no nCreate(FileDescriptor, long, boolean, Source), the native that
     * SDK 31+ calls for ImageView.setImageURI(file: or content: Uri), so the decoder comes back null. This adds it,
     * reading the file the way the shadow reads a stream.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = Build.VERSION_CODES.P)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = Build.VERSION_CODES.S)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            // Reads from the descriptor's current position through the stream decoder. The length
            // and preferAnimation arguments are not passed on.
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), null, src);
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    RedeemtActivity redeem;

    /** Signs up with 5 coins and starts the screen from an Intent; waits for the balance figure. */
    void startWithFiveCoins() throws Exception {
        // signedIn returns the session token that addCoin credits. The balance is fetched after
        // the screen starts, hence the wait for "5".
        server.addCoin(signedIn("Asha", "9876543210", ""), "amount=5");
        redeem = Robolectric.buildActivity(RedeemtActivity.class, new Intent(app, RedeemtActivity.class)).setup().get();
        waitUntil(() -> ((TextView) redeem.findViewById(R.id.txt_balance)).getText().toString().equals("5"));
    }

    /** Picks a real PNG through Browse (a chooser around ACTION_PICK). */
    void pickImage() throws Exception {
        redeem.findViewById(R.id.btn_browes).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(redeem).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser wraps the real ACTION_PICK intent in its EXTRA_INTENT, so both layers are
        // checked.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File png = tmp.newFile("qr.png");
        // An 8 by 8 RGB image is enough for a decodable PNG of non-zero length.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The result is delivered against the chooser intent, since that is the request the
        // activity started, and carries the file Uri as its data.
        shadowOf(redeem).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void subscribedPaymentWithPickedImageIsRequestedAndOkGoesHome() throws Exception {
        startWithFiveCoins();
        redeem.findViewById(R.id.btn_payment).performClick();
        // The subscribe check comes before the image check: with neither done, the toast asks for
        // the subscription.
        assertEquals("Subscribe our channel first", ShadowToast.getTextOfLatestToast());

        redeem.findViewById(R.id.btn_subscribe).performClick();
        Intent channel = shadowOf(redeem).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", channel.getDataString());
        // After subscribing, the missing image is the next thing refused.
        redeem.findViewById(R.id.btn_payment).performClick();
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast());

        pickImage();
        assertNotNull("the picked image shows", ((ImageView) redeem.findViewById(R.id.img_barcode)).getDrawable());
        File[] copies = new File(Environment.getExternalStorageDirectory(), ".SoftwareRecovery").listFiles();
        // The activity keeps its own copy of the picked file under a hidden folder on external
        // storage: exactly one non-empty file.
        assertTrue("the picked image is copied to the device's storage", copies != null && copies.length == 1 && copies[0].length() > 0);
        Dialog dialog = pay(redeem, "3");
        assertEquals("Your request has been received", text(dialog, R.id.txt_msg));
        // The request for 3 of the 5 coins is the first entry in the server's history for this
        // token.
        assertEquals("3", server.history(store.getString("token")).getJSONArray("data").getJSONObject(0).getString("coins"));

        dialog.findViewById(R.id.btn_ok).performClick();
        // OK on the result dialog returns to MainActivity and closes this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(redeem).getNextStartedActivity().getComponent().getClassName());
        assertTrue(redeem.isFinishing());
    }

    @Test
    public void amountOverTheBalanceShowsSorryWithTheServersMsg() throws Exception {
        startWithFiveCoins();
        redeem.findViewById(R.id.btn_subscribe).performClick();
        pickImage();
        // Asking for 9 coins with a balance of 5 gets a refusal whose message text comes from the
        // server.
        Dialog dialog = pay(redeem, "9");
        assertEquals("Sorry", text(dialog, R.id.txt_payment_type));
        assertEquals("Insufficient balance", text(dialog, R.id.txt_msg));
    }

    @Test
    public void cancelledPickLeavesPayAskingForAnImage() throws Exception {
        startWithFiveCoins();
        redeem.findViewById(R.id.btn_subscribe).performClick();
        redeem.findViewById(R.id.btn_browes).performClick();
        // A cancelled pick brings no data Intent. The image stays unset, so payment is refused as
        // if Browse had never been used.
        shadowOf(redeem).receiveResult(shadowOf(redeem).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        redeem.findViewById(R.id.btn_payment).performClick();
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast());
    }
}
