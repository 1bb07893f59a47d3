/*
 * Runs an integral-goods exchange checkout. It takes the goods detail from the intent, sets up the
 * quantity picker and integral totals from the checked stock entry, and copies the ids into
 * ConfirmOrderVM. Address loading and the exchange request go through the view model. Their
 * results arrive in onListItemInserted, which shows the address or, after a successful exchange,
 * opens the exchange result screen. Tapping the address row starts the address manager for a
 * result under request code 3.
 */
package com.me.module_mine;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_base.util.ViewClickListener;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.util.CalculationUtil;
import com.me.module_mine.databinding.ActivityConfirmOrderMineBinding;
import com.me.module_mine.entity.ConfirmOrderEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ConfirmOrderActivity extends MVVMBaseActivity<ActivityConfirmOrderMineBinding, ConfirmOrderVM, ConfirmOrderEntity> {

    // Injected from the "goods_detail" intent extra
    GoodsDetailBean goodsDetailBean;

    /**
     * Per-unit integral cost of the checked stock entry; stays null if no entry is checked.
     */
    private String useIntegral;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_confirm_order_mine;
    }

    @Override
    protected ConfirmOrderVM getViewModel() {
        return createViewModel(this,ConfirmOrderVM.class);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void init() {
        initTitle("兑换结算");

        // Nothing below can run without the injected goods, so the screen closes instead.
        if (goodsDetailBean == null) {
            finish();
            return;
        }
        binding.setGoodsDetail(goodsDetailBean);

        viewModel.goods_id = goodsDetailBean.getGoods().getId();

        // buyNum must be a numeric string, or parseInt throws and init fails.
        binding.goodsNum.setValue(Integer.parseInt(goodsDetailBean.getGoods().getBuyNum()));

        List<GoodsDetailBean.GoodsBean> goods_stock = goodsDetailBean.getGoods_stock();
        if (goods_stock != null && goods_stock.size()>0) {
            for (GoodsDetailBean.GoodsBean stock: goods_stock) {
                // Every checked entry overwrites the values before it, so if several are checked
                // the last one wins. If none is checked, the max count, spec ids and totals are
                // never set.
                if (stock.isCheckSpec()) {
                    binding.goodsNum.setMaxValue(Integer.parseInt(stock.getNum()));
                    viewModel.goods_spec_one_id = stock.getGoods_spec_one_id();
                    viewModel.goods_spec_two_id = stock.getGoods_spec_two_id();
                    viewModel.goods_integral_id = stock.getGoods_integral_id();

                    useIntegral = stock.getUse_integral();
                    // Passes useIntegral and the current count as strings to
                    // CalculationUtil.multiply; with use_integral "50" and a count of 2 it passes
                    // "50" and "2".
                    binding.tvAllIntegral.setText(CalculationUtil.multiply(useIntegral,String.valueOf(binding.goodsNum.getValue())));
                    binding.useIntegralTv.setText(stock.getUse_integral());
                }
            }
        }

    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<ConfirmOrderEntity> list) {
        // Only the first entity is read; each model callback emits a fresh entity carrying either
        // an address, a use-address flag or an exchange response.
        ConfirmOrderEntity confirmOrderEntity = list.get(0);
        AddressBean addressBean = confirmOrderEntity.getAddressBean();
        // Null when the user has no saved address, so the default placeholder texts remain.
        if (addressBean != null) {
            binding.setAddressBean(addressBean);
            binding.tvAddress.setText(addressBean.getAreyouok());
            binding.tvName.setText(addressBean.getName()+"  "+addressBean.getPhone());
        }

        // Only exchangeIntegral success sets a response, so only a completed exchange leads to the
        // result screen.
        if (confirmOrderEntity.getBaseResponse() != null) {
            ARouter.getInstance().build("/ui/view/my/integral/ExchangeResultActivity")
                    .withString("goods_id",goodsDetailBean.getGoods().getId())
                    .navigation();
        }
    }

    @Override
    protected void initListener() {
        setBackClick();

        // Request code 3 must match the check in onActivityResult, or the chosen address is
        // ignored.
        ViewClickListener viewClickListener = v -> ARouter.getInstance().build("/module_mine/address/AddressManageActivity")
                .withBoolean("choose_address",true)
                .navigation(this, 3);

        addDisposable(binding.rlAddress, viewClickListener);
        addDisposable(binding.tvSubmit, view -> {
            AddressBean value = binding.getAddressBean();
            if (value != null) {
                // Sends getCompleteAddress to the server, while the screen shows getAreyouok.
                viewModel.exchangeIntegral(binding.goodsNum.getValue(),value.getPhone(),value.getName(),value.getCompleteAddress());
            }else {
                T.ToastShow(ConfirmOrderActivity.this,"请选择收货地址!");
            }
        });

        // Keeps the total in step with the picker, using the same useIntegral as init.
        binding.goodsNum.setOnNumberChangerListener(value -> {
            binding.tvAllIntegral.setText(CalculationUtil.multiply(useIntegral,String.valueOf(value)));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");

            // Set even when null, so a later submit shows the choose-address toast.
            binding.setAddressBean(addressBean);

            if (addressBean != null) {
                binding.tvAddress.setText(addressBean.getAreyouok());
                binding.tvName.setText(addressBean.getName()+"  "+addressBean.getPhone());

                // Repeats the address check for the newly chosen city.
                viewModel.getJcAddress(addressBean.getCity_id());
            }else {
                binding.tvAddress.setText("暂无收货地址");
                binding.tvName.setText("点击添加收货地址");
            }
        }
    }
}
