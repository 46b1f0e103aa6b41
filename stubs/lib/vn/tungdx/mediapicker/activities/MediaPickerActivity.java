// Stand-in for the media picker's MediaPickerActivity. It is not an Activity here: open() starts
// the system's ACTION_PICK image chooser for the fragment's result, and getMediaItemSelected reads
// the picked image back from that result.
package vn.tungdx.mediapicker.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;

public final class MediaPickerActivity {

    private MediaPickerActivity() {
    }

    public static void open(Fragment fragment, int requestCode, MediaOptions options) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * A list holding the picked image, or an empty list when the result has no Uri.
     */
    public static List<MediaItem> getMediaItemSelected(Intent data) {
        List<MediaItem> items = new ArrayList<>();
        Uri uri = data.getData();
        if (uri != null) {
            items.add(new MediaItem(uri));
        }
        return items;
    }
}
