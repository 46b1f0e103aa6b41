/*
 * Groups independent static helpers used across the app: a long toast, email format checking, AES
 * encryption and decryption of strings carried as Base64 text, URL-safe Base64 decoding, a
 * borderless progress dialog, a styled message dialog, clipboard copying and a text share intent.
 * encrypt and decrypt must agree, sharing the key literal and transformation, so that
 * decrypt(encrypt(s)) gives s back. Helpers that need a Context take it as a parameter and do not
 * store it. The static fields are mutable values shared by every caller.
 */
package com.example.ci_and_06.myapplication;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.ClipboardManager;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Constant {

    /**
     * Shared static strings that any code can read and overwrite; img and today_date start out
     * empty.
     */
    public static String img="";
    public  static String SHOW_RATTING="SHOW_RATTING";
    public Context context;
    public static int APP_REQUEST_CODE=1;
   public static String today_date="";
   /**
    * Two static arrays of 14 ints each, filled with zeros at class load and shared by all callers;
    * nothing in this class reads or writes them.
    */
   public  static int[] firstint=new int[14];
      public static int[] secondint=new int[14];



    /**
     * Creates the toast without showing it, so the caller must call show() on the result.
     */
    public static Toast showToast(Context context, String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_LONG);
    }


    /**
     * Requires the whole string to match the platform email pattern, so leading or trailing spaces
     * make it fail.
     */
    public static boolean emailMatcher(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Encrypts the default-charset bytes of Data with AES in ECB mode with PKCS5 padding, then
     * Base64-encodes them. Padding rounds up to whole 16-byte blocks: 5 bytes become 16 (24 Base64
     * characters), and exactly 16 bytes become 32 (44 characters) because a full extra block is
     * added.
     */
    public static String encrypt(String Data) {
        byte[] encrypt = null;
        try {
            // AES accepts only 16-, 24- or 32-byte keys, so the byte length of this literal sets
            // the key size; any other length makes init throw into the catch below.
            SecretKeySpec skeySpec = new SecretKeySpec(("YOUR_AES_KEY_16B").getBytes(), "AES");
            Log.e("SecretKey : ", skeySpec + "");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            Log.e("Cipher : ", cipher.toString());

            encrypt = cipher.doFinal(Data.getBytes());
            Log.e("Output : ", encrypt.toString());

        } catch (Exception e) {
            System.out.println(e.toString());
            Log.e("Exception : ", e.getMessage());
        }
        return new String(Base64.encodeBase64(encrypt));
    }


    /**
     * Reverses encrypt: it Base64-decodes text, decrypts it with the same key and transformation,
     * and builds the string from the default charset.
     */
    public static String decrypt(String text) {
        byte[] output = null;
        try {

            SecretKeySpec skeySpec = new SecretKeySpec(("YOUR_AES_KEY_16B").getBytes(), "AES");
            Log.e("SecretKey : ", skeySpec + "");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            Log.e("Cipher : ", cipher.toString());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            output = cipher.doFinal(Base64.decodeBase64(text.getBytes()));
            Log.e("Output : ", output.toString());
        } catch (Exception e) {
            // Any failure, such as malformed Base64 or a padding mismatch from a different key,
            // leaves an empty byte array. The caller then gets an empty string rather than an
            // exception.
            output = new byte[0];
            System.out.println(e.toString());
            Log.e("Exception : ", e.getMessage());
        }
        return new String(output);

    }


    /**
     * Decodes Base64 written with the '-' and '_' alphabet and reads the bytes as UTF-8. On
     * malformed input it prints the stack trace and returns the empty string it started with.
     */
    public static String decodeString(String strEncoded) {
        String decodedString = "";

        try {
            // URL-safe alphabet, no line wrapping
            byte[] dataDec = android.util.Base64.decode(strEncoded, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
            decodedString = new String(dataDec, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return decodedString;
        }
        return decodedString;
    }


    /**
     * Builds a dialog that shows only the dialog_progress layout, but does not show it. The title
     * bar is removed and the window background is made transparent so that only the layout's own
     * shape is visible.
     */
    public static Dialog getProgress(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        dialog.setContentView(dialogView);
        // Runs after setContentView and fixes the window size from the _240sdp and _220sdp
        // dimensions instead of letting the dialog wrap its content.
        dialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen._240sdp), (int) context.getResources().getDimension(R.dimen._220sdp));
        // Touches outside the dialog do not close it, but nothing here blocks the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Builds a dialog with a header title, the given text and animation, and returns it without
     * showing it; the neutral callback only dismisses the dialog.
     */
    public static MaterialStyledDialog showMaterialdialog(Context context, String msgTitle, String description) {
        MaterialStyledDialog dialog = new MaterialStyledDialog.Builder(context)
                .setTitle(msgTitle)
                .setDescription(description)
                .setStyle(Style.HEADER_WITH_TITLE)
                .withDialogAnimation(true)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();

        return dialog;
    }




   /**
    * Before Honeycomb it copies through the legacy text ClipboardManager, and on later versions
    * through ClipData with the label "Copied Text". Both branches confirm with the same short
    * toast.
    */
   public static void setClipboard(Context context, String text) {
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
           ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
           clipboard.setText(text);
           Toast.makeText(context,"Referral code copied Successfully",Toast.LENGTH_SHORT).show();
       } else {
           android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
           ClipData clip = ClipData.newPlainText("Copied Text", text);
           clipboard.setPrimaryClip(clip);
           Toast.makeText(context,"Referral code copied Successfully",Toast.LENGTH_SHORT).show();
       }
   }


    /**
     * Sends a plain-text ACTION_SEND message with a Play Store link built from packName and the
     * referral code passed in number.
     */
    public static void  shareIntent(Context context,String number,String packName) {



        try {

            String msgbody = "Try this amazing app which gives great rewards and referral amount everyday.\nDownload app https://play.google.com/store/apps/details?id="+packName+"\n"+ "and join our team and my referral code is "+number;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, msgbody);
            sendIntent.setType("text/plain");
            // Any exception from starting the activity is printed and dropped, such as
            // ActivityNotFoundException when no app accepts text/plain. The caller is not told
            // that the share failed.
            context.startActivity(sendIntent);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
