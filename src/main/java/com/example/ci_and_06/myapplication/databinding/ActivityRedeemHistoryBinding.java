/*
 * Holds typed references to the views of the activity_redeem_history layout: two LinearLayouts, a
 * RelativeLayout header, an ImageView and a RecyclerView. The constructor splits the root into an
 * array of views, stores them in final fields and marks everything dirty. The static inflate and
 * bind methods are the entry points, and bind only accepts a view whose tag names this layout. A
 * RedeemHistory string can be set through setVariable or its setter, but executeBindings only
 * clears the dirty flags, so no view content is changed by it.
 */
package com.example.ci_and_06.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ci_and_06.myapplication.R;

public class ActivityRedeemHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout adView1;
    @NonNull
    public final RelativeLayout headers;
    @NonNull
    public final ImageView ivBack;
    private long mDirtyFlags;
    @Nullable
    private String mRedeemHistory;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recRedeemHistory;
    @NonNull
    public final LinearLayout title;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the ids take slots 1 to 5; for example iv_back lands in slot 2 and is read back as
        // ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.headers, 3);
        sViewsWithIds.put(R.id.rec_redeemHistory, 4);
        sViewsWithIds.put(R.id.adView1, 5);
    }

    public ActivityRedeemHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, and invalidateAll at the end of the constructor then narrows the
        // flags to 2.
        this.mDirtyFlags = -1;
        // 6 is the array length: the root plus the five id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adView1 = (LinearLayout) bindings[5];
        this.headers = (RelativeLayout) bindings[3];
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after capture, and setRootTag below then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        this.recRedeemHistory = (RecyclerView) bindings[4];
        this.title = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2 under the lock, replacing any earlier bits, then
            // requests the rebind outside the lock.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means executeBindings has not run since the last invalidation.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the state unchanged and returns
        // false.
        if (3 == variableId) {
            setRedeemHistory((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRedeemHistory(@Nullable String RedeemHistory) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mRedeemHistory = RedeemHistory;
    }

    @Nullable
    public String getRedeemHistory() {
        return this.mRedeemHistory;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    protected void executeBindings() {
        // Reads and resets the flags under the lock; after this, hasPendingBindings returns false
        // until the next invalidation.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRedeemHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_redeem_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_redeem_history, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRedeemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views inflated from any other layout, and a null tag also fails
        // and throws.
        if ("layout/activity_redeem_history_0".equals(view.getTag())) {
            return new ActivityRedeemHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
