// Stand-in for play-services-ads InterstitialAd (not an ad SDK): loading is answered on the main
// looper, and show() opens a plain full-screen dialog with a big "Ad" view and a "Close" button.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InterstitialAd {
    // The code the real SDK uses for an invalid request; the app only reacts to 0 and 2.
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    /**
     * Answers later on the main looper, so a listener set right after this call still hears the
     * result: onAdFailedToLoad(1) for an empty unit id, else onAdLoaded.
     */
    public void loadAd(AdRequest adRequest) {
        final boolean valid = !TextUtils.isEmpty(mAdUnitId);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!valid) {
                    if (mAdListener != null) {
                        mAdListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                    }
                    return;
                }
                mLoaded = true;
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Shows the loaded ad once. Tapping the ad reports a click that leaves the app; Close dismisses
     * the dialog and reports onAdClosed. Back does nothing, so Close is the only way out.
     */
    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView adView = new TextView(mContext);
        adView.setText("Ad");
        adView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
        adView.setGravity(Gravity.CENTER);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdListener != null) {
                    mAdListener.onAdClicked();
                    mAdListener.onAdLeftApplication();
                }
            }
        });
        layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        Button closeButton = new Button(mContext);
        closeButton.setText("Close");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mAdListener != null) {
                    mAdListener.onAdClosed();
                }
            }
        });
        layout.addView(closeButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        if (mAdListener != null) {
            mAdListener.onAdOpened();
            mAdListener.onAdImpression();
        }
    }
}
