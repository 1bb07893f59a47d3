/*
 * Runs the daily sign-in page: the streak calendar, a sign-in button, a paged list of recommended
 * goods, and product popups. SignInVM triggers SignInM requests, and each reply arrives as a
 * SignInEntity through onListItemInserted. Each entity has exactly one payload set, and the method
 * branches on which one is non-null. Pull-to-refresh reloads page 1 of goods and load-more asks
 * for the next page. A successful sign-in triggers a reload of the sign-in state.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivitySignInBinding;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.InvitationAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.SignInAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.SignInSpecialtyAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.SignInEntity;
import com.tellarix.requestlib.BaseResponse;
import com.me.lib_base.dialog.GoodsTypeDialog;
import com.me.lib_base.dialog.HongbaoDialog;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.SignInBean;
import com.me.lib_common.bean.UserLikeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到页
 */
public class SignInActivity extends MVVMBaseActivity<ActivitySignInBinding, SignInVM, SignInEntity> implements OnRefreshLoadMoreListener, InvitationAdapter.AddShopCarListener {


    private SignInAdapter signInAdapter;
    private SignInSpecialtyAdapter signInSpecialtyAdapter;
    /**
     * Backing list shared by reference with signInSpecialtyAdapter. It is changed in place and the
     * adapter is then notified, never replaced.
     */
    private List<UserLikeBean> userLikeBean = new ArrayList<>();
    /**
     * Latest sign-in state. The button click and the sign reply both read it, so it must be loaded
     * before either can act.
     */
    private SignInBean signInBean;

    @Override
    protected void onListItemInserted(ObservableArrayList<SignInEntity> observableList) {
        // Only the first entity is read; the model creates a new entity for each reply.
        SignInEntity signInEntity = observableList.get(0);
        SignInBean signInBean = signInEntity.getSignInBean();
        GoodsDetailBean goodsDetailBean = signInEntity.getGoodsDetailBean();
        if (signInBean != null) {
            this.signInBean = signInBean;
            signInAdapter.clearDataList();
            signInAdapter.setDataList(signInBean.getList());
            binding.tvData.setText(signInBean.getSignnum() + "天");
            // "1" means already signed in today, so the button shows its done style. Otherwise it
            // invites a sign-in.
            if (signInBean.getToday().equals("1")) {
                binding.tv1.setTextColor(getResources().getColor(R.color.colorFF88));
                binding.tv1.setBackgroundResource(R.drawable.bg_f7_radius25dp);
                binding.tv1.setText("已签到");
            } else {
                binding.tv1.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.tv1.setBackgroundResource(R.drawable.bg_f8_radius25dp);
                binding.tv1.setText("立即签到");
            }
        }
        List<UserLikeBean> userLikeBean = signInEntity.getUserLikeBeans();
        if (userLikeBean != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Page 1 is a refresh, so old items are dropped before new ones are added.
            if (viewModel.model.pageNum == 1)
                this.userLikeBean.clear();
            if (userLikeBean.size() > 0) {
                this.userLikeBean.addAll(userLikeBean);
                // Requests ask for 10 per page. A non-empty page of any other size ends load-more.
                // An empty page adds nothing and does not end it.
                if (userLikeBean.size() != 10) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // Page 1 redraws everything. Later pages notify only the appended range: with 10 items
            // already held and 10 new ones, size is 20, so insertion starts at 20 - 10 = 10 with
            // count 10.
            if (viewModel.model.pageNum == 1)
                signInSpecialtyAdapter.notifyDataSetChanged();
            else
                signInSpecialtyAdapter.notifyItemRangeInserted(this.userLikeBean.size() - userLikeBean.size(), userLikeBean.size());
        }

        BaseResponse sign = signInEntity.getSign();
        if (sign != null) {
            List<SignInBean.ListBean> list = this.signInBean.getList();
            // The sign reply is checked against the last day in the stored calendar. The reply
            // content is shown in the popup only if that day is marked "1".
            if ("1".equals(list.get(list.size() - 1).getToday())) {
                String content = (String) sign.getContent();
                HongbaoDialog hongbaoDialog = new HongbaoDialog(content);
                hongbaoDialog.show(getSupportFragmentManager(), "hongbao");
            }
            // Refetches the sign-in list so the calendar, streak count and button reflect the new
            // sign-in.
            viewModel.showLoadingToData();
        }
        // A goods detail reply opens the product type dialog for that item.
        if (goodsDetailBean != null) {
            GoodsTypeDialog goodsTypeDialog = new GoodsTypeDialog();
            goodsTypeDialog.setGoodsDetailBean(goodsDetailBean, result -> {
            });
            goodsTypeDialog.show(getSupportFragmentManager(), "goods_details");
        }
    }

    @Override
    protected SignInVM getViewModel() {
        return createViewModel(this, SignInVM.class);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        initTitle("每日签到");
        initInvitation();
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
        viewModel.onRefreshData();
    }

    @Override
    protected void initListener() {
        setBackClick();
        // Signs in only once the state has loaded and today is "0", which stops repeat sign-ins
        // and taps made before loading.
        addDisposable(binding.tv1, v -> {
            // sign-in state may not be loaded yet
            if (signInBean != null && "0".equals(signInBean.getToday()))
                viewModel.sign();
        });
    }


    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    //初始化 热门好货
    private void initInvitation() {
        signInSpecialtyAdapter = new SignInSpecialtyAdapter(this, userLikeBean, viewModel);
        signInSpecialtyAdapter.setShowEmpty(false);
        // Goods appear in two staggered columns. Nested scrolling is off so the list scrolls with
        // the enclosing refresh layout.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.bRecycler.setLayoutManager(layoutManager);
        binding.bRecycler.addItemDecoration(getItemDecoration(5, 5, 5, 5));
        binding.bRecycler.setNestedScrollingEnabled(false);
        binding.bRecycler.setAdapter(signInSpecialtyAdapter);

        binding.rvStudent.setNestedScrollingEnabled(false);
        // The calendar is a seven-column grid, one column per day of the week.
        binding.rvStudent.setLayoutManager(new GridLayoutManager(this, 7));
        signInAdapter = new SignInAdapter(this);
        binding.rvStudent.setAdapter(signInAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The view model advances the page before requesting; the model steps it back if the
        // request fails.
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }

    @Override
    public void addShopCarListener(String goodsId) {
    }


}
