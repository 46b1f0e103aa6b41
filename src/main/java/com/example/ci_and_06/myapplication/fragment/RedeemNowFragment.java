package com.example.ci_and_06.myapplication.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.Constantt;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.activity.MainActivity;
import com.example.ci_and_06.myapplication.databinding.PaymentDailogBinding;
import com.example.ci_and_06.myapplication.databinding.RedeemBinding;
import com.example.ci_and_06.myapplication.helper.WebApiHelper;
import com.example.ci_and_06.myapplication.pojo.Datum;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class RedeemNowFragment extends Fragment {
    RedeemBinding redeemBinding;
    static PaymentDailogBinding paymentDailogBinding;
    private int PICK_IMAGE_REQUEST = 1;
    int RESULT_INTENT = 1;
    boolean subscribe = false;

    String coin;

    Dialog dialog;
    StoreUserData storeUserData;
    TextView txt_msg;
    Button btn_ok;
    AlertDialog.Builder dialogBuilder;
    static AlertDialog alertDialog;

    String upload_uri="",method;


    boolean setProfileImg = false;
    File newFile;
    AdView adView;
    List<Datum> redeemHistoryList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        redeemBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_payment, container, false);
        dialog= Constant.getProgress(getActivity());
        storeUserData=new StoreUserData(getActivity());
        coin=storeUserData.getString("coin");
        method="0";
        redeemBinding.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChannel();
                subscribe=true;
            }
        });

        callBalanceApi();


        redeemBinding.btnBrowes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                    if (ActivityCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE) == PackageManager
                            .PERMISSION_GRANTED) {  //Check for the WRITE_EXTERNAL_STORAGE permission already granted or not
                        MediaOptions.Builder builder = new MediaOptions.Builder();
                        MediaOptions options = builder.selectPhoto().canSelectMultiPhoto(false).build();
                        MediaPickerActivity.open(RedeemNowFragment.this, RESULT_INTENT, options);
                    } else
                new PermissionWrapper.Builder(getActivity()).addPermissions(new String[]{WRITE_EXTERNAL_STORAGE}).addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        v.performClick();
                    }

                    @Override
                    public void onDenied(String s) {
                    }
                }).build().request();
    }
});
        dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.payment_dialog, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);
        paymentDailogBinding=DataBindingUtil.bind(dialogView);

        paymentDailogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent=new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();

            }
        });
        redeemBinding.btnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), READ_PHONE_STATE) == PackageManager
                        .PERMISSION_GRANTED) {  //Check for the READ_PHONE_STATE permission already granted or not
                    callreddemapi();

                } else
                    checkPermissionForImei();
            }
        });
        adView=new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(storeUserData.getString("banner"));
        loadBanner1(adView);
        return redeemBinding.getRoot();
    }

    private void loadBanner1(AdView adView) {
        try {
            adView.loadAd(new AdRequest.Builder().build());
            redeemBinding.adView1.addView(adView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void callreddemapi() {
        if(subscribe) {
            String data = "number=" + redeemBinding.edtMobile.getText().toString() + "::amount=" + redeemBinding.edtAmount.getText().toString() + "::method=" + method;
            RequestParams params = new RequestParams();
            params.put("data", Constant.encrypt(data));
            try {
                params.put("file", new File(upload_uri.replace("file://", "")));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            WebApiHelper webApiHelper = new WebApiHelper(Constantt.ID_Paytm, RedeemNowFragment.this, true);
            webApiHelper.callPostApi(getActivity(), Constantt.URL_Makerequest, params);
            subscribe=false;
        }else {
            Toast.makeText(getActivity(), "Subscribe our channel first", Toast.LENGTH_LONG).show();
        }
    }

    private void checkPermissionForImei() {

        PermissionWrapper permissionWrapper = new PermissionWrapper.Builder(getActivity()).addPermissions(new String[]{READ_PHONE_STATE}).addPermissionRationale("Without this permission app may not work properly").addPermissionsGoSettings(true).addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
            @Override
            public void onGrant() {
                callreddemapi();
                Log.e("Success", "Permission was granted.");

            }

            @Override
            public void onDenied(String s) {
                showAlertDialog();
                Log.i("failure", "Permission was not granted.");
            }
        }).build();
        permissionWrapper.request();
    }

    private void showAlertDialog() {
        AlertDialog.Builder  builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("Without phone State Permission Application may not work properly. Please allow permission");
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                checkPermissionForImei();



            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    private void openChannel(){
        String url = "https://www.youtube.com/channel/UCexampleChannelId000000";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RESULT_INTENT && resultCode == Activity.RESULT_OK && data != null ) {
                List<MediaItem> mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                upload_uri = "file://" + mMediaSelectedList.get(0).getPathOrigin(getActivity());
                Glide.with(getActivity()).load(upload_uri).into(redeemBinding.imgBarcode);
           }
            else {
                Toast.makeText(getActivity(), "You haven't picked Image", Toast.LENGTH_LONG).show();
                setProfileImg = false;
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Something went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
    public static void setResponce(int requestnumber, String responce) {
        if (requestnumber == Constantt.ID_Paytm) {
            try {
                JSONObject responceObject =new JSONObject(Constant.decrypt(responce));
                String status=responceObject.getString("status");
                if (status.equals("1")) {
                    String msg = responceObject.getString("msg");
                    paymentDailogBinding.txtMsg.setText(msg);
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                }
                else  if (status.equals("0")) {
                    paymentDailogBinding.txtPaymentType.setText("Sorry");
                    String msg = responceObject.getString("msg");
                    paymentDailogBinding.txtMsg.setText(msg);
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }
    public void callBalanceApi(){

        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String loaded) {
                Log.e("callBalanceApi()","called");

                try {
                     JSONObject jsonObject=new JSONObject(Security.decrypt(loaded));
                    JSONObject dataObj=jsonObject.optJSONObject("data");
                    if(jsonObject.optString("status").equals("1"))
                    {
                        storeUserData.setString("coin", dataObj.getString("balance"));
                        redeemBinding.txtBalance.setText(dataObj.getString("balance"));
                    }
                    else {
                        Constant.showToast(getActivity(),jsonObject.getString("msg")).show();

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String failed) {

            }
        }, Constants.id_get_balance,"",storeUserData.getString("token"),false);

    }
}
