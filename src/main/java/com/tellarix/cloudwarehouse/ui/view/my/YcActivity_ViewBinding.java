/*
 * Connects a YcActivity to the views of its layout through Butterknife. The constructor looks up
 * each required view by id and stores it in the activity's fields. Clicks on three of those views
 * are routed to the activity's onClick through debouncing listeners. unbind clears the fields and
 * listeners again, and it can run only once per binding.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YcActivity_ViewBinding implements Unbinder {
  private YcActivity target;

  /**
   * Keeps the clickable views here so that unbind can still detach their listeners after it has
   * nulled the activity's fields.
   */
  private View tvLeftView;

  private View myGouView;

  private View tvScView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public YcActivity_ViewBinding(YcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YcActivity_ViewBinding(final YcActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both as the field and as the click target. findRequiredView throws if the
    // id is absent, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.my_gou, "field 'myGou' and method 'onClick'");
    target.myGou = Utils.castView(view, R.id.my_gou, "field 'myGou'", TextView.class);
    myGouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSc' and method 'onClick'");
    target.tvSc = Utils.castView(view, R.id.tv_sc, "field 'tvSc'", TextView.class);
    tvScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YcActivity target = this.target;
    // The first call nulls target, so a second call fails here; unbind is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlPageTitle = null;
    target.listview = null;
    target.refreshLayout = null;
    target.myGou = null;
    target.tvSc = null;

    // Listeners are removed through the saved views, because the activity fields that point at the
    // same views were nulled just above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    myGouView.setOnClickListener(null);
    myGouView = null;
    tvScView.setOnClickListener(null);
    tvScView = null;
  }
}
