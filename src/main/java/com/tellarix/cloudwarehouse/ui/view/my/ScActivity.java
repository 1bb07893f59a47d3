package com.tellarix.cloudwarehouse.ui.view.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.ScAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.MyShouPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.MyShouViewer;
import com.tellarix.cloudwarehouse.widget.NoScrollListView;
import com.tellarix.requestlib.BaseResponse;
import com.me.lib_common.bean.UserLikeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the user's favourite goods (api/Home/my_shoucang), 10 to a page, refreshed by pull and
 * paged by load-more. A row opens the goods detail; its "cancel" button removes the goods from the
 * favourites (api/order/qx_shoucang) and the list is loaded again from page 1. Started from the
 * "mine" menu (MineMenuAdapter, item 4).
 */
public class ScActivity extends BaseActivity implements MyShouViewer, OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private TextView tvEmpty;
    /**
     * Page of the next load, starting at 1. Pull-to-refresh and a finished removal set it back to
     * 1; load more adds one.
     */
    private int page = 1;
    private final List<UserLikeBean> userLikeBeanList = new ArrayList<>();
    private ScAdapter scAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sc);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("我的收藏");
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        NoScrollListView listview = findViewById(R.id.listview);
        // A cancel shows the loader; onMyQxScSuccess then loads the list again from page 1.
        scAdapter = new ScAdapter(userLikeBeanList, this, id -> {
            showLoading();
            MyShouPresenter.getInstance().getQxSc(id, this);
        });
        listview.setAdapter(scAdapter);

        // Only the first load shows the full-screen loader; refresh and load-more rely on the pull
        // indicators.
        showLoading();
        getDataView();
    }

    private void getDataView() {
        MyShouPresenter.getInstance().getMyShou(page, this);
    }

    @Override
    public void onMyShouSuccess(List<UserLikeBean> userLikeBeans) {
        hideLoading();
        // Both finish calls run on every answer, since nothing records whether a refresh or a
        // load-more asked.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list, so a refresh or the reload after a removal does not repeat
        // rows; later pages append.
        if (page == 1) {
            userLikeBeanList.clear();
        }
        if (userLikeBeans != null) {
            userLikeBeanList.addAll(userLikeBeans);
        }
        // A page shorter than 10 is the last one.
        if (userLikeBeans == null || userLikeBeans.size() < 10) {
            // With 23 favourites the pages bring 10, 10 and 3, and the third stops load-more; with
            // exactly 20 one more, empty, request is needed.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Judged on the whole list, not this page: a short page 3 leaves the empty text hidden.
        tvEmpty.setVisibility(userLikeBeanList.isEmpty() ? View.VISIBLE : View.GONE);
        scAdapter.notifyDataSetChanged();
    }

    /**
     * Hidden goods are YcActivity's list; this screen never asks for them.
     */
    @Override
    public void onMyYcSuccess(List<UserLikeBean> datas) {
    }

    @Override
    public void onMyQxScSuccess(String msg) {
        hideLoading();
        page = 1;
        // Clears the no-more-data state a short last page may have set, so load-more works again.
        refreshLayout.setNoMoreData(false);
        getDataView();
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more keeps the page it asked for from counting as loaded.
        if (page > 1) {
            page--;
        }
        super.onError(baseResponse);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; onError takes it back if the request fails.
        page++;
        getDataView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        this.refreshLayout.setNoMoreData(false);
        getDataView();
    }
}
