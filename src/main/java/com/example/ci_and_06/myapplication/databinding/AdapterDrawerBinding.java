/*
 * Wraps a view inflated from adapter_drawer, whose only captured view is the RelativeLayout root.
 * It keeps a Name string that can be set through setVariable or setName. Pending work is tracked
 * in a dirty-flag word guarded by the object's lock. The static inflate and bind methods either
 * inflate the layout or check a tagged view before building the binding. executeBindings only
 * resets the flags, so setting Name changes no view.
 */
package com.example.ci_and_06.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.ci_and_06.myapplication.R;

public class AdapterDrawerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private String mName;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // There is no id table, so the array that mapBindings returns holds just the root in slot
        // 0.
        sViewsWithIds = null;
    }

    public AdapterDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // An array length of 1 holds the root alone.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root tag is cleared after capture, before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves the flags at 2, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 7 is handled; any other id leaves Name unchanged and returns false.
        if (7 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(@Nullable String Name) {
        // A plain store with no flag change and no rebind request.
        this.mName = Name;
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The copy and reset happen together under the lock, so an invalidateAll cannot slip in
        // between the read and the reset.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and DataBindingUtil then inflates adapter_drawer under root,
        // attaching it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterDrawerBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_drawer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_drawer, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDrawerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for adapter_drawer is accepted; anything else, including a null tag,
        // throws RuntimeException with the tag in the message.
        if ("layout/adapter_drawer_0".equals(view.getTag())) {
            return new AdapterDrawerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
