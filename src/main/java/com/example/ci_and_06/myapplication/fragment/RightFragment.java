package com.example.ci_and_06.myapplication.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.activity.MainActivity;
import com.example.ci_and_06.myapplication.databinding.FragmentRighttaskBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

public class RightFragment extends Fragment implements View.OnClickListener {
    FragmentRighttaskBinding binding;
    Activity activity;
    AdView adView;
    StoreUserData storeUserData;
    String taskname,donetask;
    MainActivity mainActivity;
    Dialog dialog;
    String addCoinData;
    boolean failedtoload;

    private boolean task_completed = false;
    private String impression_count;
    private String ad_clicked;
    private boolean didAdLeft;
    private int i = 0;
    private boolean ad_closed_boolean,check_timer=true;
    private String timer_check="timerCheck";
    private InterstitialAd interstitialAd;
    boolean isFailedtoload=true;





    // ****** Ad Interstitial Left Timer ********* //
    private CountDownTimer ad_left_timer = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

            Log.d("Time **** : ", "" + millisUntilFinished/1000l);

        }

        @Override
        public void onFinish() {

            check_timer=true;
            storeUserData.setBoolean(timer_check,true);
            Toast.makeText(getActivity(), "30 सेकंड पूरा हो गया है", Toast.LENGTH_SHORT).show();

            updateAdCounter();
            callAddCoinApi();
            int clicked = storeUserData.getInt(ad_clicked);
            clicked++;
            storeUserData.setInt(ad_clicked, clicked);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_righttask, container, false);
        storeUserData=new StoreUserData(getActivity());
        Bundle bundle=getArguments();
        if (bundle != null) {
            taskname=bundle.getString("task");
           donetask=bundle.getString("done_task")+Constant.today_date;

        }

        adView=new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(storeUserData.getString("banner"));
        loadBanner1(adView);


        interstitialAd=new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(storeUserData.getString("fullscreen"));
        impression_count = taskname+"tast_impression" + Constant.today_date;
        ad_clicked ="task_clicked"+ Constant.today_date;
        dialog= Constant.getProgress(getActivity());
        showFullScreenAd(donetask+taskname);


        binding.txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });




        return binding.getRoot();
    }

    private void loadBanner1(AdView adView) {
        try {
            adView.loadAd(new AdRequest.Builder().build());
            binding.adView1.addView(adView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void donetask() {
        if(donetask.equals("rr_first_submit"+Constant.today_date) && failedtoload==false){
            storeUserData.setString("rr_first_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_second_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_second_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_third_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_third_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_four_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_four_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_five_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_five_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_six_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_six_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_seven_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_seven_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_eight_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_eight_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_nine_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_nine_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_ten_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_ten_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_eleven_submit"+Constant.today_date)&& failedtoload==false){
            storeUserData.setString("rr_eleven_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_tweleve_submit"+Constant.today_date) && failedtoload==false){
            storeUserData.setString("rr_tweleve_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_thirteen_submit"+Constant.today_date) && failedtoload==false){
            storeUserData.setString("rr_thirteen_submit"+Constant.today_date,donetask);

        }
        if(donetask.equals("rr_fourteen_submit"+Constant.today_date) && failedtoload==false){
            storeUserData.setString("rr_fourteen_submit"+Constant.today_date,donetask);

        }

        storeUserData.setBoolean(taskname,true);


    }

    public static final String TAG_AD="InterestialAD";
    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    private void showFullScreenAd(final String s) {

        AdRequest ad = new AdRequest.Builder().build();
        interstitialAd.loadAd(ad);

        // Is Dialog Showing then don't start dialog//
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e(TAG_AD,"onAdFailedToLoad()"+i);

                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                isFailedtoload=false;
                storeUserData.setBoolean(s,isFailedtoload);
                if (i == 0) {
                    Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                } else if (i == 2) {
                    Constant.showToast(getActivity(), "Not Connected To Internet ").show();
                }
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                showInterstitial();
                failedtoload=false;
                storeUserData.setBoolean("failedtoload",failedtoload);
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG_AD,"onAdClosed()");
                storeUserData.setBoolean(s,isFailedtoload);
                if (ad_left_timer != null && !check_timer) {
                    ad_left_timer.cancel();
                }
                if (storeUserData.getInt(ad_clicked)==15) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }else{
                    ad_closed_boolean = true;
                    int current_count = storeUserData.getInt(impression_count);
                    if (current_count < 14) {
                        if (current_count < 14 && didAdLeft) {
                            updateAdCounter();
                        } else if (current_count == 13) {

                        }else {
                            updateAdCounter();
                        }

                    }
                }


                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                Log.e(TAG_AD,"onAdLeftApplication()");

                if (storeUserData.getInt(impression_count) == 13) {
                    if (!didAdLeft) {
                        didAdLeft = true;
                        check_timer=false;

                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {

                            @Override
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
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ad_left_timer.cancel();
        super.onDestroy();
    }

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
    public void callAddCoinApi(){
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

         addCoinData = "title=" +"Task Bonus"+ "::amount=" +"0.5"+ "::hax=" + 1;
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String loaded) {
                try {
                    JSONObject jsonObject=new JSONObject(Security.decrypt(loaded));
                    if(jsonObject.getString("status").equals("1")) {
                    Constant.showToast(getActivity(),jsonObject.getString("msg")).show();
                       storeUserData.setBoolean(taskname+Constant.today_date,true);
                    }else {
                        Constant.showMaterialdialog(getActivity(),"Failure",jsonObject.getString("msg")).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Close Progress //
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            }

            @Override
            public void onFailed(String failed) {
                // Close Progress //
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            }
        }, Constants.id_add_coin,Security.encrypt(addCoinData),storeUserData.getString("token"),false);


    }
    private void openwrongresult(String task_name) {
        Bundle bundle=new Bundle();
        Fragment taskFragment = new TaskFragment();
        bundle.putString("task_name",task_name);
        taskFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, taskFragment, "");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    public void updateAdCounter() {
        if (storeUserData.getInt(impression_count) < 14) {
            i = storeUserData.getInt(impression_count);
            i++;
            storeUserData.setInt(impression_count, i);
        }
    }
}
