/*
 * Declares the profile screen's views, its one variable mBean, and the static factories that
 * create or attach a binding for activity_new_user_info. The header is an included layout, exposed
 * as its own LayoutCommonTitleBinding. The constructor links that binding to this one, so the two
 * refresh together. setBean is left to the subclass, which records the bean and schedules the
 * views to be refilled; getBean returns whatever was set last.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.MyDataBean;
import com.me.module_mine.databinding.LayoutCommonTitleBinding;
import com.tellarix.cloudwarehouse.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for R.layout.activity_new_user_info, the profile editor: avatar, nickname, phone,
 * birthday, the invite codes and the third-party account bindings. Its variable, bean, fills
 * the avatar, nickname, phone and birthday.
 */
public abstract class ActivityNewUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  /**
   * The included header, kept as a binding of its own rather than as a plain view.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCopy;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvShengri;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final CircleImageView userInfoIv;

  /**
   * Written only through the subclass's setBean, which also announces the change to property
   * listeners.
   */
  @Bindable
  protected MyDataBean mBean;

  /**
   * Receives the views the subclass has already located. The subclass passes 1 as
   * _localFieldCount, because it observes the title binding.
   */
  protected ActivityNewUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText name, LayoutCommonTitleBinding title, TextView tvAli, TextView tvInvite,
      TextView tvInviteCopy, TextView tvMyInvite, TextView tvOk, TextView tvQQ, TextView tvShengri,
      TextView tvWechat, CircleImageView userInfoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.title = title;
    // Makes this binding the container of title, so rebind requests from title are routed through
    // this binding's pass.
    setContainedBinding(this.title);
    this.tvAli = tvAli;
    this.tvInvite = tvInvite;
    this.tvInviteCopy = tvInviteCopy;
    this.tvMyInvite = tvMyInvite;
    this.tvOk = tvOk;
    this.tvQQ = tvQQ;
    this.tvShengri = tvShengri;
    this.tvWechat = tvWechat;
    this.userInfoIv = userInfoIv;
  }

  /**
   * Null is allowed. The subclass stores the value, marks it dirty and schedules a pass that
   * refills the bound views.
   */
  public abstract void setBean(@Nullable MyDataBean bean);

  @Nullable
  public MyDataBean getBean() {
    // Null until setBean is first called.
    return mBean;
  }

  @NonNull
  public static ActivityNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout together with its title include. The result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityNewUserInfoBinding>inflateInternal(inflater, R.layout.activity_new_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserInfoBinding>inflateInternal(inflater, R.layout.activity_new_user_info, null, false, component);
  }

  @NonNull
  public static ActivityNewUserInfoBinding bind(@NonNull View view) {
    // Attaches to a root already inflated from this layout, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_new_user_info carries the matching layout tag.
    return (ActivityNewUserInfoBinding)bind(component, view, R.layout.activity_new_user_info);
  }
}
