/*
 * Fills the activity_forget binding. A static table fixes a slot for each view, and the
 * constructor walks the root once into a fifteen-slot array and casts each slot into the
 * superclass fields. A long of dirty bits then records pending work. The layout has no variables,
 * so invalidation, pending checks, the lifecycle owner and rebinding all pass through to the
 * included titleIn binding.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityForgetBindingImpl extends ActivityForgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root ConstraintLayout, 1 is the include declared under it, and 2
        // to 14 are the thirteen id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.tellarix.cloudwarehouse.R.layout.layout_common_title});
        // Each id maps to one slot; for example, get_code_tv maps to 7 and textView_line maps to
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.account_card_view, 2);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.account_et, 3);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.code_card_view, 4);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.code_et, 5);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.textView_line, 6);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.get_code_tv, 7);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.password_card_view, 8);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.password_et, 9);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.loginIconVisiable, 10);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.password_card_view_again, 11);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.password_again_et, 12);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.loginIconVisiableAgain, 13);
        sViewsWithIds.put(com.tellarix.cloudwarehouse.R.id.modify_card_view, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so the slots jump around.
        // getCodeTv passes bindings[7] while textViewLine passes bindings[6], and passwordEt takes
        // bindings[9] even though it is the last edit text passed. Each cast must match the view
        // type in its slot.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.me.module_mine.databinding.LayoutCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root, after which setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1, the whole-layout bit, replaces whatever bits were set, including the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        titleIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, and titleIn is queried after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes the same lifecycle.
        titleIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleIn; any other id reports no change.
                return onChangeTitleIn((com.me.module_mine.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleIn(com.me.module_mine.databinding.LayoutCommonTitleBinding TitleIn, int fieldId) {
        // Only a whole-object change sets bit 0, so flags 0x2 become 0x3 and the true result asks
        // for a rebind.
        if (fieldId == com.tellarix.cloudwarehouse.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before titleIn runs, so a change flagged during that run is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleIn
        flag 1 (0x2L): null
    flag mapping end*/
}
