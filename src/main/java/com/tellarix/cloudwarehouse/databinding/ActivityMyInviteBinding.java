/*
 * Holds the invite screen's views as public final fields and offers static factories that inflate
 * or bind the activity_my_invite layout. A subclass resolves the views and passes them to the
 * protected constructor. The constructor also registers the included title binding as a contained
 * child. Factories without a component argument delegate to the overloads that take
 * DataBindingUtil's default component.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyInviteBinding extends ViewDataBinding {

    @NonNull
    public final TextView invitedTv;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RecyclerView rvInvite;
    @NonNull
    public final SmartRefreshLayout srlInvite;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TitleBack222222LayoutBinding title;
    @NonNull
    public final TextView totalNumTv;
    protected ActivityMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView invitedTv, ImageView iv, RecyclerView rvInvite, SmartRefreshLayout srlInvite,
        TextView text1, TextView text2, TextView text3, TitleBack222222LayoutBinding title,
        TextView totalNumTv) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.invitedTv = invitedTv;
        this.iv = iv;
        this.rvInvite = rvInvite;
        this.srlInvite = srlInvite;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
        // The title binding is linked to this parent, so rebind requests from the title go through
        // this binding.
        setContainedBinding(this.title);
        this.totalNumTv = totalNumTv;
    }
    @NonNull
    public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated tree is added to root; if it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding cast to this type.
        return ViewDataBinding.<ActivityMyInviteBinding>inflateInternal(inflater, R.layout.activity_my_invite, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root is detached, which suits setContentView or a later
        // addView.
        return ViewDataBinding.<ActivityMyInviteBinding>inflateInternal(inflater, R.layout.activity_my_invite, null, false, component);
    }
    public static ActivityMyInviteBinding bind(@NonNull View view) {
        // Use this form for a view already inflated from activity_my_invite.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding lookup choose the implementation for this view.
        return (ActivityMyInviteBinding)bind(component, view, R.layout.activity_my_invite);
    }
}
