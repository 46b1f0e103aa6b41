/*
 * Holds typed references to the views of the fragment_todaytask layout. These are a header
 * RelativeLayout with a menu ImageView, a main LinearLayout, six RelativeLayouts each paired with
 * an ImageView, and a LinearLayout named adView1. The static inflate and bind methods check the
 * root view's tag and then run the constructor. The constructor resolves all views once through
 * mapBindings, using the id-to-slot table below. One String variable can be stored and read, and
 * the dirty flags only record whether a rebind is pending until executeBindings clears them.
 */
package com.example.ci_and_06.myapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.ci_and_06.myapplication.R;

public class FragmentTodaytaskBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 16 without gaps, and slot 0 is the root, hence the 17 passed to
        // mapBindings. Each number must match the index cast in the constructor; for example,
        // R.id.task_rr_one maps to 4, which becomes taskRrOne.
        sViewsWithIds.put(R.id.rel_mainHeaderView, 1);
        sViewsWithIds.put(R.id.img_menu_task, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.task_rr_one, 4);
        sViewsWithIds.put(R.id.img_donetask_one, 5);
        sViewsWithIds.put(R.id.task_rr_two, 6);
        sViewsWithIds.put(R.id.img_donetask_two, 7);
        sViewsWithIds.put(R.id.task_rr_three, 8);
        sViewsWithIds.put(R.id.img_donetask_three, 9);
        sViewsWithIds.put(R.id.task_rr_four, 10);
        sViewsWithIds.put(R.id.img_donetask_four, 11);
        sViewsWithIds.put(R.id.task_rr_five, 12);
        sViewsWithIds.put(R.id.img_donetask_five, 13);
        sViewsWithIds.put(R.id.task_rr_six, 14);
        sViewsWithIds.put(R.id.img_donetask_six, 15);
        // adView1 holds the highest slot, 16. A new view would need slot 17 and a matching rise of
        // the size passed to mapBindings.
        sViewsWithIds.put(R.id.adView1, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout adView1;
    @NonNull
    public final android.widget.ImageView imgDonetaskFive;
    @NonNull
    public final android.widget.ImageView imgDonetaskFour;
    @NonNull
    public final android.widget.ImageView imgDonetaskOne;
    @NonNull
    public final android.widget.ImageView imgDonetaskSix;
    @NonNull
    public final android.widget.ImageView imgDonetaskThree;
    @NonNull
    public final android.widget.ImageView imgDonetaskTwo;
    @NonNull
    public final android.widget.ImageView imgMenuTask;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout relMainHeaderView;
    @NonNull
    public final android.widget.RelativeLayout taskRrFive;
    @NonNull
    public final android.widget.RelativeLayout taskRrFour;
    @NonNull
    public final android.widget.RelativeLayout taskRrOne;
    @NonNull
    public final android.widget.RelativeLayout taskRrSix;
    @NonNull
    public final android.widget.RelativeLayout taskRrThree;
    @NonNull
    public final android.widget.RelativeLayout taskRrTwo;
    // variables
    @Nullable
    private String mTodaytask;

    /**
     * Starts with all bits set, is narrowed to 0x2 by the constructor's invalidateAll, and is
     * reset to 0 by executeBindings, always under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentTodaytaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 17 slots, with the root RelativeLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.adView1 = (android.widget.LinearLayout) bindings[16];
        this.imgDonetaskFive = (android.widget.ImageView) bindings[13];
        this.imgDonetaskFour = (android.widget.ImageView) bindings[11];
        this.imgDonetaskOne = (android.widget.ImageView) bindings[5];
        this.imgDonetaskSix = (android.widget.ImageView) bindings[15];
        this.imgDonetaskThree = (android.widget.ImageView) bindings[9];
        this.imgDonetaskTwo = (android.widget.ImageView) bindings[7];
        this.imgMenuTask = (android.widget.ImageView) bindings[2];
        this.llMain = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once bind has checked it, so calling bind again on the same root
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.relMainHeaderView = (android.widget.RelativeLayout) bindings[1];
        this.taskRrFive = (android.widget.RelativeLayout) bindings[12];
        this.taskRrFour = (android.widget.RelativeLayout) bindings[10];
        this.taskRrOne = (android.widget.RelativeLayout) bindings[4];
        this.taskRrSix = (android.widget.RelativeLayout) bindings[14];
        this.taskRrThree = (android.widget.RelativeLayout) bindings[8];
        this.taskRrTwo = (android.widget.RelativeLayout) bindings[6];
        setRootTag(root);
        // Runs after every field is assigned, marking the binding dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: right after construction the flags are 0x2, so this returns true. After
            // executeBindings they are 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 10, which stores the value through setTodaytask. Any other id
        // returns false and stores nothing. A non-null value that is not a String throws
        // ClassCastException.
        boolean variableSet = true;
            // 10 is the generated variable id of Todaytask
            if (10 == variableId) {
                setTodaytask((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTodaytask(@Nullable String Todaytask) {
        // Only stores the reference, without touching mDirtyFlags or requesting a rebind.
        this.mTodaytask = Todaytask;
    }

    @Nullable
    public String getTodaytask() {
        return mTodaytask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so hasPendingBindings reports false
            // afterwards. No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTodaytaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTodaytaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTodaytaskBinding>inflate(inflater, com.example.ci_and_06.myapplication.R.layout.fragment_todaytask, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTodaytaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTodaytaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through bind so the tag check
        // runs.
        return bind(inflater.inflate(com.example.ci_and_06.myapplication.R.layout.fragment_todaytask, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTodaytaskBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTodaytaskBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or a root whose tag the constructor already cleared to null,
        // throws here with the tag's value in the message.
        if (!"layout/fragment_todaytask_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTodaytaskBinding(bindingComponent, view);
    }
}
