/*
 * Shows the points detail as four tabs, each an IntegralDetailFragment that loads its own list
 * filtered by a status string. The tab titles and the fragment list are built separately, but both
 * are matched by position, so they must stay in the same order.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseViewPagerAdapter;
import com.tellarix.cloudwarehouse.databinding.ActivityIntegralDetailBinding;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *积分明细
 */
public class IntegralDetailActivity extends MVVMBaseActivity<ActivityIntegralDetailBinding,MVVMBaseViewModel,String> {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText(R.string.integral_detail);
        // These four titles line up by index with the four initFragment calls below.
        initCommonMagicIndicatorForTheme(binding.magicIntegralDetail,binding.vpIntegralDetail,new String[]{"全部","获得","锁定","消耗"},  true);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first tab passes a null status, which the fragment stores in its view model as it
        // is.
        initFragment( fragments,null);
        initFragment( fragments,"ENTER");
        initFragment( fragments,"WAIT");
        initFragment( fragments,"CONSUME");
        binding.vpIntegralDetail.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(),fragments));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack,view->finish());
    }

    /**
     * Puts status in the bundle under my_score_status, which IntegralDetailFragment reads in init,
     * then appends the fragment, so the order of calls sets the tab position.
     */
    private void initFragment( List<Fragment> fragments,String status){
        IntegralDetailFragment fragment = new IntegralDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("my_score_status",status);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> objectArrayList) {

    }
}
