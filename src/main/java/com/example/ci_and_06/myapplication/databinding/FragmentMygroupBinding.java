/*
 * Wraps fragment_mygroup so its RecyclerView and the LinearLayout adView1 are reachable as fields.
 * It also accepts one String through setMygroup or setVariable with id 1. That value is only
 * stored: no view shows it, and setting it neither sets a flag nor schedules a rebind. The static
 * inflate forms delegate to DataBindingUtil or inflate detached and call bind, which accepts only
 * a root carrying this layout's tag. The constructor maps the views once, clears that tag and
 * leaves one rebind pending.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ci_and_06.myapplication.R;

/**
 * Exposes the views of fragment_mygroup that have ids. It holds one String variable, which no
 * view reads.
 */
public class FragmentMygroupBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout adView1;
    private long mDirtyFlags;
    @Nullable
    private String mMygroup;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recMygropu;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the two ids take slots 1 and 2 and the size passed to mapBindings
        // is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_mygropu, 1);
        sViewsWithIds.put(R.id.adView1, 2);
    }

    public FragmentMygroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set while mapping; invalidateAll replaces them with 2 at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // A single walk from root fills the three slots. The casts assume the layout's widget
        // types match, or they throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adView1 = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/fragment_mygroup_0" tag that bind checks, so a second bind on this
        // root throws.
        this.mboundView0.setTag(null);
        this.recMygropu = (RecyclerView) bindings[1];
        // Attaches this binding to the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full refresh. Any nonzero value makes hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the String and any other id returns false. A non-String value throws
        // ClassCastException at the cast, while null is stored as given.
        if (1 == variableId) {
            setMygroup((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    public void setMygroup(@Nullable String Mygroup) {
        this.mMygroup = Mygroup;
    }

    @Nullable
    public String getMygroup() {
        // Returns the value last stored, or null if none has been set.
        return this.mMygroup;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        // mMygroup is never read here, so a run only clears the flags and leaves the views
        // unchanged.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMygroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMygroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for fragment_mygroup, and its result is cast to this
        // class.
        return (FragmentMygroupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mygroup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMygroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMygroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then calls bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_mygroup, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMygroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMygroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag reach the exception below rather than
        // throwing here.
        if ("layout/fragment_mygroup_0".equals(view.getTag())) {
            return new FragmentMygroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
