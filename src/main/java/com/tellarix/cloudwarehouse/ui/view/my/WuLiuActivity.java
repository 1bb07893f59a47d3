/*
 * Opens a logistics view for the order id passed as the "id" extra, with the back button finishing
 * the screen. onCreate shows a loading view and asks WuLiuPresenter for tracking data, then
 * onWuLiuSuccess hides it, writes the tracking number and fills the list through WuliiuAdapter.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.WuliiuAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.WuLiuPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.WuLiuViewer;
import com.me.lib_common.bean.WuLiuBean;

//物流
public class WuLiuActivity extends BaseActivity implements WuLiuViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.listview)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wu_liu);
        ButterKnife.bind(this);
        // Passed to the presenter as given, including null when the extra is absent.
        String id = getIntent().getStringExtra("id");
        tvTitle.setText("查看物流");
        showLoading();
        WuLiuPresenter.getInstance().getWuLiu(id, this);
    }

    @OnClick(R.id.tv_left)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            finish();
        }
    }

    @Override
    public void onWuLiuSuccess(WuLiuBean wuLiuBean) {
        // Hidden before the null check, so the loading view also closes when no data comes back.
        hideLoading();
        if (wuLiuBean != null) {
            orderid.setText("物流单号: " + wuLiuBean.getWuliu_num());
            // A fresh adapter replaces any earlier one each time the callback runs.
            WuliiuAdapter wuliiuAdapter = new WuliiuAdapter(wuLiuBean.getData(), this);
            listview.setAdapter(wuliiuAdapter);
            wuliiuAdapter.notifyDataSetChanged();
        }

    }

}
