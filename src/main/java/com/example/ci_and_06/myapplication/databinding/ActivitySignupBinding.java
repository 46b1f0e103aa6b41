/*
 * Wraps an inflated activity_signup tree so the five EditTexts, the Button and the TextView are
 * fields. Construction goes through the static inflate forms, which either delegate to
 * DataBindingUtil or inflate detached and call bind, or through bind directly. bind rejects any
 * root not tagged with this layout's tag. The constructor maps all views in one walk, clears that
 * tag and leaves a first rebind pending. No view has an expression, so executing the bindings only
 * resets the dirty state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.R;

/**
 * Exposes the views of activity_signup that have ids. It has no variables.
 */
public class ActivitySignupBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSignup;
    @NonNull
    public final EditText edtConfpass;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    public final EditText edtPass;
    @NonNull
    public final EditText edtRef;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView txtLogin;

    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root, so the seven ids use slots 1 to 7 and
        // mapBindings receives a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.edt_number, 2);
        sViewsWithIds.put(R.id.edt_pass, 3);
        sViewsWithIds.put(R.id.edt_confpass, 4);
        sViewsWithIds.put(R.id.edt_ref, 5);
        sViewsWithIds.put(R.id.btn_signup, 6);
        sViewsWithIds.put(R.id.txt_login, 7);
    }

    public ActivitySignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll replaces them with 1 at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // One walk from root fills all eight slots. The casts below assume each slot's view type
        // matches the layout, or they throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSignup = (Button) bindings[6];
        this.edtConfpass = (EditText) bindings[4];
        this.edtName = (EditText) bindings[1];
        this.edtNumber = (EditText) bindings[2];
        // edtPass (slot 3) and edtConfpass (slot 4) are separate fields, and this binding never
        // compares their contents.
        this.edtPass = (EditText) bindings[3];
        this.edtRef = (EditText) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/activity_signup_0" tag that bind checks, so binding the same root a
        // second time throws.
        this.mboundView0.setTag(null);
        this.txtLogin = (TextView) bindings[7];
        // Keeps this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // The flags become 1, so hasPendingBindings reports true until executeBindings first runs.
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
            // Nonzero from construction or invalidateAll until executeBindings clears the flags.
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
        // No observable fields are tracked, so this binding never reacts to a field change.
        return false;
    }

    protected void executeBindings() {
        // No view reads the flags, so a run only clears them under the lock that invalidateAll
        // also takes.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for activity_signup, and its generic result is cast
        // to this class.
        return (ActivitySignupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then calls bind, so the tag check covers this
        // path too.
        return bind(inflater.inflate(R.layout.activity_signup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag does not throw here. It falls through to
        // the exception, with the message ending in "null" for a root that was already bound.
        if ("layout/activity_signup_0".equals(view.getTag())) {
            return new ActivitySignupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
