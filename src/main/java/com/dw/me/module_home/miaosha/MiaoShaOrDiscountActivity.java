/*
 * Lists goods for one of three types passed as ARouter extras. type picks the title, banner image
 * and model loader, and type 0 also runs a countdown that closes the screen when it ends. The view
 * model's dataList backs MiaoShaAdapter, and list changes come back through onListItemInserted,
 * which turns the current pageNum into adapter notifications. Refresh and load-more on the
 * SmartRefreshLayout go to the view model, and scrolling the NestedScrollView fades the top bar
 * from transparent to white over the first 600 pixels.
 */
package com.dw.me.module_home.miaosha;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ActivityMiaoShaBinding;
import com.dw.me.module_home.miaosha.adapter.MiaoShaAdapter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_base.widget.CountdownView;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MiaoShaOrDiscountActivity extends MVVMBaseActivity<ActivityMiaoShaBinding, MiaoShaDiscountVM, GoodsBean> implements OnRefreshLoadMoreListener {

    /**
     * Filled by ARouter from the countdown_time extra and read only when type is 0.
     */
    @Autowired(name = "countdown_time")
    long countdownTime;
    @Autowired
    int type;


    /**
     * Scroll distance in pixels over which the top bar fades in completely.
     */
    private final float scrollHeight=600f;
    private MiaoShaAdapter miaoShaAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_miao_sha;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<GoodsBean> positionStart) {
        // The first page rebuilds the whole list; later pages notify the positions inserted from
        // (pageNum-1)*10 to the end of the list, which assumes every earlier page held exactly 10 items.
        if (viewModel.model.pageNum==1){
            miaoShaAdapter.notifyDataSetChanged();
        }else {
            // For example, pageNum 3 with 25 items in the list notifies 5 items starting at
            // position 20.
            int start=(viewModel.model.pageNum-1)*10;
            miaoShaAdapter.notifyItemRangeInserted(start,positionStart.size()-start);
        }
    }


    @Override
    protected MiaoShaDiscountVM getViewModel() {
        return createViewModel(this,MiaoShaDiscountVM.class);
    }

    @Override
    protected void init() {
        // Must run before any load, because the view model picks its loader from type.
        viewModel.type=type;
        binding.tvTitle.setText(type==0?"限时秒杀":type==1?"超值折扣":"每日爆品");
        //banner
        binding.ivBg.setImageResource(type==0?R.drawable.bg_miaosha: type==1?R.drawable.bg_zhekou:R.drawable.day_hot_big);
        //初始化列表
        binding.rvMiaoSha.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMiaoSha.addItemDecoration(getItemDecoration(0,0,0,10));
        // The adapter shares the view model's dataList, so items loaded into it are what the list
        // shows.
        miaoShaAdapter = new MiaoShaAdapter(this, viewModel.dataList,viewModel,type);
        binding.rvMiaoSha.setAdapter(miaoShaAdapter);
        //秒杀倒计时
        if (type==0){
            // When the countdown ends, the message is shown and the screen is closed.
            binding.countdownView.setCountDownEndListener(new CountdownView.CountDownEndListener() {
                @Override
                public void onCountDownEnd() {
                    T.ToastShow(MiaoShaOrDiscountActivity.this,"本场秒杀活动已结束");
                    finish();
                }

                @Override
                public void onCountdownStart() {

                }
            });
            binding.countdownView.setDayTvWidthHeight(0, DisplayUtil.dp2px(this, 30))
                    .setHourTvWidthHeight(0, DisplayUtil.dp2px(this, 30))
                    .setMinuteTvWidthHeight(0, DisplayUtil.dp2px(this, 30))
                    .setSecondTvWidthHeight(0, DisplayUtil.dp2px(this, 30))
                    .setCountTime(countdownTime)
                    .startCountDown();
        }else {
            // Other types hide the countdown bar.
            binding.llMiaoSha.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Shows the loading state and loads page 1; type 0 also fetches the status.
        viewModel.showLoadingToData();
        if (type==0)
            viewModel.getKillGoodsStatus();
    }

    @Override
    protected void initListener() {
        addDisposable(binding.ivBack, v -> finish());
        //导航栏色值变化
        binding.nsvMiaoSha.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollHeight>=scrollY){
                        // Alpha grows linearly with scroll: scrollY 300 gives 300/600*255 = 127,
                        // which is past the 120 switch, so the dark icon and title are drawn with
                        // alpha 127.
                        int alphaY= (int) (scrollY/scrollHeight*255);
                        boolean isLightView=alphaY>=120?true:false;//透明度达到120时，显示深色
                        // Below 120 the white icon fades out (255 - alpha); from 120 the dark icon
                        // fades in with alpha, so the two icons swap at mid-fade.
                        binding.ivBack.setImageResource(isLightView ? R.drawable.back_222222 : R.drawable.back_white);
                        binding.ivBack.setImageAlpha(isLightView ? alphaY : 255 - alphaY);//透明度，图标变亮变暗
                        binding.top.setBackgroundColor(Color.argb(alphaY, 255, 255, 255));
                        // The title follows the same switch: white fading out, then the dark
                        // colour (34,34,34) fading in.
                        binding.tvTitle.setTextColor(Color.argb(isLightView?alphaY:255-alphaY,isLightView? 34:255,isLightView? 34:255,isLightView? 34:255));
                    }else {
                        // Beyond 600 pixels the final state is set directly, so the bar is fully
                        // opaque with the dark icon and title however far the view has scrolled.
                        binding.top.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        binding.ivBack.setImageResource(R.drawable.back_222222);
                        binding.ivBack.setImageAlpha(255);
                        binding.tvTitle.setTextColor(Color.argb(255,34,34,34));
                    }
                });
        binding.srlMiaoSha.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlMiaoSha;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the base class tears down the screen.
        binding.countdownView.destroyCountDownView();
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh also fetches the status again for type 0, as initData does.
        viewModel.onRefreshData();
        if (type==0)
            viewModel.getKillGoodsStatus();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.onLoadMoreData();
    }


}
