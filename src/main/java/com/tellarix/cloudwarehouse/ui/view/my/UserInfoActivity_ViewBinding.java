/*
 * Finds UserInfoActivity's views by id, assigns them to its fields, and routes clicks on five of
 * them to the activity's onClick. The one-argument constructor uses the window's decor view as the
 * root to search. Each clickable view is also kept in a field of this class so unbind can detach
 * its listener. unbind nulls the activity's view fields and listeners, and it may run only once.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private UserInfoActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener; the other four view fields below
   * serve the same purpose.
   */
  private View view2131298250;

  private View view2131298441;

  private View view2131298331;

  private View view2131298292;

  private View view2131297578;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the root of the whole window, so the lookups cover every view set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is missing; the raw view is kept apart
    // from the cast so the same object can take the click listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no stored
    // reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_infor_iv, "field 'userInforIv' and method 'onClick'");
    target.userInforIv = Utils.castView(view, R.id.user_infor_iv, "field 'userInforIv'", ImageView.class);
    view2131298441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChangePhone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shengri, "field 'tvShengri' and method 'onClick'");
    target.tvShengri = Utils.castView(view, R.id.tv_shengri, "field 'tvShengri'", TextView.class);
    view2131298331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131298292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_erweima, "field 'relErweima' and method 'onClick'");
    target.relErweima = Utils.castView(view, R.id.rel_erweima, "field 'relErweima'", RelativeLayout.class);
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlPageTitle = null;
    target.name = null;
    target.userInforIv = null;
    target.tvChangePhone = null;
    target.tvShengri = null;
    target.tvOk = null;
    target.relErweima = null;

    // Each listener captures the target, so detaching them releases the activity from the views as
    // well.
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131298441.setOnClickListener(null);
    view2131298441 = null;
    view2131298331.setOnClickListener(null);
    view2131298331 = null;
    view2131298292.setOnClickListener(null);
    view2131298292 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
  }
}
