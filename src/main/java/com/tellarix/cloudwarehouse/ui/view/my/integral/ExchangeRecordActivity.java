/*
 * Shows the paged list of exchange records and handles the results of the order actions. Each
 * result reaches onListItemInserted as an entity whose type string decides what happens: a page of
 * records is merged into the view model's exchangeRecordBeans, a logistics reply opens a dialog,
 * and a confirmed receipt reloads the list. Refresh and load-more go through the view model, which
 * sets model.pageNum before each request.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityExchangeRecordBinding;
import com.tellarix.cloudwarehouse.ui.view.my.integral.adapter.ExchangeRecordAdapter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.ExchangeRecordBean;
import com.me.lib_common.bean.ExchangeRecordEntity;
import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.dialog.WuliuDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@Route(path = "/ui/view/my/integral/ExchangeRecordActivity")
public class ExchangeRecordActivity extends MVVMBaseActivity<ActivityExchangeRecordBinding, ExchangeRecordVM, ExchangeRecordEntity> implements OnRefreshLoadMoreListener {

    private ExchangeRecordAdapter exchangeRecordAdapter;

    @Override
    protected void onListItemInserted(ObservableArrayList<ExchangeRecordEntity> objectArrayList) {
        // Only the first entity is read; every success in ExchangeRecordM passes a single entity
        // tagged with the request that produced it.
        ExchangeRecordEntity exchangeRecordEntity = objectArrayList.get(0);
        String type = exchangeRecordEntity.getType();
        switch (type) {
            case "exchangeRecord":
                List<ExchangeRecordBean> exchangeRecordBeans = exchangeRecordEntity.getExchangeRecordBeans();
                // A null or empty page changes nothing, so neither the rows nor the no-more-data
                // state is touched.
                if (exchangeRecordBeans != null && exchangeRecordBeans.size() > 0) {
                    if (viewModel.model.pageNum == 1) {
                        viewModel.exchangeRecordBeans.clear();
                    }
                    // ExchangeRecordM sends no paging result, so the end is found here: a page of
                    // fewer than 10 rows stops further load-more.
                    if (exchangeRecordBeans.size() < 10) {
                        binding.slRecord.finishLoadMoreWithNoMoreData();
                    }
                    viewModel.exchangeRecordBeans.addAll(exchangeRecordBeans);
                    // On page 1 the clear above replaced every row, so the whole list is redrawn;
                    // on a later page, say 4 rows after 10, the size becomes 14 and rows 10 to 13
                    // are reported.
                    if (viewModel.model.pageNum == 1) {
                        exchangeRecordAdapter.notifyDataSetChanged();
                    } else {
                        // The new page was appended at the end, so its rows are reported as
                        // inserted there.
                        exchangeRecordAdapter.notifyItemRangeInserted(viewModel.exchangeRecordBeans.size() - exchangeRecordBeans.size(), exchangeRecordBeans.size());
                    }
                }
                break;
            case "wuliu":
                WuLiuBean wuLiuBean = exchangeRecordEntity.getWuLiuBean();
                if (wuLiuBean != null) {
                    WuliuDialog wuliuDialog = new WuliuDialog();
                    wuliuDialog.setWuLiuBean(wuLiuBean);
                    wuliuDialog.show(getSupportFragmentManager(), "wuliu");
                }
                break;
            case "querenshouhuo":
                T.ToastShow(this, "确认收货成功!", new int[]{Gravity.CENTER});
                // autoRefresh runs onRefresh, which reloads from page 1 so the confirmed order
                // shows its new state.
                binding.slRecord.autoRefresh();
                break;
            case "tx_fahuo":
                T.ToastShow(this, "已经提醒商家", new int[]{Gravity.CENTER});
                break;
        }
    }

    @Override
    protected ExchangeRecordVM getViewModel() {
        return createViewModel(this, ExchangeRecordVM.class);
    }

    @Override
    protected void onLoadEmpty() {
        exchangeRecordAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void init() {
        binding.title.title.setText("兑换记录");
        // The adapter gets the view model's exchangeRecordBeans, the list onListItemInserted
        // clears and appends to, so viewModel must exist before this line.
        exchangeRecordAdapter = new ExchangeRecordAdapter(this, viewModel.exchangeRecordBeans);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecord.setAdapter(exchangeRecordAdapter);
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        binding.slRecord.setOnRefreshLoadMoreListener(this);
        addDisposable(binding.title.back,view->finish());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.slRecord;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The view model raises pageNum first, and ExchangeRecordM lowers it again if that page
        // fails.
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }
}
