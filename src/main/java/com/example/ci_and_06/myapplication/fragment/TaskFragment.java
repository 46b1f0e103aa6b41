/*
 * Shows one named task as fourteen subtraction questions and links each answer to interstitial ads
 * and a daily impression counter kept in StoreUserData. Each question pairs a first number with a
 * second, and the user must type their difference. onCreateView builds or restores the two number
 * arrays, wires the fourteen submit views to onClick, and calls calldonetask to apply each row's
 * saved done flag. A correct answer either opens RightFragment or, when the counter is at the
 * value that row's branch checks, loads an interstitial whose close handler marks the row done and
 * raises the counter; a wrong answer loads an interstitial and opens WrongFragment. If the user
 * leaves the app through an ad at count 13, ad_left_timer waits thirty seconds, then raises the
 * counter, calls the add-coin API and raises the daily click count. Most preference keys join the
 * task name with Constant.today_date, so the counter and row flags start fresh for each task and
 * each day.
 */
package com.example.ci_and_06.myapplication.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.activity.MainActivity;
import com.example.ci_and_06.myapplication.databinding.FragmentTaskBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that a single onClick serves all fourteen submit views, which
 * it tells apart by view id.
 */
public class TaskFragment extends Fragment implements View.OnClickListener {
    /**
     * taskname comes from the "task_name" argument and is part of nearly every preference key.
     * ad_clicked is the per-day key for the number of ad visits whose thirty-second wait ran to
     * the end.
     */
    private String taskname, user_id, ad_clicked;
    int initialanswer, finalanswer;
    private boolean ad_closed_boolean;
    private CountDownTimer ad_closed_timer;
    /**
     * Set true the first time an ad sends the user out of the app at the trigger count, and never
     * reset here. The thirty-second timer can therefore be started at most once per fragment
     * instance, and a later close of the correct-answer ad counts the visit.
     */
    private boolean didAdLeft;
    /**
     * Both the correct-answer path and the wrong-answer path use this one instance. Each path
     * installs its own listener with setAdListener, so whichever path ran last decides which
     * handlers react to load, close and leave events.
     */
    private InterstitialAd interstitialAd;
    public static final String TAG_AD = "InterestialAD";
    FragmentTaskBinding binding;
    LinearLayout ll_impression;
    /**
     * isFailedtoload is the value written as a row's done flag when the correct-answer ad closes.
     * onAdLoaded sets it to true and onAdFailedToLoad sets it to false. failedtoload is only saved
     * under "failedtoload" after a load succeeds.
     */
    boolean failedtoload, isFailedtoload = true;
    MainActivity mainActivity;
    AdView adView;
    /**
     * Index k holds the first number of row k+1. Values are drawn from nextInt(20) + 50, which
     * gives 50 to 69.
     */
    int[] firstValues = new int[14];
    Random r, r2;
    /**
     * Index k holds the second number of row k+1. Values are drawn from nextInt(39) + 1, which
     * gives 1 to 39, so every expected answer falls between 11 and 68.
     */
    int[] secondValues = new int[14];
    String addCoinData;
    int[] firstparameter = new int[14];
    int[] secondparameter = new int[14];
    StoreUserData storeUserData;
    /**
     * Progress dialog from Constant.getProgress. It is shown while an interstitial loads or the
     * coin call runs, and dismissed when the ad shows, fails to load, or the call returns.
     */
    Dialog dialog;
    /**
     * impression_count holds the key built from taskname, "tast_impression" and the date, not the
     * count itself. timer_check is the key under which ad_left_timer saves check_timer when it
     * finishes.
     */
    private String impression_count,timer_check="timerCheck";
    /**
     * Holds the counter value most recently written by updateAdCounter.
     */
    private int i = 0;
    private boolean task_completed = false;
    /**
     * True while no ad-left wait is running. It turns false when a leave event starts the wait and
     * true again in ad_left_timer.onFinish. Close handlers cancel the timer only while it is
     * false, so closing the ad before thirty seconds pass gives no reward.
     */
    private boolean check_timer = true;
    /**
     * Persisted flag telling onCreateView that a pair of arrays is already saved under "first_int"
     * and "second_int". The key carries neither task nor date, so one saved pair serves every task
     * on every day.
     */
    public boolean firsttime = false;
    /**
     * Kept in a field so onDestroyView can unregister the same callback object that onCreateView
     * registered.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks;

    /**
     * The hint can arrive before onCreateView has set binding and storeUserData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, it waits 500 ms, rebuilds both keys from the current
        // Constant.today_date, refreshes the "(n/14)" label and reapplies row states. Any
        // exception, such as from fields that are still null, is caught and printed.
        if (isVisibleToUser) {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        impression_count = taskname + "tast_impression" + Constant.today_date;
                        ad_clicked = "task_clicked" + Constant.today_date;
                        binding.txtTotalimpression.setText("(" + storeUserData.getInt(impression_count) + "/14)");
                        calldonetask();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root itself at the end
        // of this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        storeUserData = new StoreUserData(getActivity());
        // Registered on the activity's fragment manager without recursion, so it sees fragments
        // added directly there, such as the RightFragment from openrightresult. When such a page
        // is detached, for example popped with back, the counter label and row states here are
        // reread from storage, so changes made while it was showing appear on return.
        getActivity().getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(FragmentManager fm, Fragment f) {
                super.onFragmentDetached(fm, f);
                if (f instanceof RightFragment) {
                    impression_count = taskname + "tast_impression" + Constant.today_date;
                    ad_clicked = "task_clicked" + Constant.today_date;
                    binding.txtTotalimpression.setText("(" + storeUserData.getInt(impression_count) + "/14)");
                    calldonetask();
                }
            }
        }, false);
        r = new Random(); // first number
        r2 = new Random(); // second number
        // Without arguments taskname stays null, and string concatenation then puts the text
        // "null" into every key built from it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskname = bundle.getString("task_name");
        }
        impression_count = taskname + "tast_impression" + Constant.today_date;
        ad_clicked = "task_clicked" + Constant.today_date;
        dialog = Constant.getProgress(getActivity());
        user_id=storeUserData.getString("user_id");
        firsttime = storeUserData.getBoolean("firsttime");

        // The banner is built in code, using the ad unit id saved under "banner", and added to the
        // adView1 container by loadBanner1.
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(storeUserData.getString("banner"));
        loadBanner1(adView);

        // Created here but not loaded. Each submit that needs an ad calls loadAd with a fresh
        // request.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(storeUserData.getString("fullscreen"));

        binding.txtTotalimpression.setText("(" + storeUserData.getInt(impression_count) + "/14)");
        // When the stored count is above 14, fresh random arrays are drawn and published through
        // Constant.firstint and Constant.secondint. Nothing is saved in this branch, so the saved
        // pair stays as it was.
        if (storeUserData.getInt(impression_count) > 14) {
            Constant.firstint = null;
            Constant.secondint = null;
            for (int i = 0; i < 14; i++) {
                firstValues[i] = r.nextInt(20) + 50;
            }
            Constant.firstint = firstValues;
            txtfirstvalue(firstValues);
            for (int i = 0; i < 14; i++) {
                secondValues[i] = r2.nextInt(39) + 1;
            }
            Constant.secondint = secondValues;
            txtsecondvalue(secondValues);
        } else {
            // When a pair was saved earlier, it is reused so the same questions appear after the
            // fragment is recreated. The stored strings must be JSON arrays with at least fourteen
            // ints, because both text setters read indices 0 to 13.
            if (firsttime) {
                Gson gson = new Gson();
                String firstint = storeUserData.getString("first_int");
                firstValues = gson.fromJson(firstint, int[].class);
                txtfirstvalue(firstValues);

                String secondint = storeUserData.getString("second_int");
                secondValues = gson.fromJson(secondint, int[].class);
                txtsecondvalue(secondValues);
            } else {
                // On the first run the arrays are drawn, stored as JSON, and the flag is saved so
                // that later runs take the restore branch.
                Gson gson = new Gson();
                firsttime = true;
                storeUserData.setBoolean("firsttime", firsttime);
                for (int i = 0; i < 14; i++) {
                    firstValues[i] = r.nextInt(20) + 50;
                }
                storeUserData.setString("first_int", gson.toJson(firstValues));
                txtfirstvalue(firstValues);
                for (int i = 0; i < 14; i++) {
                    secondValues[i] = r2.nextInt(39) + 1;
                    storeUserData.setInt("second_int", secondValues[i]);
                }
                // This JSON string is the value that the restore branch later parses back with
                // Gson.
                storeUserData.setString("second_int", gson.toJson(secondValues));
                txtsecondvalue(secondValues);
            }
        }
        // Each of the fourteen submit views sends its click to onClick, which finds the row by
        // view id.
        binding.rrFirstSubmit.setOnClickListener(this);
        binding.rrSecondSubmit.setOnClickListener(this);
        binding.rrThirdSubmit.setOnClickListener(this);
        binding.rrFourSubmit.setOnClickListener(this);
        binding.rrFiveSubmit.setOnClickListener(this);
        binding.rrSixSubmit.setOnClickListener(this);
        binding.rrSevenSubmit.setOnClickListener(this);
        binding.rrEightSubmit.setOnClickListener(this);
        binding.rrNineSubmit.setOnClickListener(this);
        binding.rrTenSubmit.setOnClickListener(this);
        binding.rrElevenSubmit.setOnClickListener(this);
        binding.rrTweleveSubmit.setOnClickListener(this);
        binding.rrThirteenSubmit.setOnClickListener(this);
        binding.rrFourteenSubmit.setOnClickListener(this);
        // Row states are applied before the view is returned, so rows already marked done appear
        // disabled from the first frame.
        calldonetask();
        return binding.getRoot();
    }

    /**
     * The request starts before the view is attached to the container. Any exception from either
     * step is printed, and the page carries on without the banner.
     */
    private void loadBanner1(AdView adView) {
        try {
            adView.loadAd(new AdRequest.Builder().build());
            binding.adView1.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes secondValues[k] into the second-number text of row k+1. The array needs at least
     * fourteen entries, or an ArrayIndexOutOfBoundsException is thrown.
     */
    @SuppressLint("SetTextI18n")
    private void txtsecondvalue(int[] secondValues) {
        binding.txtFirstSecond.setText("" + secondValues[0]);
        binding.txtSecondTwo.setText("" + secondValues[1]);
        binding.txtThirdSecond.setText("" + secondValues[2]);
        binding.txtFourSecond.setText("" + secondValues[3]);
        binding.txtFiveSecond.setText("" + secondValues[4]);
        binding.txtSixSecond.setText("" + secondValues[5]);
        binding.txtSevenSecond.setText("" + secondValues[6]);
        binding.txtEightSecond.setText("" + secondValues[7]);
        binding.txtNineSecond.setText("" + secondValues[8]);
        binding.txtTenSecond.setText("" + secondValues[9]);
        binding.txtElevenSecond.setText("" + secondValues[10]);
        binding.txtTweleveSecond.setText("" + secondValues[11]);
        binding.txtThirteenSecond.setText("" + secondValues[12]);
        binding.txtFourteenSecond.setText("" + secondValues[13]);
    }

    /**
     * Writes firstValues[k] into the first-number text of row k+1. Like txtsecondvalue, it needs
     * at least fourteen entries.
     */
    @SuppressLint("SetTextI18n")
    private void txtfirstvalue(int[] firstValues) {

        binding.txtFirstFirst.setText("" + firstValues[0]);
        binding.txtSecondOne.setText("" + firstValues[1]);
        binding.txtThirdFirst.setText("" + firstValues[2]);
        binding.txtFourFirst.setText("" + firstValues[3]);
        binding.txtFiveFirst.setText("" + firstValues[4]);
        binding.txtSixFirst.setText("" + firstValues[5]);
        binding.txtSevenFirst.setText("" + firstValues[6]);
        binding.txtEightFirst.setText("" + firstValues[7]);
        binding.txtNineFirst.setText("" + firstValues[8]);
        binding.txtTenFirst.setText("" + firstValues[9]);
        binding.txtElevenFirst.setText("" + firstValues[10]);
        binding.txtTweleveFirst.setText("" + firstValues[11]);
        binding.txtThirteenFirst.setText("" + firstValues[12]);
        binding.txtFourteenFirst.setText("" + firstValues[13]);

    }

    /**
     * Reads fourteen row flags keyed "rr_<row>_submit" + date + taskname. These are the same keys
     * that showFullScreenAd's close and failure handlers write, because doneTask already carries
     * the row name and date and the listener appends taskname.
     */
    private void calldonetask() {
        boolean rr_first_submit = storeUserData.getBoolean("rr_first_submit" + Constant.today_date + taskname);
        boolean rr_second_submit = storeUserData.getBoolean("rr_second_submit" + Constant.today_date + taskname);
        boolean rr_third_submit = storeUserData.getBoolean("rr_third_submit" + Constant.today_date + taskname);
        boolean rr_four_submit = storeUserData.getBoolean("rr_four_submit" + Constant.today_date + taskname);
        boolean rr_five_submit = storeUserData.getBoolean("rr_five_submit" + Constant.today_date + taskname);
        boolean rr_six_submit = storeUserData.getBoolean("rr_six_submit" + Constant.today_date + taskname);
        boolean rr_seven_submit = storeUserData.getBoolean("rr_seven_submit" + Constant.today_date + taskname);
        boolean rr_eight_submit = storeUserData.getBoolean("rr_eight_submit" + Constant.today_date + taskname);
        boolean rr_nine_submit = storeUserData.getBoolean("rr_nine_submit" + Constant.today_date + taskname);
        boolean rr_ten_submit = storeUserData.getBoolean("rr_ten_submit" + Constant.today_date + taskname);
        boolean rr_eleven_submit = storeUserData.getBoolean("rr_eleven_submit" + Constant.today_date + taskname);
        boolean rr_tweleve_submit = storeUserData.getBoolean("rr_tweleve_submit" + Constant.today_date + taskname);
        boolean rr_thirteen_submit = storeUserData.getBoolean("rr_thirteen_submit" + Constant.today_date + taskname);
        boolean rr_fourteen_submit = storeUserData.getBoolean("rr_fourteen_submit" + Constant.today_date + taskname);
        // Each row uses the same pattern. A false flag leaves the row as it is. A true flag with
        // the count at 13 re-enables the button and field and clears the flag. A true flag at any
        // other count disables them. Example: count 5 with the first flag true disables row one;
        // count 13 re-enables it, and later calls leave it alone because the flag is now false.
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_first_submit) {
                binding.rrFirstSubmit.setEnabled(true);
                binding.edtAnsFirst.setEnabled(true);
                storeUserData.setBoolean("rr_first_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_first_submit) {
                binding.rrFirstSubmit.setEnabled(false);
                binding.edtAnsFirst.setEnabled(false);
                storeUserData.setBoolean("rr_first_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_second_submit) {
                binding.rrSecondSubmit.setEnabled(true);
                binding.edtAnsSecond.setEnabled(true);
                storeUserData.setBoolean("rr_second_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_second_submit) {
                binding.rrSecondSubmit.setEnabled(false);
                binding.edtAnsSecond.setEnabled(false);
                storeUserData.setBoolean("rr_second_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_third_submit) {
                binding.rrThirdSubmit.setEnabled(true);
                binding.edtAnsThird.setEnabled(true);
                storeUserData.setBoolean("rr_third_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_third_submit) {
                binding.rrThirdSubmit.setEnabled(false);
                binding.edtAnsThird.setEnabled(false);
                storeUserData.setBoolean("rr_third_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_four_submit) {
                binding.rrFourSubmit.setEnabled(true);
                binding.edtAnsFour.setEnabled(true);
                storeUserData.setBoolean("rr_four_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_four_submit) {
                binding.rrFourSubmit.setEnabled(false);
                binding.edtAnsFour.setEnabled(false);
                storeUserData.setBoolean("rr_four_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_five_submit) {
                binding.rrFiveSubmit.setEnabled(true);
                binding.edtAnsFive.setEnabled(true);
                storeUserData.setBoolean("rr_five_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_five_submit) {
                binding.rrFiveSubmit.setEnabled(false);
                binding.edtAnsFive.setEnabled(false);
                storeUserData.setBoolean("rr_five_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_six_submit) {
                binding.rrSixSubmit.setEnabled(true);
                binding.edtAnsSix.setEnabled(true);
                storeUserData.setBoolean("rr_six_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_six_submit) {
                binding.rrSixSubmit.setEnabled(false);
                binding.edtAnsSix.setEnabled(false);
                storeUserData.setBoolean("rr_six_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_seven_submit) {
                binding.rrSevenSubmit.setEnabled(true);
                binding.edtAnsSeven.setEnabled(true);
                storeUserData.setBoolean("rr_seven_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_seven_submit) {
                binding.rrSevenSubmit.setEnabled(false);
                binding.edtAnsSeven.setEnabled(false);
                storeUserData.setBoolean("rr_seven_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_eight_submit) {
                binding.rrEightSubmit.setEnabled(true);
                binding.edtAnsEight.setEnabled(true);
                storeUserData.setBoolean("rr_eight_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_eight_submit) {
                binding.rrEightSubmit.setEnabled(false);
                binding.edtAnsEight.setEnabled(false);
                storeUserData.setBoolean("rr_eight_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_nine_submit) {
                binding.rrNineSubmit.setEnabled(true);
                binding.edtAnsNine.setEnabled(true);
                storeUserData.setBoolean("rr_nine_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_nine_submit) {
                binding.rrNineSubmit.setEnabled(false);
                binding.edtAnsNine.setEnabled(false);
                storeUserData.setBoolean("rr_nine_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_ten_submit) {
                binding.rrTenSubmit.setEnabled(true);
                binding.edtAnsTen.setEnabled(true);
                storeUserData.setBoolean("rr_ten_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_ten_submit) {
                binding.rrTenSubmit.setEnabled(false);
                binding.edtAnsTen.setEnabled(false);
                storeUserData.setBoolean("rr_ten_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_eleven_submit) {
                binding.rrElevenSubmit.setEnabled(true);
                binding.edtAnsEleven.setEnabled(true);
                storeUserData.setBoolean("rr_eleven_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_eleven_submit) {
                binding.rrElevenSubmit.setEnabled(false);
                binding.edtAnsEleven.setEnabled(false);
                storeUserData.setBoolean("rr_eleven_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_tweleve_submit) {
                binding.rrTweleveSubmit.setEnabled(true);
                binding.edtAnsTweleve.setEnabled(true);
                storeUserData.setBoolean("rr_tweleve_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_tweleve_submit) {
                binding.rrTweleveSubmit.setEnabled(false);
                binding.edtAnsTweleve.setEnabled(false);
                storeUserData.setBoolean("rr_tweleve_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_thirteen_submit) {
                binding.rrThirteenSubmit.setEnabled(true);
                binding.edtAnsThirteen.setEnabled(true);
                storeUserData.setBoolean("rr_thirteen_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_thirteen_submit) {
                binding.rrThirteenSubmit.setEnabled(false);
                binding.edtAnsThirteen.setEnabled(false);
                storeUserData.setBoolean("rr_thirteen_submit" + Constant.today_date + taskname, true);
            }
        }
        if (storeUserData.getInt(impression_count) == 13) {
            if (rr_fourteen_submit) {
                binding.rrFourteenSubmit.setEnabled(true);
                binding.edtAnsFourteen.setEnabled(true);
                storeUserData.setBoolean("rr_fourteen_submit" + Constant.today_date + taskname, false);
            }
        } else {
            if (rr_fourteen_submit) {
                binding.rrFourteenSubmit.setEnabled(false);
                binding.edtAnsFourteen.setEnabled(false);
                storeUserData.setBoolean("rr_fourteen_submit" + Constant.today_date + taskname, true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unregistered before super so a later detach of RightFragment cannot reach this fragment's
     * old binding.
     */
    @Override
    public void onDestroyView() {
        getActivity().getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        super.onDestroyView();
    }

    /**
     * Cancels the wait so onFinish, which uses getActivity and storeUserData, does not run after
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        ad_left_timer.cancel();
        super.onDestroy();
    }

    /**
     * All fourteen cases follow one pattern. The global "task" flag blocks every row with a toast.
     * Empty input is ignored. The typed number is compared with firstValues[k] - secondValues[k].
     * A correct answer goes to the ad or the result page depending on the count, and a wrong
     * answer loads an ad and opens WrongFragment.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_first_submit:
                // The "task" key carries neither task name nor date, so once it is set every row
                // of every task answers "Already Completed".
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsFirst.getText().toString().isEmpty()) {
                        int ans_first = Integer.parseInt(binding.edtAnsFirst.getText().toString());
                        // Example: with 63 as the first number and 17 as the second, only 46 is
                        // accepted.
                        int answer = firstValues[0] - secondValues[0];
                        if (answer == ans_first) {
                            // At count 14 the row key with the date is handed to the ad listener,
                            // which appends taskname and saves the done flag on close. At any
                            // other count RightFragment gets the row name without the date.
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_first_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_first_submit");
                            }
                        } else {
                            // Loading starts first and WrongFragment is added right away. The ad
                            // shows over the result page once it loads, if it loads at all.
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_second_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsSecond.getText().toString().isEmpty()) {
                        int ans_second = Integer.parseInt(binding.edtAnsSecond.getText().toString());
                        int answesecond = firstValues[1] - secondValues[1];
                        if (answesecond == ans_second) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_second_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_second_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_third_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsThird.getText().toString().isEmpty()) {
                        int ans_third = Integer.parseInt(binding.edtAnsThird.getText().toString());
                        int answethird = firstValues[2] - secondValues[2];
                        if (answethird == ans_third) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_third_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_third_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_four_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsFour.getText().toString().isEmpty()) {
                        int ans_four = Integer.parseInt(binding.edtAnsFour.getText().toString());
                        int answefour = firstValues[3] - secondValues[3];
                        if (answefour == ans_four) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_four_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_four_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_five_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsFive.getText().toString().isEmpty()) {
                        int ans_five = Integer.parseInt(binding.edtAnsFive.getText().toString());
                        int answefive = firstValues[4] - secondValues[4];
                        if (answefive == ans_five) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_five_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_five_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_six_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsSix.getText().toString().isEmpty()) {
                        int ans_six = Integer.parseInt(binding.edtAnsSix.getText().toString());
                        int answesix = firstValues[5] - secondValues[5];
                        if (answesix == ans_six) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_six_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_six_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_seven_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsSeven.getText().toString().isEmpty()) {
                        int ans_seven = Integer.parseInt(binding.edtAnsSeven.getText().toString());
                        int answeseven = firstValues[6] - secondValues[6];
                        if (answeseven == ans_seven) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_seven_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_seven_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_eight_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsEight.getText().toString().isEmpty()) {
                        int ans_eight = Integer.parseInt(binding.edtAnsEight.getText().toString());
                        int answeeight = firstValues[7] - secondValues[7];
                        if (answeeight == ans_eight) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_eight_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_eight_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_nine_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsNine.getText().toString().isEmpty()) {
                        int ans_nine = Integer.parseInt(binding.edtAnsNine.getText().toString());
                        int answenine = firstValues[8] - secondValues[8];
                        if (answenine == ans_nine) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_nine_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_nine_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_ten_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsTen.getText().toString().isEmpty()) {
                        int ans_ten = Integer.parseInt(binding.edtAnsTen.getText().toString());
                        int answeten = firstValues[9] - secondValues[9];
                        if (answeten == ans_ten) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_ten_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_ten_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_eleven_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsEleven.getText().toString().isEmpty()) {
                        int ans_eleven = Integer.parseInt(binding.edtAnsEleven.getText().toString());
                        int answeleven = firstValues[10] - secondValues[10];
                        if (answeleven == ans_eleven) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_eleven_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_eleven_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_tweleve_submit:

                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsTweleve.getText().toString().isEmpty()) {
                        int ans_tweleve = Integer.parseInt(binding.edtAnsTweleve.getText().toString());
                        int answetweleve = firstValues[11] - secondValues[11];
                        if (answetweleve == ans_tweleve) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_tweleve_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_tweleve_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_thirteen_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsThirteen.getText().toString().isEmpty()) {
                        int ans_thirteen = Integer.parseInt(binding.edtAnsThirteen.getText().toString());
                        int answethirteen = firstValues[12] - secondValues[12];
                        if (answethirteen == ans_thirteen) {
                            if (storeUserData.getInt(impression_count) == 14) {
                                showFullScreenAd("rr_thirteen_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_thirteen_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
            case R.id.rr_fourteen_submit:
                if (storeUserData.getBoolean("task")) {
                    Toast.makeText(getActivity(), "Already Completed", Toast.LENGTH_LONG).show();
                } else {
                    if (!binding.edtAnsFourteen.getText().toString().isEmpty()) {
                        int ans_fourteen = Integer.parseInt(binding.edtAnsFourteen.getText().toString());
                        int answefourteen = firstValues[13] - secondValues[13];
                        if (answefourteen == ans_fourteen) {
                            // Unlike rows one to thirteen, this row takes the ad path when the
                            // count is 13 and opens RightFragment at any other count.
                            if (storeUserData.getInt(impression_count) == 13) {
                                showFullScreenAd("rr_fourteen_submit" + Constant.today_date);
                            } else {
                                openrightresult("rr_fourteen_submit");
                            }
                        } else {
                            showFullScreenAdwrong();
                            openwrongresult();
                        }
                    }
                }
                break;
        }
    }

    private void ResultFragment() {
    }

    /**
     * Starts an interstitial load, shows the progress dialog, then installs the correct-answer
     * listener. doneTask is the row name plus date, and the listener appends taskname to form the
     * done-flag key.
     */
    private void showFullScreenAd(String doneTask) {

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.e(TAG_AD, "onAdClosed()");
                // Writes the row's done flag as isFailedtoload, which onAdLoaded set to true, so a
                // closed ad marks the row done under the key that calldonetask reads.
                storeUserData.setBoolean(doneTask + taskname, isFailedtoload);
                // When an ad-left wait is running, closing the ad cancels it, so
                // ad_left_timer.onFinish does not add the reward.
                if (ad_left_timer != null) {
                    if (!check_timer) {
                        ad_left_timer.cancel();
                    }
                }

                // When the day's click count stands at exactly 15, the fragment manager pops its
                // back stack instead of counting this close.
                if (storeUserData.getInt(ad_clicked) == 15) {
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    ad_closed_boolean = true;
                    // Below 14, the counter rises if the user left through an ad, and otherwise
                    // rises unless the count is 13. Example: count 5 becomes 6; count 13 without a
                    // visit stays 13; count 13 after a visit becomes 14.
                    int current_count = storeUserData.getInt(impression_count);
                    if (current_count < 14) {
                        if (current_count < 14 && didAdLeft) {
                            updateAdCounter();
                        } else if (current_count != 13) {
                            updateAdCounter();
                        }
                    }
                }
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e(TAG_AD, "onAdFailedToLoad()" + i);
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // A failed load writes false as the row flag, so the row is not marked done. Codes
                // 0 and 2 are the ads SDK's internal-error and network-error codes, and only these
                // two show a message.
                isFailedtoload = false;
                storeUserData.setBoolean(doneTask + taskname, isFailedtoload);
                if (i == 0) {
                    Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                } else if (i == 2) {
                    Constant.showToast(getActivity(), "Not Connected To Internet ").show();
                }
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                Log.e(TAG_AD, "onAdLeftApplication()");
                // Only at count 13 does a visit outside the app start the thirty-second wait. The
                // first such visit sets check_timer to false and starts the timer after one
                // second; a failing start is caught and printed.
                if (storeUserData.getInt(impression_count) == 13) {
                    if (!didAdLeft) {
                        didAdLeft = true;
                        check_timer = false;
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    ad_left_timer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 1000);
                    }
                }
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads. isFailedtoload is reset to true so that the
                // close handler marks the row done.
                showInterstitial();
                failedtoload = false;
                isFailedtoload = true;
                storeUserData.setBoolean("failedtoload", failedtoload);
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    /**
     * One timer built with the fragment and reused. It runs thirty seconds with one-second ticks
     * that log the seconds left.
     */
    private CountDownTimer ad_left_timer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("Time **** : ", "" + millisUntilFinished / 1000);
        }
        @Override
        public void onFinish() {
            // Marks the wait as over and saves that, then raises the counter, requests the coin
            // bonus and raises the day's click count. Example: a click count of 14 becomes 15,
            // after which the next correct-answer close pops the back stack.
            check_timer = true;
            storeUserData.setBoolean(timer_check,check_timer);
            Toast.makeText(getActivity(), "30 सेकंड पूरा हो गया है", Toast.LENGTH_SHORT).show();
            updateAdCounter();
            callAddCoinApi();
            int ad_count = storeUserData.getInt(ad_clicked);
            ad_count++;
            storeUserData.setInt(ad_clicked, ad_count);
        }
    };

    /**
     * Same load and progress steps as showFullScreenAd, but its listener writes no row flag and
     * its close handler never raises the counter.
     */
    private void showFullScreenAdwrong() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.e(TAG_AD, "onAdClosed()");
                if (ad_left_timer != null) {
                    if (!check_timer) {
                        ad_left_timer.cancel();
                    }
                }
                // This path pops the back stack when the day's click count is 14, one below the
                // correct-answer path's threshold.
                if (storeUserData.getInt(ad_clicked) == 14) {
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    ad_closed_boolean = true;
                    int current_count = storeUserData.getInt(impression_count);
                    if (current_count < 15) {
                        if ((current_count + 1) % 14 == 0 && didAdLeft) {

                        } else if ((current_count + 1) % 14 == 0) {

                        }
                    }
                }
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e(TAG_AD, "onAdFailedToLoad()" + i);
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                if (i == 0) {
                    Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                } else if (i == 2) {
                    Constant.showToast(getActivity(), "Not Connected To Internet ").show();
                }
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                Log.e(TAG_AD, "onAdLeftApplication()");
                int j = storeUserData.getInt(impression_count);
                // Starts the same thirty-second wait when the count plus one is a multiple of 14.
                // Example: count 13 gives 14 % 14 == 0, so the wait starts; count 5 gives 6 and
                // nothing happens.
                if ((j + 1) % 14 == 0) {
                    if (!didAdLeft) {
                        didAdLeft = true;
                        check_timer = false;
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    ad_left_timer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 1000);
                    }
                }
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                // Shows the ad without changing isFailedtoload or failedtoload, which only the
                // correct-answer path maintains.
                showInterstitial();
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    /**
     * Raises the stored count by one only while it is below 14, so 13 becomes 14 and a count of 14
     * stays there. The label is refreshed only when the count changes.
     */
    public void updateAdCounter() {
        if (storeUserData.getInt(impression_count) < 14) {
            i = storeUserData.getInt(impression_count);
            i++;
            storeUserData.setInt(impression_count, i);
            binding.txtTotalimpression.setText("(" + i + "/14)");
        }
    }

    /**
     * Shows the ad only if it reports loaded. The progress dialog is dismissed first so it does
     * not cover the ad. At count 13 a long toast tells the user to click the ad and wait thirty
     * seconds.
     */
    private void showInterstitial() {
        Log.e(TAG_AD, "showInterstitial()");
        if (interstitialAd.isLoaded()) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            interstitialAd.show();
            if (storeUserData.getInt(impression_count) == 13) {
                Toast.makeText(getActivity(), "1.5 कमाने के लिए विज्ञापन पर क्लिक करें और 30 सेकंड के लिए वहां प्रतीक्षा करें", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Adds RightFragment on top with the task name and the row key, keeping this fragment's view
     * in place. Back-stack entry lets back return here, and the detach callback registered in
     * onCreateView then refreshes this page.
     */
    private void openrightresult(String s) {
        Bundle bundle = new Bundle();
        RightFragment rightFragment = new RightFragment();
        bundle.putString("task", taskname);
        bundle.putString("done_task", s);
        rightFragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, rightFragment, "");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Same as openrightresult but without a row key. The detach callback reacts only to
     * RightFragment, so returning from this page does not refresh the rows.
     */
    private void openwrongresult() {
        Bundle bundle = new Bundle();
        WrongFragment wrongFragment = new WrongFragment();
        bundle.putString("task", taskname);
        wrongFragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, wrongFragment, "");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Sends a Task Bonus request through AddShow.CallFinalApi. The payload holds "key=value" pairs
     * joined by "::" and is passed through Security.encrypt, and the saved "token" goes with it.
     * The progress dialog stays up until the reply or the failure callback arrives.
     */
    public void callAddCoinApi() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        addCoinData = "title=Task Bonus::amount=0.5::hax=1";
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String option) {
                try {
                    // The reply is run through Security.decrypt and parsed as JSON. A status of
                    // "1" shows the message and sets the taskname + date flag; any other status
                    // shows the message in a failure dialog. A JSONException is printed, and the
                    // dialog is still dismissed afterwards.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(option));
                    if (jsonObject.getString("status").equals("1")) {
                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();
                        storeUserData.setBoolean(taskname + Constant.today_date, true);
                    } else {
                        Constant.showMaterialdialog(getActivity(), "Failure", jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailed(String option) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, Constants.id_add_coin, Security.encrypt(addCoinData), storeUserData.getString("token"), false);
    }
}
