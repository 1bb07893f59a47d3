/*
 * Shows the goods list layout, binds its views with ButterKnife, pads the top container by the
 * status bar height and closes when tv_left is clicked.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.utils.StatusBarUtil;

public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.back_iv)
    TextView backIv;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        // Must come after setContentView, because the binding searches the window's decor view for
        // the ids.
        ButterKnife.bind(this);
        relativeLayout.setPadding(0, StatusBarUtil.statusBarHeight,0,0);

    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        // The binding wires only tv_left to this method, so clicks routed through it always pass
        // the check.
        if(view.getId() == R.id.tv_left){
            finish();
        }
    }
}
