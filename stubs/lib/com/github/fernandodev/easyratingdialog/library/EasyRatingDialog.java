// Stand-in for EasyRatingDialog: a plain AlertDialog asking for a rating. "Rate" opens the app's
// store page, "Later" closes. onStart() shows it only when the set ConditionTrigger says so.
package com.github.fernandodev.easyratingdialog.library;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

public class EasyRatingDialog {
    private final Context mContext;
    private ConditionTrigger mConditionTrigger;
    private AlertDialog mDialog;

    public EasyRatingDialog(Context context) {
        mContext = context;
    }

    public void setConditionTrigger(ConditionTrigger conditionTrigger) {
        mConditionTrigger = conditionTrigger;
    }

    /**
     * Shows the dialog when a trigger is set and says yes; without a trigger nothing shows.
     */
    public void onStart() {
        if (mConditionTrigger != null && mConditionTrigger.shouldShow()) {
            showAnyway();
        }
    }

    public void showAnyway() {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mContext)
                    .setTitle("Rate this app")
                    .setMessage("If you enjoy this app, please take a moment to rate it.")
                    .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openStorePage();
                        }
                    })
                    .setNegativeButton("Later", null)
                    .create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void openStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName()));
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app on the device: the dialog just closes.
        }
    }

    public interface ConditionTrigger {
        boolean shouldShow();
    }
}
