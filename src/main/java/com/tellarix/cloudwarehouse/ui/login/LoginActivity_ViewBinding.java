/*
 * Looks up the login screen's views inside a given root, stores them in LoginActivity's fields and
 * routes clicks on the listed buttons to target.onClick with the clicked view. It has to be built
 * after the activity's content view is set, since a missing id or a wrong view type fails right
 * away. The views that carry listeners are also held here, so unbind can detach them after it has
 * cleared the activity's fields. unbind works once per instance.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

/**
 * Binds the views of LoginActivity and wires the eleven views of its @OnClick to onClick; unbind()
 * undoes both so the activity is not held after it is gone.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind sees this and throws.
   */
  private LoginActivity target;

  /**
   * Kept apart from target.tvLeft because unbind nulls that field before it detaches the listener.
   * The same holds for each ClickView field below.
   */
  private View tvLeftClickView;

  private View tvManualsClickView;

  private View tvRightClickView;

  private View tvForgetPwdClickView;

  private View tvLoginClickView;

  private View ivZfbClickView;

  private View loginWechatClickView;

  private View loginQqClickView;

  private View tvManualClickView;

  private View tvRemberPwdClickView;

  private View getCodeTvClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run when this is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is not in
    // source, so a layout change that drops the view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    // castView throws if the found view is not a TextView. The target field must not be private,
    // because it is assigned from this class.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run on
    // the main thread. That switch is shared by every such listener, so two buttons tapped in
    // quick succession can give only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which is the only thing onClick receives to tell the buttons
        // apart.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that get no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manuals, "field 'tvManuals' and method 'onClick'");
    target.tvManuals = Utils.castView(view, R.id.tv_manuals, "field 'tvManuals'", TextView.class);
    tvManualsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text entry fields only get a field, with no listener.
    target.loginEditPhone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'loginEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginEditPwd = Utils.findRequiredViewAsType(source, R.id.login_edit_pwd, "field 'loginEditPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb, "field 'ivZfb' and method 'onClick'");
    target.ivZfb = Utils.castView(view, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    ivZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onClick'");
    target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    loginWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onClick'");
    target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
    loginQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tvManual' and method 'onClick'");
    target.tvManual = Utils.castView(view, R.id.tv_manual, "field 'tvManual'", TextView.class);
    tvManualClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rember_pwd, "field 'tvRemberPwd' and method 'onClick'");
    target.tvRemberPwd = Utils.castView(view, R.id.tv_rember_pwd, "field 'tvRemberPwd'", TextView.class);
    tvRemberPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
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
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    // After this line every activity field named here is non-null until unbind.
    target.linLogin = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'linLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees this binding as already gone.
    this.target = null;

    // All twenty view fields go back to null, so any later use of them in the activity fails with
    // a NullPointerException instead of touching a detached view.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvManuals = null;
    target.rlPageTitle = null;
    target.tvRight = null;
    target.loginEditPhone = null;
    target.tvForgetPwd = null;
    target.loginEditPwd = null;
    target.tvLogin = null;
    target.ivZfb = null;
    target.loginWechat = null;
    target.loginQq = null;
    target.tvManual = null;
    target.tvRemberPwd = null;
    target.rel = null;
    target.registerCodeEt = null;
    target.getCodeTv = null;
    target.titleName = null;
    target.info = null;
    target.linLogin = null;

    // Listeners are removed through the kept views because the activity fields are already null.
    // Removing them stops the views from holding the anonymous listeners, which reference target.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvManualsClickView.setOnClickListener(null);
    tvManualsClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tvForgetPwdClickView.setOnClickListener(null);
    tvForgetPwdClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    ivZfbClickView.setOnClickListener(null);
    ivZfbClickView = null;
    loginWechatClickView.setOnClickListener(null);
    loginWechatClickView = null;
    loginQqClickView.setOnClickListener(null);
    loginQqClickView = null;
    tvManualClickView.setOnClickListener(null);
    tvManualClickView = null;
    tvRemberPwdClickView.setOnClickListener(null);
    tvRemberPwdClickView = null;
    getCodeTvClickView.setOnClickListener(null);
    getCodeTvClickView = null;
  }
}
