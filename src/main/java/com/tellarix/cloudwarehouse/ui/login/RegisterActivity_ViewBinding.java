/*
 * Binds the register screen's views to fields of a RegisterActivity and sends clicks on four of
 * them to its onClick method. The constructor finds each required view by id in the source view,
 * casts it to its widget type and assigns it to the activity. For the four clickable views it also
 * keeps the view in a field of its own and installs a debouncing listener. unbind clears the
 * activity's fields and removes those listeners, and a second call throws.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so that unbind can remove the click listener, and cleared there.
   */
  private View tvLeftClickView;

  private View getCodeTvClickView;

  private View tvManualClickView;

  private View tvLoginClickView;

  /**
   * Uses the activity window's decor view as the source, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Looking it up as a plain View first lets the same object be
    // cast into the activity field and also kept here for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before passing the click
    // on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    target.loginEditPhone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'loginEditPhone'", EditText.class);
    target.registerCodeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'registerCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginEditPwd = Utils.findRequiredViewAsType(source, R.id.login_edit_pwd, "field 'loginEditPwd'", EditText.class);
    target.loginEditPwdCode = Utils.findRequiredViewAsType(source, R.id.login_edit_pwd_code, "field 'loginEditPwdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tvManual' and method 'onClick'");
    target.tvManual = Utils.castView(view, R.id.tv_manual, "field 'tvManual'", TextView.class);
    tvManualClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying and then nulling this.target first means a repeated unbind hits the exception
    // instead of working on fields that are already cleared.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlPageTitle = null;
    target.loginEditPhone = null;
    target.registerCodeEt = null;
    target.getCodeTv = null;
    target.loginEditPwd = null;
    target.loginEditPwdCode = null;
    target.tvManual = null;
    target.tvLogin = null;
    target.tvName = null;

    // The clickable views are held by this binding, not by the activity, so their listeners are
    // removed through these fields. After that the views no longer reach the activity through a
    // listener.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    getCodeTvClickView.setOnClickListener(null);
    getCodeTvClickView = null;
    tvManualClickView.setOnClickListener(null);
    tvManualClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
