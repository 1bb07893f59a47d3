/*
 * Typed view holder for the activity_change_pwd layout. It holds the phone text, the code and
 * password inputs, the get code and change buttons, a container, three divider views, and a nested
 * binding for an included title layout. The static inflate and bind overloads add
 * DataBindingUtil's default component when it is left out. They then delegate to ViewDataBinding
 * with R.layout.activity_change_pwd. The concrete subclass supplies the found views and the nested
 * title binding through the protected constructor.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.me.module_mine.databinding.LayoutCommonTitleBinding;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final EditText pwdAgainEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ConstraintLayout rl1;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Eleven views arrive already cast. The title arrives as a LayoutCommonTitleBinding, not a View,
   * because it comes from an included layout.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeTv, EditText codeEt, TextView getCodeTv, TextView phoneTv, EditText pwdAgainEt,
      EditText pwdEt, ConstraintLayout rl1, LayoutCommonTitleBinding title, View view1, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeTv = changeTv;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.phoneTv = phoneTv;
    this.pwdAgainEt = pwdAgainEt;
    this.pwdEt = pwdEt;
    this.rl1 = rl1;
    this.title = title;
    // Links the included title binding to this one, so its rebind requests are routed through this
    // parent.
    setContainedBinding(this.title);
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; the component only matters for custom
    // binding adapters.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that the view came from activity_change_pwd.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
