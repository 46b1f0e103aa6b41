/*
 * Shown after a wrong answer. It reads the task name from the "task" argument and adds a banner
 * ad. A tap on txtNext adds a TaskFragment for the same task, passed under "task_name", over
 * frame_container and puts it on the back stack.
 */
package com.example.ci_and_06.myapplication.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.activity.MainActivity;
import com.example.ci_and_06.myapplication.databinding.FragmentWrongtaskBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class WrongFragment extends Fragment implements View.OnClickListener
{
    FragmentWrongtaskBinding binding;
    StoreUserData storeUserData;
    Activity activity;
    /**
     * Read once from the arguments; it stays null when none were supplied.
     */
    String taskname;
    MainActivity mainActivity;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wrongtask, container, false);
        storeUserData = new StoreUserData(getActivity());
        activity = getActivity();

        // With no arguments, taskname stays null and the Next button passes null on as the task
        // name.
        Bundle args = getArguments();
        if (args != null)
        {
            taskname = args.getString("task");
        }

        // The listener reads taskname at tap time, after onCreateView has set it.
        binding.txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openwrongresult(taskname);

            }
        });

        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad unit id is the stored "banner" value.
        adView.setAdUnitId(storeUserData.getString("banner"));

        loadBanner1(adView);

        return binding.getRoot();
    }

    /**
     * Starts the ad load and then attaches the view to adView1; an exception is printed and the
     * banner is left out.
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

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {

        }
    }
    /**
     * Reopens the task under the key TaskFragment reads, "task_name", not the "task" key this
     * fragment received.
     */
    private void openwrongresult( String taskname) {

        Bundle args = new Bundle();
        TaskFragment sfragment = new TaskFragment();
        args.putString("task_name",taskname);
        sfragment.setArguments(args);
        FragmentTransaction transaction =getActivity().getSupportFragmentManager().beginTransaction();
        // The fragment is added with an empty tag, not the task name that TodaytaskFragment uses,
        // and this fragment stays underneath it.
        transaction.add(R.id.frame_container, sfragment,"");
        transaction.addToBackStack(null);
        transaction.commit();

    }
}
