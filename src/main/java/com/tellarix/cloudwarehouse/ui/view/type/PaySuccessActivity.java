/*
 * Shows the outcome of a payment together with a two-column list of UserLikeBean items loaded page
 * by page through SignPresenter.getUserLike. The pay_state extra picks the success or failure
 * panel, and the paycode extra is later opened as an order. Pull-to-refresh reloads page 1,
 * load-more asks for the next page, and onUserLikeSuccess merges each answer into userLikeBean
 * before giving it to signAdapter. The buttons close the screen, open MainActivity, or open the
 * order detail.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.SignAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.SignPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.SignInViewer;
import com.tellarix.cloudwarehouse.utils.Utils;
import com.tellarix.cloudwarehouse.widget.GridSpacingItemDecoration;
import com.me.lib_common.bean.SignInBean;
import com.me.lib_common.bean.UserLikeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessActivity extends BaseActivity implements SignInViewer, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.b_recycler)
    RecyclerView bRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_shouye)
    TextView tvShouye;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.llSuccess)
    LinearLayout llSuccess;
    @BindView(R.id.llFail)
    LinearLayout llFail;

    private SignAdapter signAdapter;
    private GridSpacingItemDecoration decoration;
    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore raises it before each
     * request.
     */
    private int page=1;
    private List<UserLikeBean> userLikeBean=new ArrayList<>();
    /**
     * Order id that LiJBugActivitys passes as "paycode", opened later as order_id in
     * OrderDetailActivity.
     */
    private String paycode;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);

        tvTitle.setText("支付成功");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        paycode = getIntent().getStringExtra("paycode");
        //pay_state true 成功 false失败
        if(getIntent().getBooleanExtra("pay_state",true)){
            llSuccess.setVisibility(View.VISIBLE);
            tvOrder.setVisibility(View.VISIBLE);
            llFail.setVisibility(View.GONE);
        }else{
            llSuccess.setVisibility(View.GONE);
            llFail.setVisibility(View.VISIBLE);
            tvOrder.setVisibility(View.GONE);
        }
        // Must run before getDataView so signAdapter exists when onUserLikeSuccess calls setData.
        initInvitation();
        getDataView();
    }

    @OnClick({R.id.tv_left, R.id.tv_order, R.id.tv_shouye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_shouye:
                // Opens MainActivity with flag 1 and closes this screen.
                startActivity(new Intent(PaySuccessActivity.this, MainActivity.class).putExtra("flag", 1));
                finish();
                break;
            case R.id.tv_order:
                ARouter.getInstance().build("/module_mine/order/OrderDetailActivity")
                        .withString("order_id",paycode)
                        .navigation();
                finish();
                break;
        }
    }
    private void getDataView(){
        // The list arrives in onUserLikeSuccess; page decides whether it replaces the list or is
        // added to it.
        SignPresenter.getInstance().getUserLike(page, this);
    }

    @Override
    public void onSignInDataSuccess( SignInBean signInBean) {

    }

    @Override
    public void onUserLikeSuccess( List<UserLikeBean> bean) {
        // Both indicators are stopped because the same callback answers a refresh and a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list, so a refresh drops earlier pages.
        if (page == 1) {
            userLikeBean.clear();
        }
        if (bean != null && bean.size() > 0) {
            userLikeBean.addAll(bean);
            // A page of exactly 10 items keeps load-more open; for example page 1 with 10 items
            // then page 2 with 4 stops it, while an empty or null page does not.
            if (bean.size() != 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Called even for an empty or null result, so a first page with no items shows an empty
        // list.
        signAdapter.setData(userLikeBean);
    }

    @Override
    public void onLoadMore( RefreshLayout refreshLayout) {
        page++;
        getDataView();
    }

    @Override
    public void onRefresh( RefreshLayout refreshLayout) {
        page=1;
        getDataView();
    }

    @Override
    public void onSignInSuccess( SignInBean signInBean) {

    }

    private void initInvitation() {
        // Two spans and 10 dp spacing, matching the two-column grid set below.
        decoration = new GridSpacingItemDecoration(2, Utils.dpToPx(10));
        bRecycler.setLayoutManager(new LinearLayoutManager(this));
        bRecycler.removeItemDecoration(decoration);
        // Replaces the linear manager set two lines above, so the list is a two-column vertical
        // staggered grid.
        bRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        bRecycler.addItemDecoration(decoration);
        bRecycler.setHasFixedSize(true);
        bRecycler.setNestedScrollingEnabled(false);
         signAdapter=new SignAdapter(this);
        bRecycler.setAdapter(signAdapter);
    }
}
