/*
 * Maps layout resource ids to their generated binding classes, maps view tag strings back to
 * layout ids, and turns bindable property ids into names. getDataBinder takes an inflated root
 * view and the id of the layout it came from, and passes both to the matching binding class's
 * static bind method along with the DataBindingComponent. getLayoutId does the reverse lookup,
 * from a tag such as "layout/activity_main_0" to R.layout.activity_main, so a caller holding only
 * a view's tag can then choose the binder. convertBrIdToString indexes a fixed name table whose
 * order matches the ids declared in BR.
 */
package android.databinding;

import android.view.View;

import com.example.ci_and_06.myapplication.databinding.ActivityLoginBinding;
import com.example.ci_and_06.myapplication.databinding.ActivityMainBinding;
import com.example.ci_and_06.myapplication.databinding.ActivityRedeemHistoryBinding;
import com.example.ci_and_06.myapplication.databinding.ActivitySignupBinding;
import com.example.ci_and_06.myapplication.databinding.AdapterDrawerBinding;
import com.example.ci_and_06.myapplication.databinding.AdapterMygroupBinding;
import com.example.ci_and_06.myapplication.databinding.AdapterNotficationBinding;
import com.example.ci_and_06.myapplication.databinding.FragmentMygroupBinding;
import com.example.ci_and_06.myapplication.databinding.FragmentNotificationBinding;
import com.example.ci_and_06.myapplication.databinding.FragmentRighttaskBinding;
import com.example.ci_and_06.myapplication.databinding.FragmentTaskBinding;
import com.example.ci_and_06.myapplication.databinding.FragmentTodaytaskBinding;
import com.example.ci_and_06.myapplication.databinding.FragmentWalletBinding;
import com.example.ci_and_06.myapplication.databinding.FragmentWrongtaskBinding;
import com.example.ci_and_06.myapplication.databinding.PaymentDailogBinding;
import com.example.ci_and_06.myapplication.databinding.RedeemBinding;
import com.example.ci_and_06.myapplication.databinding.WithdrawHistoryAdapterLayoutBinding;

/**
 * Holds no instance state, and each method works only from its arguments, the R ids and the static
 * name table. One instance can therefore serve any number of lookups in any order.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;
    public DataBinderMapper() {
    }

    /**
     * Chooses the binding class from layoutId alone and lets its bind method attach to the given
     * view and component; for example, activity_login yields an ActivityLoginBinding over view. A
     * view inflated from another layout still reaches the bind method of whatever layout id is
     * passed.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels come from com.maths.solution.app.R, while the binding classes are
        // imported from the com.example.ci_and_06.myapplication.databinding package. Adding a
        // layout means adding an import, a case here and a matching tag branch in getLayoutId.
        switch(layoutId) {
        case com.maths.solution.app.R.layout.activity_login:
            return ActivityLoginBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.activity_main:
            return ActivityMainBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.activity_redeem_history:
            return ActivityRedeemHistoryBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.activity_signup:
            return ActivitySignupBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.adapter_drawer:
            return AdapterDrawerBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.adapter_mygroup:
            return AdapterMygroupBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.adapter_notfication:
            return AdapterNotficationBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.fragment_mygroup:
            return FragmentMygroupBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.fragment_notification:
            return FragmentNotificationBinding.bind(view, bindingComponent);
        // Unlike the other cases, fragment_payment is bound through RedeemBinding, so here the
        // binding class name does not follow the layout name.
        case com.maths.solution.app.R.layout.fragment_payment:
            return RedeemBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.fragment_righttask:
            return FragmentRighttaskBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.fragment_task:
            return FragmentTaskBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.fragment_todaytask:
            return FragmentTodaytaskBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.fragment_wallet:
            return FragmentWalletBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.fragment_wrongtask:
            return FragmentWrongtaskBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.payment_dialog:
            return PaymentDailogBinding.bind(view, bindingComponent);
        case com.maths.solution.app.R.layout.withdraw_history_adapter_layout:
            return WithdrawHistoryAdapterLayoutBinding.bind(view, bindingComponent);
        }
        // Any id not listed above falls through to null, including 0 as returned by getLayoutId
        // for an unknown tag, so callers must handle a missing binding.
        return null;
    }

    /**
     * This is the variant for a layout whose content is spread over several root views, and it
     * returns null for every layout id. None of the layouts above are bound through this path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Returns 0 as the not-found result in three cases: a null tag, a hash that matches no case,
     * and a string that shares a hash with a known tag but differs in text.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on String.hashCode lets one int comparison pick the single candidate tag; each
        // case label is the hash of the literal tested inside it.
        final int code = tag.hashCode();
        switch(code) {
            case -2045860177: {
                // The equals check makes the match exact, because different strings can share a
                // hash. On a mismatch the break leads to the final return of 0 instead of a wrong
                // layout.
                if(tag.equals("layout/adapter_mygroup_0")) {
                    return com.maths.solution.app.R.layout.adapter_mygroup;
                }
                break;
            }
            case -1946202746: {
                if(tag.equals("layout/withdraw_history_adapter_layout_0")) {
                    return com.maths.solution.app.R.layout.withdraw_history_adapter_layout;
                }
                break;
            }
            case -1887748915: {
                if(tag.equals("layout/fragment_todaytask_0")) {
                    return com.maths.solution.app.R.layout.fragment_todaytask;
                }
                break;
            }
            case -1802862650: {
                if(tag.equals("layout/fragment_notification_0")) {
                    return com.maths.solution.app.R.layout.fragment_notification;
                }
                break;
            }
            // This tag resolves to fragment_payment, whose binder in getDataBinder is
            // RedeemBinding.
            case -1435807731: {
                if(tag.equals("layout/fragment_payment_0")) {
                    return com.maths.solution.app.R.layout.fragment_payment;
                }
                break;
            }
            case -785188896: {
                if(tag.equals("layout/fragment_task_0")) {
                    return com.maths.solution.app.R.layout.fragment_task;
                }
                break;
            }
            case -517889129: {
                if(tag.equals("layout/adapter_drawer_0")) {
                    return com.maths.solution.app.R.layout.adapter_drawer;
                }
                break;
            }
            case -508376851: {
                if(tag.equals("layout/activity_redeem_history_0")) {
                    return com.maths.solution.app.R.layout.activity_redeem_history;
                }
                break;
            }
            case -474702252: {
                if(tag.equals("layout/activity_signup_0")) {
                    return com.maths.solution.app.R.layout.activity_signup;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.maths.solution.app.R.layout.activity_login;
                }
                break;
            }
            case -73247974: {
                if(tag.equals("layout/fragment_mygroup_0")) {
                    return com.maths.solution.app.R.layout.fragment_mygroup;
                }
                break;
            }
            case -1314204: {
                if(tag.equals("layout/adapter_notfication_0")) {
                    return com.maths.solution.app.R.layout.adapter_notfication;
                }
                break;
            }
            case 406161977: {
                if(tag.equals("layout/fragment_wrongtask_0")) {
                    return com.maths.solution.app.R.layout.fragment_wrongtask;
                }
                break;
            }
            // Trace: "layout/activity_main_0" hashes to 423753077, passes equals and returns
            // R.layout.activity_main, which getDataBinder then binds with ActivityMainBinding.
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.maths.solution.app.R.layout.activity_main;
                }
                break;
            }
            case 930058088: {
                if(tag.equals("layout/fragment_righttask_0")) {
                    return com.maths.solution.app.R.layout.fragment_righttask;
                }
                break;
            }
            case 1088617815: {
                if(tag.equals("layout/payment_dialog_0")) {
                    return com.maths.solution.app.R.layout.payment_dialog;
                }
                break;
            }
            case 2081945300: {
                if(tag.equals("layout/fragment_wallet_0")) {
                    return com.maths.solution.app.R.layout.fragment_wallet;
                }
                break;
            }
        }
        return 0;
    }
    /**
     * Returns the property name for a BR id, or null when the id is outside the table. With 13
     * names, only ids 0 to 12 are valid: 3 gives "RedeemHistory", while 13 or -1 give null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * The nested class builds the array the first time it is used. Index i must hold the name of
     * the BR constant whose value is i, so both lists must keep the same order and count.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[] {
            "_all"
            ,"Mygroup"
            ,"Redeem"
            ,"RedeemHistory"
            ,"handler"
            ,"image"
            ,"item"
            ,"name"
            ,"right"
            ,"task"
            ,"todaytask"
            ,"wallet"
            ,"wrong"};
    }
}
