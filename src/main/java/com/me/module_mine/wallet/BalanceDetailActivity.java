/*
 * Lists balance detail entries with pull-to-refresh and load-more. The adapter shares the view
 * model's dataList, so when the base activity reports new items this screen only tells the adapter
 * which rows changed: all of them on page 1, or the appended tail on later pages. Refresh and
 * load-more gestures are forwarded to the view model, and the first load starts in initData.
 */
package com.me.module_mine.wallet;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.BalanceDetailBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityBalanceDetailBinding;
import com.me.module_mine.wallet.adapter.BalanceDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BalanceDetailActivity extends MVVMBaseActivity<ActivityBalanceDetailBinding, BalanceDetailVM, BalanceDetailBean>
        implements OnRefreshLoadMoreListener {
    private BalanceDetailAdapter balanceAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<BalanceDetailBean> data) {
        // Page 1 replaces the list, so the whole adapter is redrawn.
        if (viewModel.model.pageNum == 1) {
            balanceAdapter.notifyDataSetChanged();
        } else {
            // pages hold 10 items each
            int start = (viewModel.model.pageNum - 1) * 10;
            // For page 3 with 27 items, start is 20 and the 7 rows from position 20 are inserted.
            balanceAdapter.notifyItemRangeInserted(start, data.size() - start);
        }
    }

    @Override
    protected BalanceDetailVM getViewModel() {
        return createViewModel(this, BalanceDetailVM.class);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlBalanceDetail;
    }

    @Override
    protected void initData() {
        // Shows the loading state and requests the current page.
        viewModel.showLoadingToData();
    }

    @Override
    protected void init() {
        initTitle(getString(R.string.balance_detail));
        binding.srlBalanceDetail.setOnRefreshLoadMoreListener(this);

        binding.rvBalanceDetail.setLayoutManager(new LinearLayoutManager(this));
        // Built on viewModel.dataList, the same list that onListItemInserted measures.
        balanceAdapter = new BalanceDetailAdapter(this, viewModel.dataList);
        binding.rvBalanceDetail.setAdapter(balanceAdapter);
    }

    @Override
    protected void initListener() {
        setBackClick();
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
