/*
 * Holds typed references to the views of the fragment_task layout. The view types are one answer
 * TextView, one total-impression TextView, a main LinearLayout, a FrameLayout and a LinearLayout
 * named adView1, plus fourteen groups each made of two TextViews, an EditText and an ImageView.
 * The static inflate and bind methods either inflate the layout or accept an already inflated
 * view, check the root's tag, and then run the constructor. The constructor resolves every view
 * once through mapBindings, using the id-to-slot table built in the static block. One String
 * variable can be set and read back, and the dirty-flag methods track whether a rebind is pending,
 * which executeBindings clears.
 */
package com.example.ci_and_06.myapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.ci_and_06.myapplication.R;

public class FragmentTaskBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound, so this stays null and is passed to mapBindings as such.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns. Slots run from
     * 1 to 61 without gaps, and slot 0 is left for the root view, which is why the constructor
     * asks for 62 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here must match the index cast in the constructor. For example,
        // R.id.edt_ans_first maps to 7, and bindings[7] is cast to EditText for edtAnsFirst.
        // Changing one side without the other gives a ClassCastException or a field holding the
        // wrong view.
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.txt_anser, 2);
        sViewsWithIds.put(R.id.txt_totalimpression, 3);
        sViewsWithIds.put(R.id.rr_first_submit, 4);
        sViewsWithIds.put(R.id.txt_first_first, 5);
        sViewsWithIds.put(R.id.txt_first_second, 6);
        sViewsWithIds.put(R.id.edt_ans_first, 7);
        sViewsWithIds.put(R.id.rr_second_submit, 8);
        sViewsWithIds.put(R.id.txt_second_one, 9);
        sViewsWithIds.put(R.id.txt_second_two, 10);
        sViewsWithIds.put(R.id.edt_ans_second, 11);
        sViewsWithIds.put(R.id.rr_third_submit, 12);
        sViewsWithIds.put(R.id.txt_third_first, 13);
        sViewsWithIds.put(R.id.txt_third_second, 14);
        sViewsWithIds.put(R.id.edt_ans_third, 15);
        sViewsWithIds.put(R.id.rr_four_submit, 16);
        sViewsWithIds.put(R.id.txt_four_first, 17);
        sViewsWithIds.put(R.id.txt_four_second, 18);
        sViewsWithIds.put(R.id.edt_ans_four, 19);
        sViewsWithIds.put(R.id.rr_five_submit, 20);
        sViewsWithIds.put(R.id.txt_five_first, 21);
        sViewsWithIds.put(R.id.txt_five_second, 22);
        sViewsWithIds.put(R.id.edt_ans_five, 23);
        sViewsWithIds.put(R.id.rr_six_submit, 24);
        sViewsWithIds.put(R.id.txt_six_first, 25);
        sViewsWithIds.put(R.id.txt_six_second, 26);
        sViewsWithIds.put(R.id.edt_ans_six, 27);
        sViewsWithIds.put(R.id.rr_seven_submit, 28);
        sViewsWithIds.put(R.id.txt_seven_first, 29);
        sViewsWithIds.put(R.id.txt_seven_second, 30);
        sViewsWithIds.put(R.id.edt_ans_seven, 31);
        sViewsWithIds.put(R.id.rr_eight_submit, 32);
        sViewsWithIds.put(R.id.txt_eight_first, 33);
        sViewsWithIds.put(R.id.txt_eight_second, 34);
        sViewsWithIds.put(R.id.edt_ans_eight, 35);
        sViewsWithIds.put(R.id.rr_nine_submit, 36);
        sViewsWithIds.put(R.id.txt_nine_first, 37);
        sViewsWithIds.put(R.id.txt_nine_second, 38);
        sViewsWithIds.put(R.id.edt_ans_nine, 39);
        sViewsWithIds.put(R.id.rr_ten_submit, 40);
        sViewsWithIds.put(R.id.txt_ten_first, 41);
        sViewsWithIds.put(R.id.txt_ten_second, 42);
        sViewsWithIds.put(R.id.edt_ans_ten, 43);
        sViewsWithIds.put(R.id.rr_eleven_submit, 44);
        sViewsWithIds.put(R.id.txt_eleven_first, 45);
        sViewsWithIds.put(R.id.txt_eleven_second, 46);
        sViewsWithIds.put(R.id.edt_ans_eleven, 47);
        sViewsWithIds.put(R.id.rr_tweleve_submit, 48);
        sViewsWithIds.put(R.id.txt_tweleve_first, 49);
        sViewsWithIds.put(R.id.txt_tweleve_second, 50);
        sViewsWithIds.put(R.id.edt_ans_tweleve, 51);
        sViewsWithIds.put(R.id.rr_thirteen_submit, 52);
        sViewsWithIds.put(R.id.txt_thirteen_first, 53);
        sViewsWithIds.put(R.id.txt_thirteen_second, 54);
        sViewsWithIds.put(R.id.edt_ans_thirteen, 55);
        sViewsWithIds.put(R.id.rr_fourteen_submit, 56);
        sViewsWithIds.put(R.id.txt_fourteen_first, 57);
        sViewsWithIds.put(R.id.txt_fourteen_second, 58);
        sViewsWithIds.put(R.id.edt_ans_fourteen, 59);
        // frame and adView1 take the two highest slots, 60 and 61. A new view would need slot 62
        // and a matching rise of the size passed to mapBindings.
        sViewsWithIds.put(R.id.frame, 60);
        sViewsWithIds.put(R.id.adView1, 61);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout adView1;
    /**
     * Each view field is final and assigned exactly once in the constructor from the slot its id
     * maps to. The fields are listed alphabetically, not in slot order.
     */
    @NonNull
    public final android.widget.EditText edtAnsEight;
    @NonNull
    public final android.widget.EditText edtAnsEleven;
    @NonNull
    public final android.widget.EditText edtAnsFirst;
    @NonNull
    public final android.widget.EditText edtAnsFive;
    @NonNull
    public final android.widget.EditText edtAnsFour;
    @NonNull
    public final android.widget.EditText edtAnsFourteen;
    @NonNull
    public final android.widget.EditText edtAnsNine;
    @NonNull
    public final android.widget.EditText edtAnsSecond;
    @NonNull
    public final android.widget.EditText edtAnsSeven;
    @NonNull
    public final android.widget.EditText edtAnsSix;
    @NonNull
    public final android.widget.EditText edtAnsTen;
    @NonNull
    public final android.widget.EditText edtAnsThird;
    @NonNull
    public final android.widget.EditText edtAnsThirteen;
    @NonNull
    public final android.widget.EditText edtAnsTweleve;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.LinearLayout llMain;
    /**
     * This is the root RelativeLayout in slot 0. It has no entry in sViewsWithIds and is reached
     * only through index 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView rrEightSubmit;
    @NonNull
    public final android.widget.ImageView rrElevenSubmit;
    @NonNull
    public final android.widget.ImageView rrFirstSubmit;
    @NonNull
    public final android.widget.ImageView rrFiveSubmit;
    @NonNull
    public final android.widget.ImageView rrFourSubmit;
    @NonNull
    public final android.widget.ImageView rrFourteenSubmit;
    @NonNull
    public final android.widget.ImageView rrNineSubmit;
    @NonNull
    public final android.widget.ImageView rrSecondSubmit;
    @NonNull
    public final android.widget.ImageView rrSevenSubmit;
    @NonNull
    public final android.widget.ImageView rrSixSubmit;
    @NonNull
    public final android.widget.ImageView rrTenSubmit;
    @NonNull
    public final android.widget.ImageView rrThirdSubmit;
    @NonNull
    public final android.widget.ImageView rrThirteenSubmit;
    @NonNull
    public final android.widget.ImageView rrTweleveSubmit;
    @NonNull
    public final android.widget.TextView txtAnser;
    @NonNull
    public final android.widget.TextView txtEightFirst;
    @NonNull
    public final android.widget.TextView txtEightSecond;
    @NonNull
    public final android.widget.TextView txtElevenFirst;
    @NonNull
    public final android.widget.TextView txtElevenSecond;
    @NonNull
    public final android.widget.TextView txtFirstFirst;
    @NonNull
    public final android.widget.TextView txtFirstSecond;
    @NonNull
    public final android.widget.TextView txtFiveFirst;
    @NonNull
    public final android.widget.TextView txtFiveSecond;
    @NonNull
    public final android.widget.TextView txtFourFirst;
    @NonNull
    public final android.widget.TextView txtFourSecond;
    @NonNull
    public final android.widget.TextView txtFourteenFirst;
    @NonNull
    public final android.widget.TextView txtFourteenSecond;
    @NonNull
    public final android.widget.TextView txtNineFirst;
    @NonNull
    public final android.widget.TextView txtNineSecond;
    @NonNull
    public final android.widget.TextView txtSecondOne;
    @NonNull
    public final android.widget.TextView txtSecondTwo;
    @NonNull
    public final android.widget.TextView txtSevenFirst;
    @NonNull
    public final android.widget.TextView txtSevenSecond;
    @NonNull
    public final android.widget.TextView txtSixFirst;
    @NonNull
    public final android.widget.TextView txtSixSecond;
    @NonNull
    public final android.widget.TextView txtTenFirst;
    @NonNull
    public final android.widget.TextView txtTenSecond;
    @NonNull
    public final android.widget.TextView txtThirdFirst;
    @NonNull
    public final android.widget.TextView txtThirdSecond;
    @NonNull
    public final android.widget.TextView txtThirteenFirst;
    @NonNull
    public final android.widget.TextView txtThirteenSecond;
    @NonNull
    public final android.widget.TextView txtTotalimpression;
    @NonNull
    public final android.widget.TextView txtTweleveFirst;
    @NonNull
    public final android.widget.TextView txtTweleveSecond;
    // variables
    @Nullable
    private String mTask;

    /**
     * Starts with every bit set (-1L). The constructor's invalidateAll then replaces it with 0x2,
     * and executeBindings resets it to 0. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Passes 0 as the count of observed fields to the superclass, which matches onFieldChange
     * never reporting a change.
     */
    public FragmentTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns an array of 62 slots, filled according to
        // sViewsWithIds, with the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds);
        this.adView1 = (android.widget.LinearLayout) bindings[61];
        this.edtAnsEight = (android.widget.EditText) bindings[35];
        this.edtAnsEleven = (android.widget.EditText) bindings[47];
        this.edtAnsFirst = (android.widget.EditText) bindings[7];
        this.edtAnsFive = (android.widget.EditText) bindings[23];
        this.edtAnsFour = (android.widget.EditText) bindings[19];
        this.edtAnsFourteen = (android.widget.EditText) bindings[59];
        this.edtAnsNine = (android.widget.EditText) bindings[39];
        this.edtAnsSecond = (android.widget.EditText) bindings[11];
        this.edtAnsSeven = (android.widget.EditText) bindings[31];
        this.edtAnsSix = (android.widget.EditText) bindings[27];
        this.edtAnsTen = (android.widget.EditText) bindings[43];
        this.edtAnsThird = (android.widget.EditText) bindings[15];
        this.edtAnsThirteen = (android.widget.EditText) bindings[55];
        this.edtAnsTweleve = (android.widget.EditText) bindings[51];
        this.frame = (android.widget.FrameLayout) bindings[60];
        this.llMain = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after the check in bind has used it. If bind is later called on
        // this same root, its tag is null, the check fails, and a RuntimeException is thrown.
        this.mboundView0.setTag(null);
        this.rrEightSubmit = (android.widget.ImageView) bindings[32];
        this.rrElevenSubmit = (android.widget.ImageView) bindings[44];
        this.rrFirstSubmit = (android.widget.ImageView) bindings[4];
        this.rrFiveSubmit = (android.widget.ImageView) bindings[20];
        this.rrFourSubmit = (android.widget.ImageView) bindings[16];
        this.rrFourteenSubmit = (android.widget.ImageView) bindings[56];
        this.rrNineSubmit = (android.widget.ImageView) bindings[36];
        this.rrSecondSubmit = (android.widget.ImageView) bindings[8];
        this.rrSevenSubmit = (android.widget.ImageView) bindings[28];
        this.rrSixSubmit = (android.widget.ImageView) bindings[24];
        this.rrTenSubmit = (android.widget.ImageView) bindings[40];
        this.rrThirdSubmit = (android.widget.ImageView) bindings[12];
        this.rrThirteenSubmit = (android.widget.ImageView) bindings[52];
        this.rrTweleveSubmit = (android.widget.ImageView) bindings[48];
        this.txtAnser = (android.widget.TextView) bindings[2];
        this.txtEightFirst = (android.widget.TextView) bindings[33];
        this.txtEightSecond = (android.widget.TextView) bindings[34];
        this.txtElevenFirst = (android.widget.TextView) bindings[45];
        this.txtElevenSecond = (android.widget.TextView) bindings[46];
        this.txtFirstFirst = (android.widget.TextView) bindings[5];
        this.txtFirstSecond = (android.widget.TextView) bindings[6];
        this.txtFiveFirst = (android.widget.TextView) bindings[21];
        this.txtFiveSecond = (android.widget.TextView) bindings[22];
        this.txtFourFirst = (android.widget.TextView) bindings[17];
        this.txtFourSecond = (android.widget.TextView) bindings[18];
        this.txtFourteenFirst = (android.widget.TextView) bindings[57];
        this.txtFourteenSecond = (android.widget.TextView) bindings[58];
        this.txtNineFirst = (android.widget.TextView) bindings[37];
        this.txtNineSecond = (android.widget.TextView) bindings[38];
        this.txtSecondOne = (android.widget.TextView) bindings[9];
        this.txtSecondTwo = (android.widget.TextView) bindings[10];
        this.txtSevenFirst = (android.widget.TextView) bindings[29];
        this.txtSevenSecond = (android.widget.TextView) bindings[30];
        this.txtSixFirst = (android.widget.TextView) bindings[25];
        this.txtSixSecond = (android.widget.TextView) bindings[26];
        this.txtTenFirst = (android.widget.TextView) bindings[41];
        this.txtTenSecond = (android.widget.TextView) bindings[42];
        this.txtThirdFirst = (android.widget.TextView) bindings[13];
        this.txtThirdSecond = (android.widget.TextView) bindings[14];
        this.txtThirteenFirst = (android.widget.TextView) bindings[53];
        this.txtThirteenSecond = (android.widget.TextView) bindings[54];
        this.txtTotalimpression = (android.widget.TextView) bindings[3];
        this.txtTweleveFirst = (android.widget.TextView) bindings[49];
        this.txtTweleveSecond = (android.widget.TextView) bindings[50];
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding so the write cannot interleave with the locked read in
        // hasPendingBindings or the read-and-clear in executeBindings.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags.
                mDirtyFlags = 0x2L;
        }
        // Asks the superclass to schedule a rebind, which leads to executeBindings running.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: right after construction mDirtyFlags is 0x2, so this returns true. Once
            // executeBindings has run, the value is 0 and the method falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 9. For example, setVariable(9, "x") stores "x" through setTask,
        // while any other id returns false and stores nothing. A non-null value that is not a
        // String throws ClassCastException at the cast.
        boolean variableSet = true;
            // 9 is the generated variable id of Task
            if (9 == variableId) {
                setTask((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTask(@Nullable String Task) {
        // Only stores the reference. It does not change mDirtyFlags or request a rebind, so
        // hasPendingBindings gives the same answer before and after this call.
        this.mTask = Task;
    }

    @Nullable
    public String getTask() {
        return mTask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending flags and resets them to 0 under the lock, after which
            // hasPendingBindings returns false. No view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_task under root and attaches it only when attachToRoot is true. root
        // may be null.
        return android.databinding.DataBindingUtil.<FragmentTaskBinding>inflate(inflater, com.example.ci_and_06.myapplication.R.layout.fragment_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // runs before the constructor.
        return bind(inflater.inflate(com.example.ci_and_06.myapplication.R.layout.fragment_task, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTaskBinding bind(@NonNull android.view.View view) {
        // Uses the default component, which is the same one the inflate overloads pass.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including a root already bound (its
        // tag is cleared to null). In that case the message ends in "null".
        if (!"layout/fragment_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskBinding(bindingComponent, view);
    }
}
