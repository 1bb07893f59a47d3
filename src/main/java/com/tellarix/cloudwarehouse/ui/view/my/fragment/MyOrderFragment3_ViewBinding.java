/*
 * Looks up the list, refresh layout and empty-state views in the inflated source view and stores
 * them in the fragment's fields, and clears those fields on unbind. findRequiredViewAsType throws
 * if an id is missing or its view has a different type.
 */
package com.tellarix.cloudwarehouse.ui.view.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragment3_ViewBinding implements Unbinder {
  private MyOrderFragment3 target;

  public MyOrderFragment3_ViewBinding(MyOrderFragment3 target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment3 target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.lin = null;
  }
}
