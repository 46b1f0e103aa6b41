// Stand-in for the media picker's MediaItem: a picked image's Uri, and the file path behind it.
package vn.tungdx.mediapicker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaItem {
    private final Uri mUri;

    public MediaItem(Uri uri) {
        mUri = uri;
    }

    /**
     * The picked file's path: the path of a file: Uri, or the MediaStore DATA column of a
     * content: Uri (null when the provider has no such row).
     */
    public String getPathOrigin(Context context) {
        if (ContentResolver.SCHEME_FILE.equals(mUri.getScheme())) {
            return mUri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(mUri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
