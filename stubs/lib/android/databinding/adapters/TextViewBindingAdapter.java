// Stand-in for the data-binding adapters' TextViewBindingAdapter: sets a TextView's text only when
// it differs from what the view already shows.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // null and "" both show as an empty view.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(oldText)) {
            return;
        }
        if (TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
