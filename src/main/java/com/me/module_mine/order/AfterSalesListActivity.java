/*
 * Shows a paged list of after-sales orders in a RecyclerView driven by OrderVM. MyOrderAdapter is
 * built on viewModel.dataList itself, so the load callbacks onListItemInserted and onLoadEmpty
 * copy no data and only tell the adapter which rows changed. The first load starts in initData
 * through showLoadingToData. Pull-to-refresh and load-more gestures on srlOrder go straight to the
 * view model's onRefreshData and onLoadMoreData, and the resulting pages come back through the
 * same callbacks.
 */
package com.me.module_mine.order;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.OrderBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityAfterSalesListBinding;
import com.me.module_mine.order.adapter.MyOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class AfterSalesListActivity extends MVVMBaseActivity<ActivityAfterSalesListBinding, OrderVM, OrderBean> implements OnRefreshLoadMoreListener {


    private MyOrderAdapter myOrderAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_after_sales_list;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<OrderBean> orderList) {
        // Page 1 means a fresh load or refresh, so the whole list is redrawn; later pages assume
        // 10 items per page, e.g. page 3 inserts the rows from position 20.
        if (viewModel.model.pageNum == 1) {
            myOrderAdapter.notifyDataSetChanged();
        } else {
            int start = (viewModel.model.pageNum - 1) * 10;
            // The inserted count is the list size minus start, e.g. 25 items on page 3 gives start
            // 20 and notifies 5 new rows.
            myOrderAdapter.notifyItemRangeInserted(start, orderList.size() - start);
        }
    }


    @Override
    protected void onLoadEmpty() {
        // Redraws every row so the adapter matches dataList after a load that returned nothing.
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    protected OrderVM getViewModel() {
        return createViewModel(this, OrderVM.class);
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText("售后订单");
        // The value 11 is set on the shared OrderVM here; the rest of this screen's code never
        // reads it.
        viewModel.status = 11;
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds viewModel.dataList rather than a copy, so later pages only need a
        // notify call.
        myOrderAdapter = new MyOrderAdapter(this, viewModel.dataList);
        binding.rvOrder.setAdapter(myOrderAdapter);
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, view -> finish());
        // This activity receives both the refresh and the load-more callbacks of srlOrder.
        binding.srlOrder.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlOrder;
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
