/*
 * Binds the login screen's views once, when the binding is built, and computes nothing after that.
 * The public constructor has mapBindings walk the inflated tree into a 24-slot array. The private
 * constructor casts those slots into the fields of ActivityNewLoginBinding and tags the root. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings, which writes no view.
 * So hasPendingBindings reports true only between a rebind request and the next pass.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

/**
 * Maps the views of activity_new_login; the layout declares no variables, so binding only
 * collects the views and there is nothing to evaluate.
 */
public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding  {

    /**
     * Null because the layout includes no other layout, so mapBindings fills no included-binding
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its index in the bindings array; mapBindings looks up every view that has
     * an id here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView; the ids take slots 1 to 23 in layout order.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.appIv, 2);
        sViewsWithIds.put(R.id.appNameTv, 3);
        sViewsWithIds.put(R.id.accountCardView, 4);
        sViewsWithIds.put(R.id.accountEt, 5);
        sViewsWithIds.put(R.id.passwordCardView, 6);
        sViewsWithIds.put(R.id.passwordEt, 7);
        sViewsWithIds.put(R.id.loginIconVisiable, 8);
        sViewsWithIds.put(R.id.codeCardView, 9);
        sViewsWithIds.put(R.id.codeEt, 10);
        sViewsWithIds.put(R.id.textViewLine, 11);
        sViewsWithIds.put(R.id.getCodeTv, 12);
        sViewsWithIds.put(R.id.textviewHint, 13);
        sViewsWithIds.put(R.id.loginCardView, 14);
        sViewsWithIds.put(R.id.ll1, 15);
        sViewsWithIds.put(R.id.codeLoginTv, 16);
        sViewsWithIds.put(R.id.registerAccountTv, 17);
        sViewsWithIds.put(R.id.forgetPasswordTv, 18);
        sViewsWithIds.put(R.id.loginIconWechat, 19);
        sViewsWithIds.put(R.id.loginIconQQ, 20);
        sViewsWithIds.put(R.id.loginIconPhoneAli, 21);
        sViewsWithIds.put(R.id.checkBox, 22);
        sViewsWithIds.put(R.id.textview1, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one slot for the root plus the 23 ids, so the count must exceed the highest slot
        // number, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The other arguments follow the order
        // the ActivityNewLoginBinding constructor takes them in, not slot order: slot 4,
        // accountCardView, comes first, and backIv in slot 1 is fifth. Pairing a slot with the
        // wrong view type fails the cast at runtime.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the layout tag that mapBindings read. setRootTag then stores this binding on the
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1 is the only flag this binding has.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due. The read takes the same lock as the
            // writers in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set without anything being stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
