/*
 * Butter Knife binding: the constructor finds the three views by id in source and assigns them to
 * the fragment's fields, failing when a view is missing or has another type. unbind clears those
 * fields and this binding's target, so a second call throws.
 */
package com.tellarix.cloudwarehouse.ui.view.my.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragments_ViewBinding implements Unbinder {
  private MyOrderFragments target;

  public MyOrderFragments_ViewBinding(MyOrderFragments target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_order_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_order_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragments target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.lin = null;
  }
}
