/*
 * Paged list of VIP purchase records. VIPRecordVM loads pages of ten through VIPRecordM into its
 * dataList, which the adapter also holds, and onListItemInserted tells the adapter which rows
 * changed. Pull-to-refresh and load-more go to the ViewModel, and initData starts the first load,
 * so init must already have set up the adapter.
 */
package com.me.module_mine.vip;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.VIPRecordBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityVipRecordBinding;
import com.me.module_mine.vip.adapter.VIPRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 开通记录
 */
public class VIPRecordActivity extends MVVMBaseActivity<ActivityVipRecordBinding, VIPRecordVM, VIPRecordBean.VipLogListBean> implements OnRefreshLoadMoreListener {
    /**
     * Holds viewModel.dataList itself, so rows are added on the model side and only announced to
     * the adapter here.
     */
    private VIPRecordAdapter adapter;

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlRecord;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_vip_record;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<VIPRecordBean.VipLogListBean> list) {
        // Page 1 is a refresh that can replace the whole list, so every row is redrawn instead of
        // announcing a range.
        if (viewModel.model.pageNum == 1) {
            adapter.notifyDataSetChanged();
        } else {
            // Pages hold 10 items, so for page 3 this is index 20, the first item of the new page;
            // every row from there to the end of the list is announced as inserted.
            int start = (viewModel.model.pageNum - 1) * 10;
            adapter.notifyItemRangeInserted(start, list.size() - start);
        }
    }

    @Override
    protected VIPRecordVM getViewModel() {
        return createViewModel(this, VIPRecordVM.class);
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText("开通记录");
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the ViewModel hold the same list object. The notify calls in
        // onListItemInserted must therefore match how the model changed it, or rows will show out
        // of step.
        adapter = new VIPRecordAdapter(this, viewModel.dataList);
        binding.rvRecord.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, o -> finish());
        binding.srlRecord.setOnRefreshLoadMoreListener(this);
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
