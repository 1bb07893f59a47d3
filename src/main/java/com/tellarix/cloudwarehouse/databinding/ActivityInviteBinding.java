/*
 * Gives typed access to the invite screen's views, its included title bar binding and the bean
 * variable. The factories obtain the implementing subclass through ViewDataBinding, and the
 * constructor registers the title binding as a child of this one. Counts and the invite code are
 * filled by calling setBean, which the subclass turns into a pending rebind.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.InviteInfoBean;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.activity_invite: the invite poster, the invite code with its copy
 * button, the invite counts bound from bean, and the links to the records and to sharing.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView invitedDetailTv;

  @NonNull
  public final TextView invitedTv;

  @NonNull
  public final ImageView ivCode;

  /**
   * The included title_back_222222_layout, exposed as its own binding rather than as a single
   * view.
   */
  @NonNull
  public final TitleBack222222LayoutBinding title;

  @Bindable
  protected InviteInfoBean mBean;

  /**
   * The view parameters after _localFieldCount come in name order, and the subclass passes the
   * matching slots.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyTv, TextView inviteCodeTv, TextView invitedDetailTv, TextView invitedTv,
      ImageView ivCode, TitleBack222222LayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTv = copyTv;
    this.inviteCodeTv = inviteCodeTv;
    this.invitedDetailTv = invitedDetailTv;
    this.invitedTv = invitedTv;
    this.ivCode = ivCode;
    this.title = title;
    // Links title to this binding, so rebind requests from the include are routed through this
    // one.
    setContainedBinding(this.title);
  }

  /**
   * The subclass stores bean and schedules a rebind; getBean returns the last value set, null at
   * first.
   */
  public abstract void setBean(@Nullable InviteInfoBean bean);

  @Nullable
  public InviteInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View view) {
    // For a view already inflated from activity_invite, for example by setContentView(int).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_invite carries the matching layout tag.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
