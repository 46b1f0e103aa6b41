// Stand-in for MaterialStyledDialogs' MaterialStyledDialog: its Builder makes a plain
// material-dialogs MaterialDialog with the title, the description and an "OK" neutral button.
// The header style and the animation flag are accepted and not drawn.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {
    private final MaterialDialog mDialog;

    private MaterialStyledDialog(MaterialDialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mDescription;
        private MaterialDialog.SingleButtonCallback mNeutralCallback;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            mDescription = description;
            return this;
        }

        public Builder setStyle(Style style) {
            return this;
        }

        public Builder withDialogAnimation(boolean withAnimation) {
            return this;
        }

        public Builder onNeutral(MaterialDialog.SingleButtonCallback callback) {
            mNeutralCallback = callback;
            return this;
        }

        /**
         * The neutral button is always labelled OK and is added whether or not onNeutral was
         * called; MaterialStyledDialogs takes that label from setNeutralText, which this stub
         * lacks.
         */
        public MaterialStyledDialog build() {
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title(mTitle)
                    .content(mDescription)
                    .neutralText("OK")
                    .onNeutral(mNeutralCallback)
                    .build();
            return new MaterialStyledDialog(dialog);
        }
    }
}
