/*
 * Drives a screen that shows the user's balance, avatar, nickname and a badge above a two-column
 * grid of IntegralInfoBean items that loads ten at a time. User actions (pull to refresh, load
 * more, keyboard search, confirming the filter dialog) set fields on IntegralExchangeVM and call
 * it. The view model asks IntegralExchangeM for data, and each result comes back as a MyDataEntity
 * tagged by type and handled in onListItemInserted. The item list lives in the view model and is
 * changed there before the adapter is notified. The page number kept on the model decides whether
 * a result replaces the list or extends it. Buttons open other screens through ARouter or an
 * Intent.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityIntegralExchangeBinding;
import com.tellarix.cloudwarehouse.ui.view.my.HelpActivity;
import com.tellarix.cloudwarehouse.ui.view.my.integral.adapter.IntegralExchangeAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.integral.dialog.IntegralScreenDialog;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.IntegralInfoBean;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.entity.MyDataEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @Description: 积分兑换
 */
public class IntegralExchangeActivity extends MVVMBaseActivity<ActivityIntegralExchangeBinding, IntegralExchangeVM, MyDataEntity> implements OnRefreshLoadMoreListener, TextView.OnEditorActionListener, IntegralScreenDialog.IntegralConfirmListener {
    private IntegralExchangeAdapter integralExchangeAdapter;
    private IntegralScreenDialog integralScreenDialog;
    /**
     * Balance string from the latest my_detail result. It is null until that request succeeds and
     * is passed as the "beanNum" extra when the red exchange screen opens.
     */
    private String use_integral;
    @Override
    protected void onListItemInserted(ObservableArrayList<MyDataEntity> list) {
        // Only the first element is read; its type tag tells which request produced it.
        MyDataEntity data = list.get(0);
        switch (data.getType()){
            case "my_detail":
                MyDataBean dataBean=data.getMyDataBean();
                if (dataBean!=null){
                   use_integral=dataBean.getUse_integral();
                    binding.tvBalance.setText(dataBean.getUse_integral());
                    binding.setString(dataBean.getAvatar());
                    binding.nickNameTv.setText(dataBean.getNickname());
                    // Collaborators get a badge by level: "3" and "2" map to their own drawables,
                    // and any other level maps to ic_collaborate1. Everyone else gets the vip
                    // drawable only when getIsVip is "1".
                    if (dataBean.isCollaborate()) {
                        binding.vipIv.setImageResource("3".equals(dataBean.getCollaborateLevel()) ? R.drawable.ic_collaborate3
                                : ("2".equals(dataBean.getCollaborateLevel()) ? R.drawable.ic_collaborate2 : R.drawable.ic_collaborate1));
                    } else {
                        binding.vipIv.setImageResource("1".equals(dataBean.getIsVip()) ? R.drawable.vip : R.drawable.ic_collaborate0);
                    }

                    // This later assignment is what the badge ends up showing: collaborators
                    // follow the same level rule, and everyone else gets ic_collaborate0.
                    binding.vipIv.setImageResource(dataBean.isCollaborate() ? ("3".equals(dataBean.getCollaborateLevel()) ? R.drawable.ic_collaborate3
                            : ("2".equals(dataBean.getCollaborateLevel()) ? R.drawable.ic_collaborate2 : R.drawable.ic_collaborate1)) : R.drawable.ic_collaborate0);
                }
                break;
            case "IntegralList":
                List<IntegralInfoBean> list1=data.getIntegralInfoBeans();
                if (list1 != null && list1.size() > 0) {
                    binding.rvIntegral.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setVisibility(View.GONE);
                    // Page 1 means a fresh load (first open, refresh, search or filter), so
                    // earlier results are dropped before the new page is added.
                    if (viewModel.model.pageNum == 1) {
                        viewModel.integralInfoBeans.clear();
                    }
                    //没有更多数据停止再加载
                    if (list1.size() < 10) {
                        // The request asks for ten items per page, so a shorter page is the last
                        // one. For example, if page 2 returns 4 items, the list holds 14 and the
                        // footer reports no more data.
                        binding.srlExchange.finishLoadMoreWithNoMoreData();
                    }
                    viewModel.integralInfoBeans.addAll(list1);
                    if (viewModel.model.pageNum == 1) {
                        // A first page replaces everything, so the whole adapter is refreshed
                        // rather than a range.
                        integralExchangeAdapter.notifyDataSetChanged();
                    } else{
                        // The index is where the new page starts, after the items already shown;
                        // the whole appended range is notified as inserted.
                        integralExchangeAdapter.notifyItemRangeInserted(viewModel.integralInfoBeans.size() - list1.size(), list1.size());
                    }
                } else if (viewModel.model.pageNum > 1) {
                    //加载更多时没有数据，保留已有列表
                    binding.srlExchange.finishLoadMoreWithNoMoreData();
                } else {
                    // An empty first page shows the empty view and clears the list, so items from
                    // a previous search or filter do not stay on screen.
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                    binding.rvIntegral.setVisibility(View.GONE);
                    viewModel.integralInfoBeans.clear();
                    integralExchangeAdapter.notifyDataSetChanged();
                }
                break;
            case "vipList":
                List<MemberBean> beans = data.getMemberBeans();
                if (beans != null && beans.size() > 0) {
                    beans.size();
                }
                break;
        }

    }

    @Override
    protected IntegralExchangeVM getViewModel() {
        return createViewModel(this, IntegralExchangeVM.class);
    }

    @Override
    protected void init() {
        binding.tvTitle.setText(R.string.integral_exchange);
        binding.srlExchange.setOnRefreshLoadMoreListener(this);
        // Two columns, laid out vertically with staggered heights.
        binding.rvIntegral.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is given the view model's list; onListItemInserted changes that list and
        // then calls the notify methods.
        integralExchangeAdapter = new IntegralExchangeAdapter(this, viewModel.integralInfoBeans);
        binding.rvIntegral.setAdapter(integralExchangeAdapter);
    }

    @Override
    protected void initData() {
        // Starts the page-1 list request with a loading state, plus the profile and member-price
        // requests.
        viewModel.getIntegralList();
    }

    @Override
    protected void initListener() {
        binding.etSearch.setOnEditorActionListener(this);
        addDisposable(binding.ivBack, o -> finish());
        addDisposable(binding.ivRight, o -> viewModel.showIntegralDesDialog(this));


        addDisposable(binding.screenTv, o -> {
            // The dialog is built once and reused on later clicks; its listener is set again after
            // each show.
            if (integralScreenDialog == null)
                integralScreenDialog = new IntegralScreenDialog();
            integralScreenDialog.show(getSupportFragmentManager(), "screen");
            integralScreenDialog.setIntegralConfirmListener(this);
        });
        // use_integral is passed as it is, so it is null if the profile has not loaded yet.
        addDisposable(binding.redTv, o -> ARouter.getInstance().build("/module_mine/red/RedExchangeActivity")
                .withString("beanNum", use_integral)
                .navigation());


        addDisposable(binding.integralDetailTv, o -> {
            ARouter.getInstance().build("/my/integral/IntegralDetailActivity").navigation();
        });
        addDisposable(binding.recordTv, o -> {
            ARouter.getInstance().build("/ui/view/my/integral/ExchangeRecordActivity").navigation();
        });
        //到达抽奖
        addDisposable(binding.drawTv, o -> {
            // Opens HelpActivity with a "url" extra starting with LargeTurntable. Its query
            // carries the user id and token from CmApplication and the value of MD5Util.string().
            startActivity(new Intent(this, HelpActivity.class)
                    .putExtra("url", "LargeTurntable?uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlExchange;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page with the current search and filter values.
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1 and also reloads the profile block, keeping the current search and
        // filter values.
        viewModel.onRefreshData();
    }

    @Override
    public void OnConfirmClick(String bigNum, String smallNum, String is_speciality) {
        // The filter values stay on the view model, so later refreshes and load-mores reuse them
        // until the dialog is confirmed again.
        viewModel.bigNum = bigNum;
        viewModel.smallNum = smallNum;
        viewModel.is_speciality = is_speciality;
        viewModel.getScreenIntegralList();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled, and returning true consumes it. Any other
        // action returns false and keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏键盘
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The trimmed text replaces any earlier search term, and the list restarts at page 1
            // without reloading the profile.
            viewModel.name = v.getText().toString().trim();
            viewModel.getScreenIntegralList();
            return true;
        }
        return false;
    }


}
