// Stand-in for permissionswrapper's PermissionWrapper: asks the system for the permissions through
// a headless support Fragment added to the FragmentActivity, then calls onGrant() when all are
// granted or onDenied(first denied permission). It shows no rationale and opens no settings.
package lolodev.permissionswrapper.wrapper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;

public class PermissionWrapper {
    private static final String FRAGMENT_TAG = "lolodev.permissionswrapper.PermissionFragment";

    private final Context mContext;
    private final String[] mPermissions;
    private final OnRequestPermissionsCallBack mCallBack;

    private PermissionWrapper(Builder builder) {
        mContext = builder.mContext;
        mPermissions = builder.mPermissions;
        mCallBack = builder.mCallBack;
    }

    /**
     * Calls onGrant at once when every permission is held already; otherwise asks for the missing
     * ones. The context must be a FragmentActivity.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            mCallBack.onGrant();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = missing.toArray(new String[missing.size()]);
        fragment.mCallBack = mCallBack;
        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitNow();
    }

    public static class Builder {
        private final Context mContext;
        private String[] mPermissions = new String[0];
        private OnRequestPermissionsCallBack mCallBack;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addPermissions(String[] permissions) {
            mPermissions = permissions;
            return this;
        }

        /**
         * Accepted for the callers; this stand-in shows no rationale.
         */
        public Builder addPermissionRationale(String rationale) {
            return this;
        }

        /**
         * Accepted for the callers; this stand-in never sends the user to the settings screen.
         */
        public Builder addPermissionsGoSettings(boolean goSettings) {
            return this;
        }

        public Builder addRequestPermissionsCallBack(OnRequestPermissionsCallBack callBack) {
            mCallBack = callBack;
            return this;
        }

        public PermissionWrapper build() {
            return new PermissionWrapper(this);
        }
    }

    /**
     * Headless fragment that makes the system request and receives its answer, then removes
     * itself and reports to the callback.
     */
    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 1;

        String[] mPermissions;
        OnRequestPermissionsCallBack mCallBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An interrupted request comes back with empty arrays: that counts as a denial.
            if (grantResults.length == 0) {
                mCallBack.onDenied(mPermissions[0]);
                return;
            }
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    mCallBack.onDenied(permissions[i]);
                    return;
                }
            }
            mCallBack.onGrant();
        }
    }
}
