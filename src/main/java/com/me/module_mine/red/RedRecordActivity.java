/*
 * Lists the user's past red packet exchanges in pages of ten, with pull-to-refresh and load-more
 * on the SmartRefreshLayout. The adapter is built over viewModel.dataList, so new rows land in
 * that shared list. onListItemInserted only tells the adapter what changed, using the model's
 * current pageNum to tell a first page from a later one.
 */
package com.me.module_mine.red;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.RedRecordBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityRedRecordBinding;
import com.me.module_mine.red.adapter.RedRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 兑换记录
 */
@Route(path = "/module_mine/red/RedRecordActivity")
public class RedRecordActivity extends MVVMBaseActivity<ActivityRedRecordBinding, RedRecordVM, RedRecordBean>
        implements OnRefreshLoadMoreListener {
    private RedRecordAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_red_record;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<RedRecordBean> dataList) {
        // Page 1 replaces the whole list, so everything is redrawn instead of being notified as an
        // insert.
        if (viewModel.model.pageNum == 1) {
            adapter.notifyDataSetChanged();
        } else {
            // With 10 rows per page, page n starts at index (n-1)*10, e.g. page 3 starts at 20;
            // the rows from that index to the end of the list are notified as inserted.
            int start = (viewModel.model.pageNum - 1) * 10;
            adapter.notifyItemRangeInserted(start, dataList.size() - start);
        }
    }

    @Override
    protected RedRecordVM getViewModel() {
        return createViewModel(this, RedRecordVM.class);
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText("兑换记录");
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the view model's list, the same one whose changes
        // onListItemInserted reports.
        adapter = new RedRecordAdapter(this, viewModel.dataList);
        binding.rvRecord.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load goes through redRecordList, which calls addLoading and starts from page
        // 1. Pull-to-refresh uses onRefreshData instead.
        viewModel.redRecordList();
    }

    @Override
    protected void initListener() {
        binding.srlRecord.setOnRefreshLoadMoreListener(this);
        addDisposable(binding.title.ivBack,o -> finish());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlRecord;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }
}
