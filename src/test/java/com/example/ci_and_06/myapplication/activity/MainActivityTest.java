/*
 * Checks MainActivity once a signed-in session is stored: the drawer header and rows, the screens
 * the rows open, the share and link intents, and the rating prompt counted across restarts.
 * start() stores the session before building the activity, because the header is filled from it.
 * Drawer rows are reached through row(), which forces a full layout so any adapter position has a
 * view. Drawer slides are finished with frames(), because no frames are drawn otherwise. again()
 * sends the activity to the background and back, so each call counts as one more start.
 */
package com.example.ci_and_06.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.AppTest;
import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.fragment.TodaytaskFragment;
import com.example.ci_and_06.myapplication.fragment.WalletFragment;
import com.example.ci_and_06.myapplication.helper.TextDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen and drawer, sharing, rating and the links. */
public class MainActivityTest extends AppTest {

    /**
     * The session is stored with an empty third argument before building, so the activity has a
     * name and number to show when it is created.
     */
    private MainActivity start() throws Exception {
        signedIn("asha", "9876543210", "");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The drawer's row view at the adapter position, after laying the whole list out where the drawer stands. */
    private View row(MainActivity main, int position) {
        RecyclerView rec = main.findViewById(R.id.rec_drawer);
        // Laying the list out exactly 4000 px tall gives room for every row.
        // findViewHolderForAdapterPosition then returns a holder for positions as far down as 11,
        // instead of null for rows never laid out.
        rec.measure(View.MeasureSpec.makeMeasureSpec(rec.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rec.layout(rec.getLeft(), 0, rec.getRight(), 4000);
        View item = rec.findViewHolderForAdapterPosition(position).itemView;
        // Position 0 is the header and is returned whole. Every other position returns the inner
        // rel_drawer_item view, which is the one the tests click.
        return position == 0 ? item : item.findViewById(R.id.rel_drawer_item);
    }

    /** Brings the activity back from the background: restart() runs onStart once. */
    private void again(ActivityController<MainActivity> controller) {
        controller.pause().stop().restart().resume();
    }

    /** The drawer slides in computeScroll, which runs when a frame is drawn; Robolectric draws none, so run 1 s of frames. */
    private void frames(MainActivity main) {
        for (int i = 0; i < 60; i++) {
            // Each step advances the clock by 16 ms, about one frame at 60 frames per second, then
            // lets the drawer move by its scroller's progress.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            main.findViewById(R.id.drawer_view).computeScroll();
        }
    }

    /** The dialog on screen, if any. */
    private Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog keeps returning a dismissed dialog, so only one still showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txt_heard_main)).getText().toString();
    }

    @Test
    public void drawerOpensScreensAndBackResetsTitle() throws Exception {
        MainActivity main = start();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The screen keeps the current date in Constant.today_date, formatted the same yyyy-MM-dd
        // way. Waiting until it matches means that step of loading has run.
        waitUntil(() -> today.equals(Constant.today_date));
        assertEquals("Maths Log", title(main));

        View header = row(main, 0);
        assertEquals("asha", ((TextView) header.findViewById(R.id.txt_drawer_user_name)).getText().toString());
        assertEquals("9876543210", ((TextView) header.findViewById(R.id.txt_drawer_user_mobile)).getText().toString());
        TextDrawable avatar = (TextDrawable) ((ImageView) header.findViewById(R.id.img_drawer_user_image)).getDrawable();
        // The avatar holds the first letter of the name in upper case: "asha" gives "A". It is
        // read from the drawable's text field by reflection.
        assertEquals("A", ReflectionHelpers.getField(avatar, "text"));

        DrawerLayout drawer = main.findViewById(R.id.drawer_view);
        main.findViewById(R.id.img_menu).performClick();
        frames(main);
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.rec_drawer)));

        // Row 4 opens the Wallet screen and closes the drawer. frames() lets the closing slide
        // finish before the drawer is checked.
        row(main, 4).performClick();
        frames(main);
        assertFalse(drawer.isDrawerOpen(main.findViewById(R.id.rec_drawer)));
        assertEquals("Wallet", title(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof WalletFragment);

        // The go-to-task button replaces the fragment. Idling runs the pending transaction so the
        // container's fragment can be checked.
        main.findViewById(R.id.img_gototask).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Today Task", title(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TodaytaskFragment);

        // Back pops the task screen and puts the Wallet fragment back in the container.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("Maths Logic", title(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof WalletFragment);
    }

    @Test
    public void homeRowRestartsMainActivity() throws Exception {
        MainActivity main = start();
        // Row 1, Home, starts a fresh MainActivity and finishes this one.
        row(main, 1).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareRowSendsStoreLinkWithReferralCode() throws Exception {
        MainActivity main = start();
        row(main, 9).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The share text holds the store link for this app's own package followed by a newline,
        // and ends with the user's id as the referral code.
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + main.getPackageName() + "\n"));
        assertTrue(text, text.endsWith("my referral code is " + store.getString("user_id")));
    }

    @Test
    public void rateUsRowShowsRatingDialog() throws Exception {
        MainActivity main = start();
        assertNull(shownDialog());
        // Row 10 opens the rating dialog at once, with no wait.
        row(main, 10).performClick();
        Dialog dialog = shownDialog();
        assertEquals("Rate this app", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void ratingPromptShowsOnEveryThirdStart() throws Exception {
        signedIn("asha", "9876543210", "");
        // setup() counts as the first start, and each again() call adds one more.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        again(controller);
        // After the second start the stored counter reads 2 and no prompt shows.
        assertEquals(2, store.getInt(Constant.SHOW_RATTING));
        assertNull(shownDialog());

        again(controller);
        // On the third start the counter wraps to 0 and the prompt shows. Dismissing it keeps it
        // from being found by later checks.
        assertEquals(0, store.getInt(Constant.SHOW_RATTING));
        shownDialog().dismiss();

        again(controller);
        again(controller);
        // The fourth and fifth starts show nothing and the sixth shows the prompt again, so it
        // appears on every third start.
        assertNull(shownDialog());
        again(controller);
        assertEquals("Rate this app", ((TextView) shownDialog().findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void howToUseAndAboutUsOpenTheirLinks() throws Exception {
        MainActivity main = start();
        // Rows 3 and 11 each open their own page with ACTION_VIEW at a constant address.
        row(main, 3).performClick();
        Intent howTo = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, howTo.getAction());
        assertEquals("https://video.example/watch/how-to-use", howTo.getDataString());

        row(main, 11).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://video.example/channel/about-us", about.getDataString());
    }
}
