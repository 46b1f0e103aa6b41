/*
 * Lets a signed-in user request a redemption. It shows the coin balance fetched from the server.
 * The payment button does nothing useful until the subscribe button has been tapped and a picked
 * image has been copied to a local PNG. It then sends an encrypted number, amount and method
 * string plus that PNG through WebApiHelper under request id Constantt.ID_Paytm. The imgBarcode
 * view's tag carries the image state between steps: R.string.one means no usable copy, and
 * R.string.two means newFile holds the written PNG. The static setResponce fills and shows the
 * shared result dialog, and each onCreate replaces that dialog.
 */
package com.example.ci_and_06.myapplication.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.Constantt;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.databinding.PaymentDailogBinding;
import com.example.ci_and_06.myapplication.databinding.RedeemBinding;
import com.example.ci_and_06.myapplication.helper.WebApiHelper;
import com.example.ci_and_06.myapplication.pojo.Datum;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemtActivity extends AppCompatActivity {

    RedeemBinding redeemBinding;
    Dialog dialog;
    StoreUserData storeUserData;
    String coin;
    List<Datum> redeemHistoryList;
    /**
     * Sent as the method value of the request; onCreate sets it to "0" and nothing here changes
     * it.
     */
    String method;
    Button btn_ok;

    //for barcode
    private int PICK_IMAGE_REQUEST = 1;
    /**
     * Set in onActivityResult to the PNG copy of the picked image; the payment button uploads it
     * only while imgBarcode's tag is R.string.two.
     */
    File newFile;

    AlertDialog.Builder dialogBuilder;
    /**
     * Static so setResponce can reach the dialog without an instance; each onCreate rebuilds it
     * and its binding for the new activity.
     */
    static AlertDialog alertDialog;
    static PaymentDailogBinding paymentDailogBinding;
    TextView txt_msg;

    /**
     * Raised by the subscribe button and lowered again after a request is sent, so each request
     * needs a fresh subscribe tap first.
     */
    boolean subscribe = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redeemBinding = DataBindingUtil.setContentView(this, R.layout.fragment_payment);

        dialog = Constant.getProgress(this);
        storeUserData = new StoreUserData(this);
        coin = storeUserData.getString("coin");
        method = "0";

        redeemBinding.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openChannel();

                // The flag is raised as soon as the viewing intent is started, whether or not the
                // user actually subscribes.
                subscribe = true;

            }
        });


        callBalanceApi();

        // Starts in the no-image state, so the payment button keeps asking for an image until
        // onActivityResult finishes writing a copy.
        redeemBinding.imgBarcode.setTag(R.string.one);
        redeemBinding.btnBrowes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                // The pick result returns to onActivityResult with PICK_IMAGE_REQUEST (1) as the
                // request code.
                startActivityForResult(Intent.createChooser(intent, "Choose QR code..."), PICK_IMAGE_REQUEST);
            }
        });


        // payment dailog on operation completion
        dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.payment_dialog, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        // Not cancelable, so btnOk is the only way out, and it always returns to MainActivity and
        // finishes this screen.
        alertDialog.setCancelable(false);
        paymentDailogBinding = DataBindingUtil.bind(dialogView);
        paymentDailogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                Intent intent = new Intent(RedeemtActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

            }
        });
        redeemBinding.btnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (subscribe) {
                    if(redeemBinding.imgBarcode.getTag().equals(R.string.one)){
                        Toast.makeText(RedeemtActivity.this, "Please select image", Toast.LENGTH_SHORT).show();
                    }
                    else if (redeemBinding.imgBarcode.getTag().equals(R.string.two)) {
                        // For mobile 9876543210 and amount 50 this builds
                        // "number=9876543210::amount=50::method=0", which is then encrypted and
                        // sent under the key data.
                        String data = "number=" + redeemBinding.edtMobile.getText().toString() + "::amount=" + redeemBinding.edtAmount.getText().toString() + "::method=" + method;
                        RequestParams requestParams = new RequestParams();
                        requestParams.put("data", Constant.encrypt(data));

                        // If newFile cannot be opened the exception is only printed, and the
                        // request still goes out without a file part.
                        try {
                            requestParams.put("file", newFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }


                        new WebApiHelper(Constantt.ID_Paytm, RedeemtActivity.this, true).callPostApi(RedeemtActivity.this, Constantt.URL_Makerequest, requestParams);
                        subscribe = false;

                    }
                }

                else {
                    // Without a subscribe tap, no image check or request happens at all.
                    Toast.makeText(RedeemtActivity.this, "Subscribe our channel first", Toast.LENGTH_LONG).show();
                    }




            }
        });

    }

    /**
     * Opens a fixed channel address with ACTION_VIEW, so whichever installed app handles that
     * address shows it.
     */
    private void openChannel() {

        String url = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

        }


        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled picks, other request codes and results without a content Uri leave the
            // current image and tag unchanged.
            if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                Bitmap bmp = null;
                try {
                    // decodeStream returns null when the picked content is not a decodable image.
                    InputStream imageStream = getContentResolver().openInputStream(uri);
                    bmp = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The copy goes into a dot-prefixed folder under the external storage root, which
                // is created first if missing.
                String file_path = Environment.getExternalStorageDirectory() + "/.SoftwareRecovery";
                File dir = new File(file_path);
                if (!dir.exists())
                    dir.mkdirs();
                // Named by the current time in milliseconds, so each pick writes a new file
                // instead of overwriting an earlier one.
                newFile = new File(file_path + "/" + System.currentTimeMillis() + ".png");
                try {
                    newFile.createNewFile();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The stream is closed by try-with-resources. The scan registers the new file with
                // the media index and ignores its callback.
                try (FileOutputStream fOut = new FileOutputStream(newFile)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    MediaScannerConnection.scanFile(this, new String[]{newFile.getAbsolutePath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                } catch (Exception e) {
                    // Any failure here, including a null bitmap from a failed decode, resets the
                    // tag and returns before the preview is shown.
                    e.printStackTrace();
                    redeemBinding.imgBarcode.setTag(R.string.one);
                    return;
                }
                // The preview shows the originally picked Uri, not the written copy.
                redeemBinding.imgBarcode.setImageURI(uri);
                // The tag is set only once the copy is written, so the payment button treats the
                // image as chosen from this point on.
                redeemBinding.imgBarcode.setTag(R.string.two);
            }
        }

        /**
         * Fetches the coin balance. On status "1" the balance is stored as "coin" and shown on
         * screen. Any other status shows the server's msg. Failures are ignored. The coin field
         * read in onCreate holds the previously stored value, not this result.
         */
        public void callBalanceApi () {

            // Sends request Constants.id_get_balance with an empty payload and the stored token.
            // The reply is decoded with Security.decrypt, while setResponce uses Constant.decrypt.
            new AddShow().CallFinalApi(this, new ErrorListner() {
                @Override
                public void onLoaded(String response) {
                    Log.e("callBalanceApi()", "called");
                    try {

                        JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                        // optString yields an empty string when status is absent, so that case
                        // falls to the else branch. There, a missing msg throws JSONException,
                        // which is caught and printed.
                        if (jsonObject.optString("status").equals("1")) {
                            String balance = jsonObject.getJSONObject("data").getString("balance");
                            storeUserData.setString("coin", balance);
                            redeemBinding.txtBalance.setText(balance);

                        } else {
                            Constant.showToast(RedeemtActivity.this, jsonObject.getString("msg")).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String response) {

                }

            },Constants.id_get_balance,"",storeUserData.getString("token"),false);
        }

        /**
         * Static result entry point. Only request Constantt.ID_Paytm is handled. Status "1" shows
         * the server message. Status "0" also sets the title text to "Sorry". Any other status
         * changes nothing. The isShowing check prevents calling show twice on the same dialog.
         */
        public static void setResponce ( int requestnumber, String responce){
            if (requestnumber == Constantt.ID_Paytm) {
                try {
                    // A reply without status throws JSONException here, which is caught, and no
                    // dialog is shown.
                    JSONObject responceObject = new JSONObject(Constant.decrypt(responce));
                    String status = responceObject.getString("status");
                    if (status.equals("1")) {
                        String msg = responceObject.getString("msg");
                        paymentDailogBinding.txtMsg.setText(msg);

                        if (!alertDialog.isShowing()) {
                            alertDialog.show();
                        }
                    } else if (status.equals("0")) {
                        // The "Sorry" title stays on this dialog instance for later showings
                        // because nothing resets it.
                        paymentDailogBinding.txtPaymentType.setText("Sorry");
                        String msg = responceObject.getString("msg");
                        paymentDailogBinding.txtMsg.setText(msg);

                        if (!alertDialog.isShowing()) {
                            alertDialog.show();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
