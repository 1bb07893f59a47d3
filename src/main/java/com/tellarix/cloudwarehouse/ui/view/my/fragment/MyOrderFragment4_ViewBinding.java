/*
 * Connects the three @BindView fields of MyOrderFragment4 to views found by id in the inflated
 * layout, failing at once if a view is missing or has the wrong type, and clears them again on
 * unbind.
 */
package com.tellarix.cloudwarehouse.ui.view.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragment4_ViewBinding implements Unbinder {
    private MyOrderFragment4 target;

    public MyOrderFragment4_ViewBinding(MyOrderFragment4 target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderFragment4 target = this.target;
        // A second unbind throws, because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding its old views after the view is
        // destroyed.
        target.listView = null;
        target.refreshLayout = null;
        target.lin = null;
    }
}
