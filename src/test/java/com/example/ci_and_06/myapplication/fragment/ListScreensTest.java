/*
 * Opens the list screens reached from MainActivity's drawer, and RedeemHistoryActivity directly,
 * after shaping the test server's data with sign-ups, coin credits and redeem requests.
 * openFromDrawer taps a drawer row as a user would. row() reads a list row's texts once the row is
 * bound, joined with "|", so a whole row is compared in one assertion. Each test signs in before
 * opening a screen, because openFromDrawer does not. Dates are compared against TODAY because
 * every entry is made during the test.
 */
package com.example.ci_and_06.myapplication.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.AppTest;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.activity.MainActivity;
import com.example.ci_and_06.myapplication.activity.RedeemHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Wallet, Payment History, My Group, Notification (from MainActivity's drawer) and RedeemHistoryActivity. */
public class ListScreensTest extends AppTest {

    /**
     * Formatted as yyyy-MM-dd in the US locale, the same form the lists show.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /** Starts MainActivity, opens the drawer and taps the row at this position, as a user does. */
    static MainActivity openFromDrawer(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_menu).performClick();
        RecyclerView drawer = main.findViewById(R.id.rec_drawer);
        // Scrolling first gives the row at that position a view holder even if it lies below the
        // drawer's visible part.
        drawer.scrollToPosition(row);
        // The first 500 ms lets the drawer slide and the list lay out. The second lets the
        // fragment transaction and whatever the row's click posted run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        drawer.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return main;
    }

    /** The texts of the views with these ids in the list's row, joined with "|"; waits for the row to show. */
    String row(RecyclerView list, int position, int... ids) throws Exception {
        // Rows bind only after the server reply fills the adapter, so the holder is null until
        // then.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            TextView view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
            // No separator goes before the first text, so views reading 4, a date and Pending give
            // "4|date|Pending".
            texts.append(texts.length() == 0 ? "" : "|").append(view.getText());
        }
        return texts.toString();
    }

    String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsReferralEarnedBalanceAndRecharge() throws Exception {
        String token = signedIn("Asha", "9876543210", "");
        // Signing up another account with this user's id as its code gives a referral count of 1.
        server.signup("name=Ben::password=p::phone=9876543211::code=" + store.getString("user_id"));
        server.addCoin(token, "amount=5.5");
        // 5.5 earned minus the 2 requested leaves a balance of 3.5, and the 2 shows as recharge.
        server.redeem(token, "number=9998887776::amount=2::method=0", true);

        MainActivity main = openFromDrawer(4);
        // Earned is awaited first. The other three figures are then read without a wait.
        waitUntil(() -> text(main, R.id.txt_earn).equals("5.5"));
        assertEquals("1", text(main, R.id.txt_referral));
        assertEquals("3.5", text(main, R.id.txt_balance));
        assertEquals("2", text(main, R.id.txt_recharge));
        assertEquals("Wallet", text(main, R.id.txt_heard_main));
    }

    @Test
    public void paymentHistoryListsRequestsAsPending() throws Exception {
        String token = signedIn("Asha", "9876543210", "");
        server.addCoin(token, "amount=10");
        server.redeem(token, "number=9998887776::amount=4::method=0", true);
        server.redeem(token, "number=9998887775::amount=1.5::method=0", true);

        MainActivity main = openFromDrawer(6);
        RecyclerView list = main.findViewById(R.id.rec_redeemHistory);
        int[] ids = {R.id.all_coin_list_amount_tv, R.id.all_coin_list_date_tv, R.id.txt_email, R.id.txt_status};
        // Rows appear in request order, the 4-coin request first, each still Pending and dated
        // today.
        assertEquals("4|" + TODAY + "|9998887776|Pending", row(list, 0, ids));
        assertEquals("1.5|" + TODAY + "|9998887775|Pending", row(list, 1, ids));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void myGroupListsOnlyMembersWhoSignedUpWithTheUsersCode() throws Exception {
        signedIn("Asha", "9876543210", "");
        server.signup("name=Ben::password=p::phone=9876543211::code=" + store.getString("user_id"));
        // An account signed up with an empty code belongs to nobody's group and must not appear.
        server.signup("name=Cal::password=p::phone=9876543212::code=");
        server.signup("name=Dev::password=p::phone=9876543213::code=" + store.getString("user_id"));

        MainActivity main = openFromDrawer(7);
        RecyclerView list = main.findViewById(R.id.rec_mygropu);
        int[] ids = {R.id.txt_groupid, R.id.txt_date, R.id.txt_notification_title};
        // Members are numbered from 1 in join order. The txt_date view holds the member's name and
        // txt_notification_title holds the phone.
        waitUntil(() -> row(list, 0, ids).equals("1|Ben|9876543211"));
        assertEquals("2|Dev|9876543213", row(list, 1, ids));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void notificationsListTextAndDateAndBackArrowPopsTheScreen() throws Exception {
        String token = signedIn("Asha", "9876543210", "");
        server.addCoin(token, "amount=0.5");

        MainActivity main = openFromDrawer(8);
        RecyclerView list = main.findViewById(R.id.rec_notification);
        int[] ids = {R.id.txt_notification_text, R.id.txt_notification_date};
        // Row 0 is the welcome note from sign-up and row 1 the coin credit. Waiting for row 1
        // therefore waits until both entries are shown.
        waitUntil(() -> row(list, 1, ids).equals("0.5 coins added|" + TODAY));
        assertEquals("Welcome Asha, your account is ready|" + TODAY, row(list, 0, ids));

        main.findViewById(R.id.img_backNotification).performClick();
        ShadowLooper.idleMainLooper();
        // The back arrow pops the notification screen, leaving the container with no fragment.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frame_container));
    }

    @Test
    public void redeemHistoryActivityListsRequestsAndBackArrowClosesIt() throws Exception {
        String token = signedIn("Asha", "9876543210", "");
        server.addCoin(token, "amount=3");
        server.redeem(token, "number=9998887776::amount=3::method=0", true);

        RedeemHistoryActivity history = Robolectric.buildActivity(RedeemHistoryActivity.class,
                new Intent(app, RedeemHistoryActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.rec_redeemHistory);
        assertEquals("3|" + TODAY + "|9998887776|Pending", row(list, 0, R.id.all_coin_list_amount_tv,
                R.id.all_coin_list_date_tv, R.id.txt_email, R.id.txt_status));

        history.findViewById(R.id.iv_back).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void redeemHistoryRejectedByTheServerShowsTheGenericToast() throws Exception {
        // The server does not know this token, so it rejects the history request.
        store.setString("token", "unknown");
        RedeemHistoryActivity history = Robolectric.buildActivity(RedeemHistoryActivity.class,
                new Intent(app, RedeemHistoryActivity.class)).setup().get();
        waitUntil(() -> "Getting Something Wrong".equals(ShadowToast.getTextOfLatestToast()));
        // On rejection the list never gets an adapter; only the generic toast appears.
        assertNull(((RecyclerView) history.findViewById(R.id.rec_redeemHistory)).getAdapter());
    }
}
