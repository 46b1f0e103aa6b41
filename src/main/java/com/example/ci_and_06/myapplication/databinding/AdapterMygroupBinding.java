/*
 * Binds a MygroupPojo to a row of the adapter_mygroup layout. The constructor captures the root,
 * three text views and one LinearLayout, then invalidates. setItem stores the item, sets dirty bit
 * 1 and requests a rebind. executeBindings later copies the item's name, id and number into the
 * text views whenever bit 1 or bit 2 is set. Dirty bits are read and written only under this
 * object's lock, and the static inflate and bind methods are the ways to get an instance.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.pojo.MygroupPojo;

public class AdapterMygroupBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout linNotification;
    @Nullable
    private MygroupPojo mItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtGroupid;
    @NonNull
    public final TextView txtNotificationTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only lin_notification is found by id, at slot 4; the text views occupy slots 1 to 3 and
        // the root occupies slot 0.
        sViewsWithIds.put(R.id.lin_notification, 4);
    }

    public AdapterMygroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root, three text views and the linear layout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linNotification = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate = (TextView) bindings[2];
        // The tags of the bound views are cleared once they are captured.
        this.txtDate.setTag(null);
        this.txtGroupid = (TextView) bindings[1];
        this.txtGroupid.setTag(null);
        this.txtNotificationTitle = (TextView) bindings[3];
        this.txtNotificationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes executeBindings refill the texts even if no item has been set yet.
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
        // Id 6 selects the item. The cast throws ClassCastException for any object that is not a
        // MygroupPojo, while null passes.
        if (6 == variableId) {
            setItem((MygroupPojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MygroupPojo Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps an earlier bit 2: flags of 2 become 3 and flags of 0 become 1, and either
            // way the mask-3 check in executeBindings passes.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 6, the same id that setVariable maps to the item.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MygroupPojo getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read after the lock is released. A setItem that runs during this call sets
        // bit 1 again, so the newer item is applied on the next pass.
        MygroupPojo item = this.mItem;
        String itemNumber = null;
        String itemName = null;
        String itemId = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves all three strings null, so the text views are given null text.
            if (item != null) {
                itemNumber = item.getNumber();
                itemName = item.getName();
                itemId = item.getId();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Name goes to txtDate, id to txtGroupid and number to txtNotificationTitle; change
            // these three calls to move fields between views.
            TextViewBindingAdapter.setText(this.txtDate, itemName);
            TextViewBindingAdapter.setText(this.txtGroupid, itemId);
            TextViewBindingAdapter.setText(this.txtNotificationTitle, itemNumber);
        }
    }

    @NonNull
    public static AdapterMygroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMygroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates adapter_mygroup under root, attaching it only when attachToRoot
        // is true.
        return (AdapterMygroupBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_mygroup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMygroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMygroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_mygroup, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterMygroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMygroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for adapter_mygroup; any other view, including one with a
        // null tag, throws with the tag in the message.
        if ("layout/adapter_mygroup_0".equals(view.getTag())) {
            return new AdapterMygroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
