/*
 * Tests the daily task flow through MainActivity: the Today Task list, a task's 14 rows of number
 * pairs, the interstitial ads shown after an answer, and the task bonus. Progress lives in store
 * under keys built from the task name and Constant.today_date. These keys are a done flag, an
 * impression count (the "tast_impression" key) and the "rr_second_submit" flag, so tests preset
 * them to start at a chosen point. Helpers act as the user: openToday and openTask navigate,
 * answer types a right or wrong result, and tapAd finds the showing ad dialog and taps either the
 * ad or its Close button. Every click idles the main looper, so fragment transactions and posted
 * work finish before the next assertion.
 */
package com.example.ci_and_06.myapplication.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.ci_and_06.myapplication.AppTest;
import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.activity.MainActivity;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Today Task, the task's answers, the ads that count impressions, the task bonus, Right and Wrong screens. */
public class TaskFlowTest extends AppTest {

    /**
     * Set in openMain before each test; token is the signed-in user's, used to query the server's
     * balance.
     */
    private MainActivity main;
    private String token;

    @Before
    public void openMain() throws Exception {
        token = signedIn("Asha", "9876543210", "");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every store key below ends in today_date, so the test waits until it is loaded and the
        // fullscreen ad unit id is stored; before that, keys would be built with an empty date.
        waitUntil(() -> !Constant.today_date.isEmpty() && store.getString("fullscreen").equals("standin-fullscreen"));
    }

    @Test
    public void todayTaskTicksTasksDoneTodayAndOpensAnUndoneOne() {
        // Task 2 is done today, and Task 3 was done on another date; only keys with today's date
        // count, so row three stays unticked.
        store.setBoolean("Task - 2" + Constant.today_date, true);
        store.setBoolean("Task - 3" + "2000-01-01", true);
        TodaytaskFragment today = openToday();
        assertEquals(View.VISIBLE, today.binding.imgDonetaskTwo.getVisibility());
        assertEquals(View.GONE, today.binding.imgDonetaskThree.getVisibility());
        assertEquals(View.GONE, today.binding.imgDonetaskOne.getVisibility());

        // Tapping a task already done today opens nothing, so Today stays on top.
        click(today.binding.taskRrTwo);
        assertSame(today, top());
        click(today.binding.taskRrThree);
        assertEquals("Task - 3", ((TaskFragment) top()).getArguments().getString("task_name"));
        // The task screen is added with its task name as the fragment tag.
        assertSame(top(), main.getSupportFragmentManager().findFragmentByTag("Task - 3"));
    }

    @Test
    public void taskShowsFourteenPairsKeptForTheDayAndIgnoresAnEmptyAnswer() {
        TaskFragment task = openTask();
        assertEquals("(0/14)", task.binding.txtTotalimpression.getText().toString());
        String pairs = pairs(task);
        // Exactly 14 "a-b " pairs, one per row.
        assertTrue(pairs, pairs.matches("(\\d+-\\d+ ){14}"));

        // The submit button of row 1 is tapped with its answer field still empty, and nothing
        // happens.
        click(row(task, 1).getChildAt(5));
        assertSame(task, top());
        assertFalse(adShowing());

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Reopening the task after going back shows the same pairs, so they are kept for the day,
        // not drawn anew.
        assertEquals(pairs, pairs(openTask()));
    }

    @Test
    public void rightAnswerOpensRightScreenWhoseAdCountsAnImpressionAndNextReturns() {
        // Keeps the counter of an earlier, closed task screen, to check later that it is not
        // updated.
        TextView closedTaskCount = openTask().binding.txtTotalimpression;
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        TaskFragment task = openTask();
        // Offset 0 types first minus second, the right answer.
        answer(task, 1, 0);
        assertTrue(top() instanceof RightFragment);
        assertTrue(adShowing());

        tapAd(1);
        click(((RightFragment) top()).binding.txtNext);
        assertSame(task, top());
        assertEquals("(1/14)", task.binding.txtTotalimpression.getText().toString());
        // The answered row's submit button is disabled once its ad has closed.
        assertFalse(row(task, 1).getChildAt(5).isEnabled());
        assertEquals("a task left earlier hears nothing", "(0/14)", closedTaskCount.getText().toString());
    }

    @Test
    public void wrongAnswerShowsAdAndWrongScreenWhoseNextReopensTheTask() {
        TaskFragment task = openTask();
        String pairs = pairs(task);
        // Offset 1 types one more than first minus second, so the answer is wrong.
        answer(task, 2, 1);
        assertTrue(top() instanceof WrongFragment);
        assertTrue(adShowing());

        tapAd(1);
        click(((WrongFragment) top()).binding.txtNext);
        TaskFragment again = (TaskFragment) top();
        // Next on the Wrong screen builds a new task screen for the same task, which still shows
        // the day's pairs.
        assertNotSame(task, again);
        assertEquals("Task - 1", again.getArguments().getString("task_name"));
        assertEquals(pairs, pairs(again));
    }

    @Test
    public void atFourteenImpressionsARightAnswerShowsOnlyAnAd() {
        // At the count of 14 a right answer shows only the ad, and closing it leaves the count at
        // 14.
        store.setInt("Task - 1tast_impression" + Constant.today_date, 14);
        TaskFragment task = openTask();
        answer(task, 1, 0);
        assertSame(task, top());
        assertTrue(adShowing());
        tapAd(1);
        assertEquals(14, store.getInt("Task - 1tast_impression" + Constant.today_date));
    }

    @Test
    public void atFourteenImpressionsTheRowIsMarkedDoneWhenItsAdClosesAfterAnEarlierAdFailedToLoad() {
        store.setInt("Task - 1tast_impression" + Constant.today_date, 14);
        // An empty ad unit id makes the first ad fail to load.
        store.setString("fullscreen", "");
        TaskFragment task = openTask();
        answer(task, 1, 0);
        assertFalse(adShowing());
        // the ad network answers again
        ReflectionHelpers.<InterstitialAd>getField(task, "interstitialAd").setAdUnitId("standin-fullscreen");
        answer(task, 2, 0);
        tapAd(1);
        assertTrue(store.getBoolean("rr_second_submit" + Constant.today_date + "Task - 1"));
    }

    @Test
    public void adTappedAtThirteenImpressionsFor30SecondsEarnsTheTaskBonus() throws Exception {
        // At 13 impressions, the ad after this right answer is the fourteenth.
        store.setInt("Task - 1tast_impression" + Constant.today_date, 13);
        TaskFragment task = openTask();
        answer(task, 1, 0);
        tapAd(0);
        // 31 seconds of simulated time passes the 30-second mark while the ad stays tapped.
        ShadowLooper.idleMainLooper(31000, TimeUnit.MILLISECONDS);
        // The bonus is credited on the server, and the count reaches 14.
        waitUntil(() -> "0.5".equals(server.balance(token).getJSONObject("data").getString("task")));
        waitUntil(() -> "0.5 coins added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, store.getInt("Task - 1tast_impression" + Constant.today_date));

        tapAd(1);
        click(((RightFragment) top()).binding.txtNext);
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        TodaytaskFragment today = (TodaytaskFragment) top();
        // Task 1 is now done for today, so tapping it keeps Today on top.
        click(today.binding.taskRrOne);
        assertSame(today, top());
        assertEquals(View.VISIBLE, today.binding.imgDonetaskOne.getVisibility());
    }

    @Test
    public void bonusRefusedByTheServerShowsItsMsgInAFailureDialog() throws Exception {
        store.setInt("Task - 1tast_impression" + Constant.today_date, 13);
        answer(openTask(), 1, 0);
        tapAd(0);
        // Replacing the token makes the server refuse the bonus; its message appears in a Failure
        // dialog, and the task is not marked done.
        store.setString("token", "stale");
        ShadowLooper.idleMainLooper(31000, TimeUnit.MILLISECONDS);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog failure = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        assertEquals("Failure", failure.getTitleView().getText().toString());
        assertEquals("Invalid token", failure.getContentView().getText().toString());
        assertFalse(store.getBoolean("Task - 1" + Constant.today_date));
    }

    @Test
    public void closingTheAdBefore30SecondsEarnsNothing() throws Exception {
        store.setInt("Task - 1tast_impression" + Constant.today_date, 13);
        answer(openTask(), 1, 0);
        tapAd(0);
        // The ad is closed after 10 seconds, and 30 more seconds bring neither a toast nor a
        // bonus.
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        tapAd(1);
        int toasts = ShadowToast.shownToastCount();
        ShadowLooper.idleMainLooper(30000, TimeUnit.MILLISECONDS);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("0", server.balance(token).getJSONObject("data").getString("task"));
        assertFalse(store.getBoolean("Task - 1" + Constant.today_date));
    }

    @Test
    public void withoutAnAdIdTheAnswerScreensOpenAndNoSpinnerStays() {
        // With no ad unit id, both answer screens still open and the loading dialog is not left
        // showing.
        store.setString("fullscreen", "");
        TaskFragment task = openTask();
        answer(task, 1, 1);
        assertTrue(top() instanceof WrongFragment);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        answer(task, 1, 0);
        assertTrue(top() instanceof RightFragment);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Without an ad, a right answer adds no impression.
        assertEquals(0, store.getInt("Task - 1tast_impression" + Constant.today_date));
    }

    // --- helpers: the user's taps ---

    private TodaytaskFragment openToday() {
        click(main.findViewById(R.id.img_gototask));
        return (TodaytaskFragment) top();
    }

    private TaskFragment openTask() {
        Fragment top = top();
        // Reuses the Today screen if it is on top, otherwise opens it first.
        click((top instanceof TodaytaskFragment ? (TodaytaskFragment) top : openToday()).binding.taskRrOne);
        return (TaskFragment) top();
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static void click(View view) {
        // performClick returns true only if a click listener ran, so a view with no listener fails
        // the test.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static ViewGroup row(TaskFragment task, int n) {
        // Rows are taken by child index 1 to 14 of llMain; in each row, child 0 and child 2 hold
        // the pair, child 4 the answer and child 5 submit.
        return (ViewGroup) task.binding.llMain.getChildAt(n);
    }

    private static int value(ViewGroup row, int child) {
        return Integer.parseInt(((TextView) row.getChildAt(child)).getText().toString());
    }

    private static String pairs(TaskFragment task) {
        StringBuilder s = new StringBuilder();
        for (int n = 1; n <= 14; n++) s.append(value(row(task, n), 0)).append('-').append(value(row(task, n), 2)).append(' ');
        return s.toString();
    }

    /** Types first - second + offset into row n and taps its submit button. */
    private static void answer(TaskFragment task, int n, int offset) {
        ViewGroup row = row(task, n);
        ((TextView) row.getChildAt(4)).setText(String.valueOf(value(row, 0) - value(row, 2) + offset));
        click(row.getChildAt(5));
    }

    private static boolean adShowing() {
        return ad() != null;
    }

    /** The showing interstitial: the stand-in's dialog with an "Ad" view and a Close button. */
    private static ViewGroup ad() {
        // Scans every dialog shown so far and returns the first one still showing whose content's
        // first child is a TextView reading "Ad".
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View content = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            if (d.isShowing() && content instanceof ViewGroup && ((ViewGroup) content).getChildAt(0) instanceof TextView
                    && "Ad".equals(((TextView) ((ViewGroup) content).getChildAt(0)).getText().toString())) {
                return (ViewGroup) content;
            }
        }
        return null;
    }

    /** Taps the ad (0) or its Close button (1) on the showing interstitial. */
    private static void tapAd(int i) {
        assertTrue(adShowing());
        click(ad().getChildAt(i));
    }
}
