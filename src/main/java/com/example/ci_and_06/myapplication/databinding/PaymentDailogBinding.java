/*
 * Holds typed references to the views of the payment_dialog layout that carry ids: two texts and a
 * button. A static table maps each id to a slot in the array mapBindings fills, and the
 * constructor casts the slots into fields, clears the root's tag and requests a first rebind. The
 * dirty flags are set by invalidateAll, read by hasPendingBindings and cleared by executeBindings
 * under one lock. Instances come from inflate or bind, and bind accepts only a view tagged with
 * this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.R;

/**
 * Exposes the views of payment_dialog that have ids. It has no variables.
 */
public class PaymentDailogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot index; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnOk;
    /**
     * Pending-work bits guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtPaymentType;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_payment_type, 1);
        sViewsWithIds.put(R.id.txt_msg, 2);
        // Three id slots plus the root give the array size of 4 used below.
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    public PaymentDailogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        // Every bit set at first; invalidateAll at the end of the constructor replaces this with
        // 1.
        this.mDirtyFlags = -1;
        // Example: the view with id btn_ok is stored at bindings[3] and cast to the Button btnOk.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the tag cleared, a second bind on this root would fail the tag check.
        this.mboundView0.setTag(null);
        this.txtMsg = (TextView) bindings[2];
        this.txtPaymentType = (TextView) bindings[1];
        setRootTag(root);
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
            // True until executeBindings writes 0.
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
        // Nothing is observed, so no change asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock; the views are not written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PaymentDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, which the cast relies on.
        return (PaymentDailogBinding) DataBindingUtil.inflate(inflater, R.layout.payment_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaymentDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.payment_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static PaymentDailogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentDailogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Exact match only; a null tag or one from another layout ends in the exception below.
        if ("layout/payment_dialog_0".equals(view.getTag())) {
            return new PaymentDailogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
