/*
 * Shows the payment result plus a two-column, pageable list of recommended products backed by
 * PaymentSuccessVM. Every model result arrives in onListItemInserted as a MyDataEntity whose type
 * string picks the branch. A handpick result fills or extends the shared list. A goods_detail
 * result is stored on the item at clickPosition and triggers a spec lookup. A spec_info result
 * builds a one-unit cart request, and an add_buy_car result shows its message and posts a
 * cart-count event. Refresh and load-more from the SmartRefreshLayout go straight to the view
 * model.
 */
package com.tellarix.cloudwarehouse.ui.view.home.paySuccess;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityPaymentSuccessBinding;
import com.tellarix.cloudwarehouse.ui.view.home.paySuccess.adapter.HandpickAdapter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.entity.MyDataEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentSuccessActivity extends MVVMBaseActivity<ActivityPaymentSuccessBinding
        , PaymentSuccessVM, MyDataEntity> implements OnRefreshLoadMoreListener {
    private HandpickAdapter handpickAdapter;
    @Autowired
    String payCode;
    /**
     * Whether the order was paid (pay_state); the callers send a boolean.
     */
    @Autowired
    boolean payState;

    @Override
    protected void onListItemInserted(ObservableArrayList<MyDataEntity> list) {
        // Only the first entity of the inserted list is read.
        MyDataEntity myDataEntity = list.get(0);
        switch (myDataEntity.getType()) {
            case "handpick":
                List<SpecialityBean> bean = myDataEntity.getSpecialityBeans();
                if (bean != null && bean.size() > 0) {
                    // The model asks for pages of ten, so a shorter batch means the last page; for
                    // example, 7 items ends load-more.
                    if (bean.size() < 10) binding.smart.finishLoadMoreWithNoMoreData();
                    // A first page replaces the list and clears goods_id, so the next load-more
                    // rebuilds its id list from this page only.
                    if (viewModel.model.pageNum == 1) {
                        viewModel.specialityBeans.clear();
                        viewModel.goods_id = null;
                    }
                    viewModel.specialityBeans.addAll(bean);
                    // A full redraw happens on the first page or when the list holds only this
                    // batch. Otherwise the new range is inserted after the old items: with 20
                    // items already shown and 10 added, 10 items are inserted at 20.
                    if (viewModel.model.pageNum == 1 || viewModel.specialityBeans.size() == bean.size())
                        handpickAdapter.notifyDataSetChanged();
                    else
                        handpickAdapter.notifyItemRangeInserted(viewModel.specialityBeans.size() - bean.size(), bean.size());
                } else {
                    // A null or empty batch also ends load-more. On page one the adapter is only
                    // redrawn and the list is not cleared.
                    if (viewModel.model.pageNum == 1) handpickAdapter.notifyDataSetChanged();
                    binding.smart.finishLoadMoreWithNoMoreData();
                }
                break;
            case "goods_detail":
                GoodsDetailBean detailBean = myDataEntity.getGoodsDetailBean();
                if (null != detailBean) {
                    viewModel.getSpecInfo(detailBean);
                    // clickPosition must index an existing item, or get throws
                    // IndexOutOfBoundsException. The spec request above runs asynchronously, so
                    // storing the detail after it does not delay anything.
                    viewModel.specialityBeans.get(viewModel.clickPosition).setGoodsDetailBean(detailBean);
                    handpickAdapter.notifyItemChanged(viewModel.clickPosition);
                }
                break;
            case "spec_info":
                List<GoodsDetailBean.GoodsBean> goodsBeans = myDataEntity.getGoodsBeans();
                GoodsDetailBean goodsDetailBean = myDataEntity.getGoodsDetailBean();
                // goodsDetailBean is the detail the model attached to this result, and it is
                // dereferenced without a null check. Only the first spec entry is used, and empty
                // spec ids and names are sent as "".
                if (goodsBeans != null && goodsBeans.size() > 0) {
                    GoodsDetailBean.GoodsBean goodsBean = goodsBeans.get(0);
                    Map<String, Object> params = new HashMap<>();
                    params.put("supplier_id", goodsDetailBean.getGoods().getExpressfee_id());
                    params.put("goods_id", goodsDetailBean.getGoods().getId());
                    params.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) ? "" : goodsBean.getGoods_spec_one_id());
                    params.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) ? "" : goodsBean.getGoods_spec_two_id());
                    params.put("name", goodsDetailBean.getGoods().getName());
                    params.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) ? "" : goodsBean.getGoods_spec_one_name());
                    params.put("goods_spec_two_name", TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) ? "" : goodsBean.getGoods_spec_two_name());
                    params.put("price", goodsBean.getPrice());
                    params.put("image", goodsBean.getImage());
                    params.put("num", "1");
                    viewModel.add_buy_car(params);
                }
                break;
            case "add_buy_car":
                T.ToastShow(this, myDataEntity.getMsg());
                // Posted sticky so that subscribers which register later still receive the
                // cart-count reload.
                EventBus.getDefault().postSticky("loadCarNum");
                break;
        }
    }

    @Override
    protected PaymentSuccessVM getViewModel() {
        return createViewModel(this, PaymentSuccessVM.class);
    }

    @Override
    protected void init() {
        // An unpaid order still shows the order and the picks; only the notice differs.
        String state = payState ? "支付成功" : "支付失败";
        binding.tvTitle.setText(state);
        binding.tvPayState.setText(state);
        binding.ivPayState.setImageResource(payState ? R.drawable.ic_pay_checked : R.drawable.ic_fail);
        // The list does not run its own nested scrolling; scrolling is left to the views that
        // contain it.
        binding.rvSpecialty.setNestedScrollingEnabled(false);
        // The adapter shares the view model's list instance, so every change made in
        // onListItemInserted must be followed by a notify call to appear.
        handpickAdapter = new HandpickAdapter(this, viewModel.specialityBeans, viewModel);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvSpecialty.setLayoutManager(layoutManager);
        binding.rvSpecialty.addItemDecoration(this.getItemDecoration(5, 5, 5, 5));
        binding.rvSpecialty.setAdapter(handpickAdapter);
    }

    @Override
    protected void initData() {
        // Starts the first page load through the view model, which resets the page to 1.
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        binding.smart.setOnRefreshLoadMoreListener(this);
        addDisposable(binding.ivBack, o -> finish());
        addDisposable(binding.tvBackHome, o -> {
            // Opens the main screen with index 1 and closes this one.
            ARouter.getInstance().build("/ui/MainActivity").withInt("index", 1).navigation();
            finish();
        });
        addDisposable(binding.tvViewOrder, o -> {
            ARouter.getInstance()
                    .build("/module_mine/order/OrderDetailActivity")
                    .withString("order_id", payCode)
                    .navigation();
            finish();
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_payment_success;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smart;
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
