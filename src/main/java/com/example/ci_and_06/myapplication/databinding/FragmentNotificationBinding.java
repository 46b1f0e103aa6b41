/*
 * Wraps fragment_notification so its back ImageView, its RecyclerView and the LinearLayout adView1
 * are fields. The static inflate methods either delegate to DataBindingUtil or inflate the layout
 * detached and pass the root to bind. bind constructs the binding only for a root tagged with this
 * layout's tag. The constructor maps all views in one pass, clears that tag and leaves a first
 * rebind pending. No view uses an expression, so executeBindings only resets the dirty state.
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

/**
 * Exposes the views of fragment_notification that have ids. It has no variables.
 */
public class FragmentNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout adView1;
    @NonNull
    public final ImageView imgBackNotification;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recNotification;

    static {
        sIncludes = null;
        // The root takes slot 0, so the three ids use slots 1 to 3 and mapBindings receives a size
        // of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_backNotification, 1);
        sViewsWithIds.put(R.id.rec_notification, 2);
        sViewsWithIds.put(R.id.adView1, 3);
    }

    public FragmentNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set during mapping; invalidateAll narrows the value to 1 before the
        // constructor returns.
        this.mDirtyFlags = -1;
        // Collects the root and the three id'd views in one walk from root. Each cast below throws
        // ClassCastException if the layout places a different widget type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adView1 = (LinearLayout) bindings[3];
        this.imgBackNotification = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/fragment_notification_0" tag that bind checks, so binding this root
        // again fails.
        this.mboundView0.setTag(null);
        this.recNotification = (RecyclerView) bindings[2];
        // Keeps this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // The flags become 1, so hasPendingBindings is true until executeBindings first runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables the full-refresh flag is bit 1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after construction or invalidateAll, and zero once executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so no id is accepted.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this binding never reacts to a field change.
        return false;
    }

    protected void executeBindings() {
        // No view reads the flags, so a run only clears them under the same lock used by
        // invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for fragment_notification, and the generic result is
        // cast to this class.
        return (FragmentNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then calls bind, so the layout tag check covers this path too.
        return bind(inflater.inflate(R.layout.fragment_notification, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing here. A root that was
        // already bound has a null tag and ends at the exception.
        if ("layout/fragment_notification_0".equals(view.getTag())) {
            return new FragmentNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
