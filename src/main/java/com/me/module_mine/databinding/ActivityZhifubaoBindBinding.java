/*
 * Exposes the Alipay form's name text, account input and bind button as fields, and builds
 * instances from activity_zhifubao_bind, either by inflating it or by wrapping a view already
 * inflated from it. No variables are declared, so callers read and write the views directly.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;

/**
 * Binding for the Alipay account form: holder name, account and the bind button.
 */
public abstract class ActivityZhifubaoBindBinding extends ViewDataBinding {
  /**
   * An editable field whose text callers read directly; this class declares no two-way binding.
   */
  @NonNull
  public final EditText etZhifubao;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvName;

  protected ActivityZhifubaoBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etZhifubao, TextView tvBind, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etZhifubao = etZhifubao;
    this.tvBind = tvBind;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityZhifubaoBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhifubaoBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type returned depends on the layout id; the cast succeeds only for this layout.
    return ViewDataBinding.<ActivityZhifubaoBindBinding>inflateInternal(inflater, R.layout.activity_zhifubao_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhifubaoBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhifubaoBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root itself.
    return ViewDataBinding.<ActivityZhifubaoBindBinding>inflateInternal(inflater, R.layout.activity_zhifubao_bind, null, false, component);
  }

  @NonNull
  public static ActivityZhifubaoBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhifubaoBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_zhifubao_bind has the matching layout tag.
    return (ActivityZhifubaoBindBinding)bind(component, view, R.layout.activity_zhifubao_bind);
  }
}
