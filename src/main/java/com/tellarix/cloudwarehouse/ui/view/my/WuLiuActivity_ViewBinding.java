/*
 * Connects WuLiuActivity's fields to the views in its layout, wiring only the back button to
 * onClick. The one-argument constructor searches from the window's decor view. The back button
 * view is stored so unbind can remove its listener, and unbind also nulls every field it set,
 * throwing if it is called a second time after the target is cleared.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class WuLiuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WuLiuActivity target;

  /**
   * Back button kept so unbind can detach its click listener.
   */
  private View view2131298250;

  public WuLiuActivity_ViewBinding(WuLiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups fail with an exception when a required id is absent from the layout.
   */
  public WuLiuActivity_ViewBinding(final WuLiuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    WuLiuActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlPageTitle = null;
    target.orderid = null;
    target.listview = null;

    // The listener captures the activity, so it is removed along with the view reference.
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
  }
}
