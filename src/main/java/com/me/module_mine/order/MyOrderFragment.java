/*
 * Shows one tab's order list for the status passed in its arguments, backed by OrderVM's paged
 * dataList. Every onResume reloads from the first page through showLoadingToData, so returning
 * from another screen or from a payment refreshes the list. Pull-to-refresh and load-more go to
 * the view model, and the adapter is notified according to the page just loaded.
 */
package com.me.module_mine.order;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.me.lib_base.mvvm.MVVMBaseFragment;
import com.me.lib_common.bean.OrderBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.FragmentMyOrderMineBinding;
import com.me.module_mine.order.adapter.MyOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyOrderFragment extends MVVMBaseFragment<FragmentMyOrderMineBinding, OrderVM, OrderBean> implements OnRefreshLoadMoreListener {
    private MyOrderAdapter myOrderAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_my_order_mine;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<OrderBean> items) {
        // Page 1 replaces the whole list; later pages only notify rows inserted from the first new row,
        // assuming pages of 10 items.
        if (viewModel.model.pageNum == 1) {
            myOrderAdapter.notifyDataSetChanged();
        } else {
            // For example, with pageNum 3 the rows from position 20 to the end are announced; with
            // 25 items that is 5 rows.
            int start = (viewModel.model.pageNum - 1) * 10;
            myOrderAdapter.notifyItemRangeInserted(start, myOrderAdapter.getItemCount() - start);
        }
    }

    @Override
    protected void onLoadEmpty() {
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    protected OrderVM getViewModel() {
        return createViewModel(this, OrderVM.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The status is set on the view model here, before onResume's first load reads it.
        viewModel.status = getArguments().getInt("status", 99);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the view model's dataList, so the callbacks only need to notify it,
        // not pass it new data.
        myOrderAdapter = new MyOrderAdapter(getContext(), viewModel.dataList);
        binding.rvOrder.setAdapter(myOrderAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.showLoadingToData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.srlOrder.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlOrder;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }
}
