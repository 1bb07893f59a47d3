/*
 * Lists consumption records awaiting return, with pull-to-refresh and load-more. The adapter
 * shares the view model's dataList. Whenever the base activity reports new items, this screen
 * redraws everything on page 1 or inserts only the rows beyond shownCount on later pages, then
 * records the new size. Refresh and load-more gestures go straight to the view model, and the
 * first load starts in initData.
 */
package com.me.module_mine.wallet;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.ConsumptionReturnBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityConsumptionToBeReturnedBinding;
import com.me.module_mine.wallet.adapter.ConsumptionToBeReturnedAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ConsumptionToBeReturnedActivity extends MVVMBaseActivity<ActivityConsumptionToBeReturnedBinding, ConsumptionToBeReturnedVM, ConsumptionReturnBean>
        implements OnRefreshLoadMoreListener {
    private ConsumptionToBeReturnedAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_consumption_to_be_returned;
    }

    /** Rows the adapter has been told about; a later page is inserted after them. */
    private int shownCount;

    @Override
    protected void onListItemInserted(ObservableArrayList<ConsumptionReturnBean> data) {
        // Page 1 replaces the whole list, so positions from an earlier load no longer apply.
        if (viewModel.model.pageNum == 1) {
            adapter.notifyDataSetChanged();
        } else {
            // a later page is appended, so the rows after those shown are new
            adapter.notifyItemRangeInserted(shownCount, data.size() - shownCount);
        }
        // Updated on every delivery, including page 1, so the next page starts after the latest
        // count.
        shownCount = data.size();
    }

    @Override
    protected ConsumptionToBeReturnedVM getViewModel() {
        return createViewModel(this, ConsumptionToBeReturnedVM.class);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlConsumption;
    }

    @Override
    protected void initData() {
        // Shows the loading state and fetches with the model's current page number.
        viewModel.showLoadingToData();
    }

    @Override
    protected void init() {
        initTitle("消费待返");
        binding.rvConsumption.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumptionToBeReturnedAdapter(this, viewModel.dataList);
        binding.rvConsumption.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        setBackClick();

        binding.srlConsumption.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }
}
