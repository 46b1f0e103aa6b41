/*
 * Holds typed references to the views of the fragment_payment layout that carry ids: text, two
 * input fields, an image, three buttons and a container. A static table maps each id to a slot in
 * the array mapBindings fills, and the constructor casts the slots into fields, clears the root's
 * tag and requests a first rebind. invalidateAll sets the dirty flags, hasPendingBindings reads
 * them and executeBindings clears them, all under one lock. Instances come from inflate or bind,
 * and bind accepts only a view carrying this layout's tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.R;

/**
 * Exposes the views of fragment_payment that have ids. It holds one String variable, which no
 * view reads.
 */
public class RedeemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot index in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout adView1;
    @NonNull
    public final Button btnBrowes;
    @NonNull
    public final Button btnPayment;
    @NonNull
    public final Button btnSubscribe;
    @NonNull
    public final EditText edtAmount;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final ImageView imgBarcode;
    /**
     * Pending-work bits, touched only inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private String mRedeem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView txtBalance;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_balance, 1);
        sViewsWithIds.put(R.id.edt_mobile, 2);
        sViewsWithIds.put(R.id.edt_amount, 3);
        sViewsWithIds.put(R.id.img_barcode, 4);
        sViewsWithIds.put(R.id.btn_browes, 5);
        sViewsWithIds.put(R.id.btn_subscribe, 6);
        sViewsWithIds.put(R.id.btn_payment, 7);
        // Slots 1 to 8 follow this order, so the array size passed to mapBindings is 9; adding a
        // view means adding a slot and raising that size.
        sViewsWithIds.put(R.id.adView1, 8);
    }

    public RedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, matching the onFieldChange that returns false.
        super(bindingComponent, root, 0);
        // All bits set; invalidateAll at the end of the constructor narrows this to 2.
        this.mDirtyFlags = -1;
        // Example: the view with id btn_payment is stored at bindings[7] and becomes btnPayment.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.adView1 = (LinearLayout) bindings[8];
        // Each cast must match the view's real type in the layout, or the constructor throws
        // ClassCastException.
        this.btnBrowes = (Button) bindings[5];
        this.btnPayment = (Button) bindings[7];
        this.btnSubscribe = (Button) bindings[6];
        this.edtAmount = (EditText) bindings[3];
        this.edtMobile = (EditText) bindings[2];
        this.imgBarcode = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag makes bind reject this root if it is called on it again.
        this.mboundView0.setTag(null);
        this.txtBalance = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, dropping any other bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the redeem variable in this layout; any other id returns false with
        // nothing stored. A value that is not a String makes the cast throw, while null is
        // accepted.
        if (2 == variableId) {
            setRedeem((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    public void setRedeem(@Nullable String Redeem) {
        this.mRedeem = Redeem;
    }

    @Nullable
    public String getRedeem() {
        return this.mRedeem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Takes and zeroes the flags under the lock; the views keep their inflated content.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is fragment_payment, and DataBindingUtil picks this class for it, which the
        // cast relies on.
        return (RedeemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_payment, null, false), bindingComponent);
    }

    @NonNull
    public static RedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Exact match only; a null tag or another layout's tag throws below.
        if ("layout/fragment_payment_0".equals(view.getTag())) {
            return new RedeemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
