/*
 * One tab of the points detail: a paged list whose rows come from IntegralDetailVM's dataList. The
 * status argument is copied into the view model before the first load, so every request from this
 * tab uses it. Refresh and load-more gestures go to the view model, which moves pageNum and asks
 * IntegralDetailM for that page.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.FragmentIntegralDetailBinding;
import com.tellarix.cloudwarehouse.ui.view.my.integral.adapter.IntegralDetailAdapter;
import com.me.lib_base.mvvm.MVVMBaseFragment;
import com.me.lib_common.bean.IntegralOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 *积分明细fmt
 */
public class IntegralDetailFragment extends MVVMBaseFragment<FragmentIntegralDetailBinding, IntegralDetailVM, IntegralOrderBean> implements OnRefreshLoadMoreListener {

    private IntegralDetailAdapter integralDetailAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_integral_detail;
    }

    @Override
    protected void init(Bundle save) {
        // getArguments must not be null, which holds for fragments built by initFragment, and
        // status must be set before initData starts loading.
        viewModel.status = getArguments().getString("my_score_status");
        binding.srlIntegralDetail.setOnRefreshLoadMoreListener(this);
        binding.rvIntegralDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        integralDetailAdapter = new IntegralDetailAdapter(getContext(),viewModel.dataList);
        binding.rvIntegralDetail.setAdapter(integralDetailAdapter);
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlIntegralDetail;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<IntegralOrderBean> objectArrayList) {
        // The whole list is redrawn on each insert callback, so first pages and appended pages are
        // handled the same way.
        integralDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }

    @Override
    protected IntegralDetailVM getViewModel() {
        return createViewModel(this, IntegralDetailVM.class);
    }
}
