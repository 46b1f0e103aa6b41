/*
 * Wraps an inflated activity_main tree so the DrawerLayout root, the two ImageViews, the header
 * TextView and the RecyclerView are fields. The static inflate methods either delegate to
 * DataBindingUtil or inflate the layout detached and pass the root to bind. bind constructs the
 * binding only if the root carries this layout's tag. The constructor maps all views in one pass,
 * clears that tag and marks the binding for a first run. No view uses an expression, so a run only
 * clears the dirty state.
 */
package com.example.ci_and_06.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.R;

/**
 * Exposes the views of activity_main that have ids. The root is the DrawerLayout drawer_view.
 * It has no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerView;
    @NonNull
    public final ImageView imgGototask;
    @NonNull
    public final ImageView imgMenu;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recDrawer;
    @NonNull
    public final TextView txtHeardMain;

    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root, so these four ids use slots 1 to 4 and the array
        // size given to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_menu, 1);
        sViewsWithIds.put(R.id.txt_heard_main, 2);
        sViewsWithIds.put(R.id.img_gototask, 3);
        sViewsWithIds.put(R.id.rec_drawer, 4);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set while mapping runs; invalidateAll replaces this with 1 before the
        // constructor returns.
        this.mDirtyFlags = -1;
        // Collects the root and the four id'd views in a single walk from root. Each cast below
        // assumes the layout puts the matching widget type at that slot, or it throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.drawerView = (DrawerLayout) bindings[0];
        // The drawer is the root itself, so this clears the "layout/activity_main_0" tag that bind
        // checks. A later bind on this same view throws.
        this.drawerView.setTag(null);
        this.imgGototask = (ImageView) bindings[3];
        this.imgMenu = (ImageView) bindings[1];
        this.recDrawer = (RecyclerView) bindings[4];
        this.txtHeardMain = (TextView) bindings[2];
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings returns true until the first
        // executeBindings.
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
            // True from construction or invalidateAll until executeBindings sets the flags back to
            // 0.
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
        // No observable field is tracked, so changes never request a rebind.
        return false;
    }

    protected void executeBindings() {
        // No view reads the flags, so a run only clears them under the lock, which makes
        // hasPendingBindings false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for the activity_main layout, and the generic result
        // is cast to this class.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then uses bind, so the tag check also
        // applies to this path.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal keeps a null tag from throwing here. A root whose tag was
        // already cleared reaches the exception with the message "view tag isn't correct on
        // view:null".
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
