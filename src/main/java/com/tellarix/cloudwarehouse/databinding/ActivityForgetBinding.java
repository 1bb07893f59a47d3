/*
 * Declares the typed view handles of the activity_forget layout, plus the static factories that
 * produce a binding for it. The handles are four edit texts, five card views, two text views, two
 * image views and an included common title. Every inflate and bind overload ends in a call naming
 * activity_forget. The concrete subclass supplies all fourteen handles through the protected
 * constructor.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.me.module_mine.databinding.LayoutCommonTitleBinding;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final CardView accountCardView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final CardView codeCardView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final ImageView loginIconVisiable;

  @NonNull
  public final ImageView loginIconVisiableAgain;

  @NonNull
  public final CardView modifyCardView;

  @NonNull
  public final EditText passwordAgainEt;

  @NonNull
  public final CardView passwordCardView;

  @NonNull
  public final CardView passwordCardViewAgain;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView textViewLine;

  @NonNull
  public final LayoutCommonTitleBinding titleIn;

  /**
   * Parameters run in alphabetical name order, and the subclass must pass its slots in that same
   * order. Each argument is stored unchanged in the matching final field.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accountCardView, EditText accountEt, CardView codeCardView, EditText codeEt,
      TextView getCodeTv, ImageView loginIconVisiable, ImageView loginIconVisiableAgain,
      CardView modifyCardView, EditText passwordAgainEt, CardView passwordCardView,
      CardView passwordCardViewAgain, EditText passwordEt, TextView textViewLine,
      LayoutCommonTitleBinding titleIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCardView = accountCardView;
    this.accountEt = accountEt;
    this.codeCardView = codeCardView;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.loginIconVisiable = loginIconVisiable;
    this.loginIconVisiableAgain = loginIconVisiableAgain;
    this.modifyCardView = modifyCardView;
    this.passwordAgainEt = passwordAgainEt;
    this.passwordCardView = passwordCardView;
    this.passwordCardViewAgain = passwordCardViewAgain;
    this.passwordEt = passwordEt;
    this.textViewLine = textViewLine;
    this.titleIn = titleIn;
    // Links titleIn to this binding so the included title's rebind requests go through the parent.
    // titleIn must be assigned before this call.
    setContainedBinding(this.titleIn);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root view where it
    // belongs.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_forget, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view should be the root of activity_forget.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
