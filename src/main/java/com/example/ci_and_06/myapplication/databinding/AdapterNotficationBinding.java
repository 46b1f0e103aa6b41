/*
 * Binds one NotificationPojo to an item row: its name goes into txtNotificationText and its date
 * into txtNotificationDate. Callers set the item through setItem or setVariable with id 6, which
 * sets dirty bit 1 and requests a rebind. The library later calls executeBindings, which reads the
 * current item and writes both texts. invalidateAll sets bit 2, which forces the same write
 * without a new item. The static inflate and bind methods create the binding, and bind refuses any
 * root that lacks this layout's tag.
 */
package com.example.ci_and_06.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.pojo.NotificationPojo;

/**
 * Shows a NotificationPojo in two TextViews. The item is applied to the views only when
 * executeBindings runs.
 */
public class AdapterNotficationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private NotificationPojo mItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView txtNotificationDate;
    @NonNull
    public final TextView txtNotificationText;

    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings finds the root and the two TextViews by the tags
        // the layout gives them, which places them in slots 0, 1 and 2.
        sViewsWithIds = null;
    }

    public AdapterNotficationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set during mapping; invalidateAll then narrows the flags to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/adapter_notfication_0" tag that bind checks, so binding the same root
        // again throws.
        this.mboundView0.setTag(null);
        this.txtNotificationDate = (TextView) bindings[2];
        // The two TextViews were located by their tags, and those tags are cleared once the views
        // are captured.
        this.txtNotificationDate.setTag(null);
        this.txtNotificationText = (TextView) bindings[1];
        this.txtNotificationText.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-refresh bit. Bit 1 is kept for item changes made in setItem, and
            // executeBindings accepts either bit through its mask of 3.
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
        // Id 6 is the same property id that setItem passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A non-null value that is not a NotificationPojo
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setItem((NotificationPojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NotificationPojo Item) {
        // The field is written before the flag is set, so executeBindings, which takes the flags
        // first and then reads mItem, sees the new item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells registered property listeners that property 6 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        // The texts change only when executeBindings runs later, not during this call.
        super.requestRebind();
    }

    @Nullable
    public NotificationPojo getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting the flags under one lock means a setItem that runs during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationPojo item = this.mItem;
        String itemName = null;
        String itemDate = null;
        // Example: after setItem the flags are 1, and 1 & 3 is 1, so both fields are read. After
        // invalidateAll the flags are 2, and 2 & 3 is 2, which gives the same result. With a null
        // item both strings stay null.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemName = item.getName();
                itemDate = item.getDate();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views are written whenever either bit is set. With a null item, both receive
            // null.
            TextViewBindingAdapter.setText(this.txtNotificationDate, itemDate);
            TextViewBindingAdapter.setText(this.txtNotificationText, itemName);
        }
    }

    @NonNull
    public static AdapterNotficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNotficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for adapter_notfication, and the generic result is
        // cast to this class.
        return (AdapterNotficationBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_notfication, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterNotficationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNotficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, so the tag check applies here as well.
        return bind(inflater.inflate(R.layout.adapter_notfication, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterNotficationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNotficationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing here. Such a view falls
        // through to the exception below.
        if ("layout/adapter_notfication_0".equals(view.getTag())) {
            return new AdapterNotficationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
