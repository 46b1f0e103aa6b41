/*
 * Shows six task rows and marks the ones already finished today. onCreateView inflates the layout,
 * makes this fragment the click listener for every row, adds a smart banner ad, then runs
 * calldonetask, which reads one per-day flag per task from StoreUserData and reveals that task's
 * done icon. A click on a row whose flag is unset adds a TaskFragment for that task over
 * frame_container; a click on a finished row only shows its icon again. onResume repeats the flag
 * check.
 */
package com.example.ci_and_06.myapplication.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.activity.MainActivity;
import com.example.ci_and_06.myapplication.databinding.FragmentTodaytaskBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class TodaytaskFragment extends Fragment implements View.OnClickListener
{
    /**
     * Set in onCreateView; every view access goes through it, so no method that uses it may run
     * before onCreateView.
     */
    FragmentTodaytaskBinding binding;
    StoreUserData storeUserData;
    MainActivity mainActivity;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_todaytask, container, false);

        // Bound to the host activity; calldonetask and onClick both read their flags through it.
        storeUserData=new StoreUserData(getActivity());

        // All six rows share one listener, and onClick tells them apart by view id.
        binding.taskRrOne.setOnClickListener(this);
        binding.taskRrTwo.setOnClickListener(this);
        binding.taskRrThree.setOnClickListener(this);
        binding.taskRrFour.setOnClickListener(this);
        binding.taskRrFive.setOnClickListener(this);
        binding.taskRrSix.setOnClickListener(this);

        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad unit id is the value stored under "banner", so it has to be saved before this
        // screen opens.
        adView.setAdUnitId(storeUserData.getString("banner"));

        loadBanner1(adView);

        // The done icons are set before the view is returned, so the first frame already shows
        // them.
        calldonetask();

        return binding.getRoot();
    }
    /**
     * Builds a default request, starts loading and then attaches the ad view to the adView1
     * container. Any exception is printed, and the screen still shows without the banner.
     */
    private void loadBanner1(AdView adView) {
        try {

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            binding.adView1.addView(adView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key is the task label joined to Constant.today_date, for example "Task - 3" followed by
     * that value, so a flag saved under another day's value never matches. This method only makes
     * icons visible and never hides one.
     */
    private void calldonetask()
    {
        if(storeUserData.getBoolean("Task - 1"+ Constant.today_date))
        {
            binding.imgDonetaskOne.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("Task - 2"+ Constant.today_date))
        {
            binding.imgDonetaskTwo.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("Task - 3"+ Constant.today_date))
        {
            binding.imgDonetaskThree.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("Task - 4"+ Constant.today_date))
        {
            binding.imgDonetaskFour.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("Task - 5"+ Constant.today_date))
        {
            binding.imgDonetaskFive.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("Task - 6"+ Constant.today_date))
        {
            binding.imgDonetaskSix.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Each case checks the same key that calldonetask uses, so a task already done today is
        // not opened again.
        switch (view.getId())
        {
            case R.id.task_rr_one:

                if(storeUserData.getBoolean("Task - 1"+ Constant.today_date))
                {
                    binding.imgDonetaskOne.setVisibility(View.VISIBLE);
                }
                else
                {
                    taskFragment("Task - 1");
                }

                break;
            case R.id.task_rr_two:

                if(storeUserData.getBoolean("Task - 2"+ Constant.today_date))
                {
                    binding.imgDonetaskTwo.setVisibility(View.VISIBLE);
                }
                else
                {
                    taskFragment("Task - 2");
                }

                break;
            case R.id.task_rr_three:

                if(storeUserData.getBoolean("Task - 3"+ Constant.today_date))
                {
                    binding.imgDonetaskThree.setVisibility(View.VISIBLE);
                }
                else
                {
                    taskFragment("Task - 3");
                }

                break;
            case R.id.task_rr_four:

                if(storeUserData.getBoolean("Task - 4"+ Constant.today_date))
                {
                    binding.imgDonetaskFour.setVisibility(View.VISIBLE);
                }
                else
                {
                    taskFragment("Task - 4");
                }

                break;
            case R.id.task_rr_five:

                if(storeUserData.getBoolean("Task - 5"+ Constant.today_date))
                {
                    binding.imgDonetaskFive.setVisibility(View.VISIBLE);
                }
                else
                {
                    taskFragment("Task - 5");
                }

                break;
            case R.id.task_rr_six:

                if(storeUserData.getBoolean("Task - 6"+ Constant.today_date))
                {
                    binding.imgDonetaskSix.setVisibility(View.VISIBLE);
                }
                else
                {
                    taskFragment("Task - 6");
                }

                break;
        }

    }

    /**
     * The label is passed under "task_name" and also used as the fragment tag. The task screen is
     * added on top of this fragment instead of replacing it, so this fragment stays in
     * frame_container underneath.
     */
    private void taskFragment(String task)
    {
        Bundle args = new Bundle();
        TaskFragment sfragment = new TaskFragment();
        args.putString("task_name",task);
        sfragment.setArguments(args);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, sfragment,task);
        // Back removes the task screen and shows this list again.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Calls calldonetask again each time the fragment resumes, so icons for flags saved since
        // the last check appear.
        calldonetask();
    }
}
