/*
 * Holds the member screen's views and the bound MemberBean, with static factories for the
 * activity_my_member layout. The protected constructor receives views already resolved by a
 * subclass and registers the included white title binding as a child. The subclass implements
 * setMember, which stores the bean and triggers a rebind. Its executeBindings then copies bean
 * fields into tvDistance and tvType. Factories without a component use DataBindingUtil's default.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.databinding.TitleBackWhiteLayoutBinding;

public abstract class ActivityMyMemberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGrade;
    @NonNull
    public final RelativeLayout rlMember;
    @NonNull
    public final TitleBackWhiteLayoutBinding title;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUpgrade;

    @Bindable
    protected MemberBean mMember;

    protected ActivityMyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGrade, RelativeLayout rlMember, TitleBackWhiteLayoutBinding title,
        TextView tvDistance, TextView tvGrade, TextView tvNum, TextView tvType, TextView tvUpgrade) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
        // for the title.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGrade = ivGrade;
        this.rlMember = rlMember;
        this.title = title;
        // This link sends the child's rebind requests through this parent binding.
        setContainedBinding(this.title);
        this.tvDistance = tvDistance;
        this.tvGrade = tvGrade;
        this.tvNum = tvNum;
        this.tvType = tvType;
        this.tvUpgrade = tvUpgrade;
    }
    /**
     * The implementation must store the bean, mark it dirty and request a rebind; reading the
     * field alone updates nothing.
     */
    public abstract void setMember(@Nullable MemberBean member);
    @Nullable
    public MemberBean getMember() {
        // This returns the field as stored, including null before any set.
        return mMember;
    }
    @NonNull
    public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyMemberBinding>inflateInternal(inflater, R.layout.activity_my_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityMyMemberBinding>inflateInternal(inflater, R.layout.activity_my_member, null, false, component);
    }
    public static ActivityMyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_my_member, using its layout id to pick the
        // implementation.
        return (ActivityMyMemberBinding)bind(component, view, R.layout.activity_my_member);
    }
}
