/*
 * Connects TypeFragment's view fields to the views of an inflated layout and sends search_tv
 * clicks to its onClick through a debouncing listener; unbind undoes both.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TypeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private TypeFragment target;

  /**
   * Keeps the search_tv view so unbind can remove the click listener set on it.
   */
  private View view7f0905e2;

  public TypeFragment_ViewBinding(final TypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and its message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view7f0905e2 = view;
    // The debouncing listener ignores clicks that come too close together, so a fast double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.listviewType = Utils.findRequiredViewAsType(source, R.id.listview_type, "field 'listviewType'", ListView.class);
    target.markGridview = Utils.findRequiredViewAsType(source, R.id.mark_gridview, "field 'markGridview'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.a_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    TypeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTv = null;
    target.relativeLayout = null;
    target.listviewType = null;
    target.markGridview = null;
    target.refreshLayout = null;
    target.ivBanner = null;

    // Removing the listener stops the view from keeping a reference to the fragment after unbind.
    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
  }
}
