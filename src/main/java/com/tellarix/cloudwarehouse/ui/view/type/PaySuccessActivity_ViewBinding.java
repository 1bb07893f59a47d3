/*
 * Connects PaySuccessActivity's @BindView fields to views in its layout and sends taps on tv_left,
 * tv_shouye and tv_order to its @OnClick method. ButterKnife.bind(this) in onCreate builds it, and
 * the three clickable views are kept in fields so unbind can remove their listeners. unbind nulls
 * every bound field and throws if it is called a second time.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * The three tappable views are kept here only so unbind can detach their listeners.
   */
  private View tvLeftView;

  private View tvShouyeView;

  private View tvOrderView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the window's decor view as the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_left is not in the layout; the text names both the field and the click method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops quick repeated clicks before they reach onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The views without click handling are only looked up, checked for type and assigned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    target.bRecycler = Utils.findRequiredViewAsType(source, R.id.b_recycler, "field 'bRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shouye, "field 'tvShouye' and method 'onClick'");
    target.tvShouye = Utils.castView(view, R.id.tv_shouye, "field 'tvShouye'", TextView.class);
    tvShouyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.llSuccess, "field 'llSuccess'", LinearLayout.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.llFail, "field 'llFail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // The target is set to null before fields are cleared, so a second unbind fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlPageTitle = null;
    target.bRecycler = null;
    target.refreshLayout = null;
    target.tvShouye = null;
    target.tvOrder = null;
    target.llSuccess = null;
    target.llFail = null;

    // Removing the listeners stops later clicks from reaching the cleared activity through
    // target.onClick.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvShouyeView.setOnClickListener(null);
    tvShouyeView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
  }
}
