/*
 * Binds the three views of MyOrderFragment1 by id when constructed and sets them to null on
 * unbind, so the fragment holds no view references afterwards.
 */
package com.tellarix.cloudwarehouse.ui.view.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragment1_ViewBinding implements Unbinder {
  private MyOrderFragment1 target;

  public MyOrderFragment1_ViewBinding(MyOrderFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.lin = null;
  }
}
