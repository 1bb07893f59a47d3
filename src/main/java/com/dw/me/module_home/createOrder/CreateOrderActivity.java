/*
 * Backs an order-confirmation screen. It lists the passed goods, packs their ids, specs, prices
 * and suppliers into separator-joined strings on the view model, loads the delivery address and
 * its freight, and shows totals. It then submits one of four order kinds and pays through Alipay
 * or WeChat Pay. Every view-model response arrives through onListItemInserted, which stores the
 * order id in the global DWConstants.ORDER_ID, applies address and freight, or starts a payment.
 * The fields allPrice, freight and isUseAddress carry state between those responses, the price
 * recalculation and the submit button.
 */
package com.dw.me.module_home.createOrder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.dw.me.module_home.R;
import com.dw.me.module_home.bean.CreateOrderEntity;
import com.dw.me.module_home.createOrder.adapter.GoodsAdapter;
import com.dw.me.module_home.databinding.ActivityCreateOrderBinding;
import com.me.lib_base.dialog.PayTypeDialog;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.CreateOrderBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.util.CalculationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateOrderActivity extends MVVMBaseActivity<ActivityCreateOrderBinding, CreateOrderVM, CreateOrderEntity> {

    /**
     * Filled by the generated injector before init runs. init and initData read element 0 and
     * strip trailing separators, so the list must hold at least one item.
     */
    @Autowired(name = "goods_detail")
    ArrayList<GoodsDetailBean> goodsDetailBeans;
    @Autowired(name = "is_boolean")
    boolean isCar;
    /**
     * Stays false until an "address" response reports that the area can be shipped to; until then
     * submit stops with a toast.
     */
    private boolean isUseAddress;
    @Autowired(name = "type")
    int type = -1;

    @Override
    protected CreateOrderVM getViewModel() {
        return createViewModel(this, CreateOrderVM.class);
    }

    /**
     * After setAllPrice this is the goods total plus freight, and the submit button sends it as
     * the order amount.
     */
    private String allPrice = "0";
    private String freight = "0";//运费

    @Override
    protected int getContentLayout() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void init() {
        // Registration is needed for payStatus to receive the WeChat Pay result; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // aliPay posts the Alipay result map through this handler, which passes it to
        // handlerMessage.
        mHandler = new MyHandler(this);
        initTitle("确认订单");

        //商品详情
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        GoodsAdapter goodsAdapter = new GoodsAdapter(this, goodsDetailBeans);
        binding.rvGoods.setAdapter(goodsAdapter);

        // Freight is still "0" here, so the first totals show goods only until an address response
        // supplies freight.
        setAllPrice(false);

        // Each builder takes one value per goods item followed by "≁" or ",", and the last
        // separator is cut off after the loop. For example, ids 5 and 8 become "5≁8≁" and then
        // "5≁8".
        StringBuilder goodsId = new StringBuilder();
        StringBuilder images = new StringBuilder();
        StringBuilder goodsName = new StringBuilder();
        StringBuilder name = new StringBuilder();
        StringBuilder oneId = new StringBuilder();
        StringBuilder twoId = new StringBuilder();
        StringBuilder d_price = new StringBuilder();
        StringBuilder price = new StringBuilder();
        StringBuilder freight = new StringBuilder();
        StringBuilder buyCarId = new StringBuilder();
        StringBuilder supplierId = new StringBuilder();

        String allIntegral = "0";//总积分

        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            GoodsDetailBean.GoodsBean goods = goodsDetailBean.getGoods();
            // In cart mode getGoods_id is the goods id and getId goes into buyCarId; otherwise
            // getId itself is sent as the goods id.
            if (isCar) {
                goodsId.append(goods.getGoods_id()).append("≁");
                buyCarId.append(goods.getId()).append(",");
            } else {
                goodsId.append(goods.getId()).append("≁");
            }
            images.append(goods.getImage()).append("≁");
            goodsName.append(goods.getName()).append("≁");

            name.append(goods.getGoods_spec_one_name());
            String goodsSpecName2 = goods.getGoods_spec_two_name();
            if (!TextUtils.isEmpty(goodsSpecName2)) {
                name.append(" ").append(goodsSpecName2);
            }
            name.append("≁");

            List<GoodsDetailBean.GoodsBean> goodsStocks = goodsDetailBean.getGoods_stock();
            // Only the first stock marked isCheckSpec contributes. If no item has one, d_price,
            // price and oneId stay empty and their substring calls throw.
            for (GoodsDetailBean.GoodsBean stock : goodsStocks) {
                if (stock.isCheckSpec()) {
                    d_price.append(stock.getPrice()).append("≁");
                    price.append(stock.getPrice()).append(",");
                    // A second spec id is optional, so twoId can be shorter than the other lists
                    // or empty, which is why it is checked before trimming.
                    if (!TextUtils.isEmpty(stock.getGoods_spec_two_id())) {
                        twoId.append(stock.getGoods_spec_two_id()).append("≁");
                    }
                    oneId.append(stock.getGoods_spec_one_id()).append("≁");
                    break;
                }
            }

            // The supplier is taken from the expressfee id, then from the expressfee info, then
            // from the goods' own supplier id; when all three are absent nothing is appended.
            if (!TextUtils.isEmpty(goods.getExpressfee_id())) {
                supplierId.append(goods.getExpressfee_id()).append(",");
            } else if (goods.getExpressfee_info() != null) {
                supplierId.append(goods.getExpressfee_info().getSupplier_id()).append(",");
            } else {
                if (!TextUtils.isEmpty(goods.getSupplier_id())) {
                    supplierId.append(goods.getSupplier_id()).append(",");
                }
            }
            allIntegral = CalculationUtil.add(allIntegral, CalculationUtil.multiply(goods.getIntegral(), goods.getBuyNum()));
            //邮费全为0
            freight.append("0").append(",");
        }

        viewModel.goodsIds = goodsId.substring(0, goodsId.length() - 1);
        viewModel.images = images.substring(0, images.length() - 1);
        viewModel.goodsNames = goodsName.substring(0, goodsName.length() - 1);
        viewModel.goodsSpecName = name.substring(0, name.length() - 1);
        viewModel.goodsSpecOneId = oneId.substring(0, oneId.length() - 1);
        if (twoId.length() > 0)
            viewModel.goodsSpecTwoId = twoId.substring(0, twoId.length() - 1);
        viewModel.d_price = d_price.substring(0, d_price.length() - 1);
        viewModel.price = price.substring(0, price.length() - 1);
        viewModel.freight = freight.substring(0, freight.length() - 1);
        if (supplierId.length() > 0)
            viewModel.supplierId = supplierId.substring(0, supplierId.length() - 1);
        // buyCarId is only filled in cart mode, so trimming it outside that mode would fail on an
        // empty builder.
        if (isCar) {
            viewModel.buyCarId = buyCarId.substring(0, buyCarId.length() - 1);
        }
    }

    /**
     * Recomputes the totals from each item's checked spec times its buy count; for example, price
     * 50 with buyNum 2 adds 100. With isMultiplication true, each cart item's count is also sent
     * through addCarNum.
     */
    public void setAllPrice(boolean isMultiplication) {
        // The goods alone first (tvPrice); freight is added after the loop.
        allPrice = "0";
        String allIntegral = "0";//总积分
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            GoodsDetailBean.GoodsBean goods = goodsDetailBean.getGoods();
            List<GoodsDetailBean.GoodsBean> goodsStocks = goodsDetailBean.getGoods_stock();
            for (GoodsDetailBean.GoodsBean stock : goodsStocks) {
                if (stock.isCheckSpec()) {
                    String price;
                    // The VIP price is used when either global flag is "1".
                    if (TextUtils.equals("1", DWConstants.IS_VIP) || DWConstants.COLLABORATE_STATUS.equals("1")) {
                        //是VIP
                        price = stock.getVip_price();
                    } else {
                        price = stock.getPrice();
                    }
                    allPrice = CalculationUtil.add(allPrice, CalculationUtil.multiply(price, goods.getBuyNum()));

                    if (isCar) {
                        String integral;
                        // Cart points fall back from the item's own points to the general points
                        // and then to use_integral, using the first that is non-empty.
                        if (!TextUtils.isEmpty(stock.getOneself_integral())) {
                            integral = stock.getOneself_integral();
                        } else if (!TextUtils.isEmpty(stock.getIntegral())) {
                            integral = stock.getIntegral();
                        } else {
                            integral = stock.getUse_integral();
                        }
                        allIntegral = CalculationUtil.add(allIntegral, CalculationUtil.multiply(integral, goods.getBuyNum()));
                        if (isMultiplication) {
                            viewModel.addCarNum(goods.getId(), goods.getBuyNum());
                        }
                    } else {
                        // Outside the cart, only the item's own points are counted.
                        allIntegral = CalculationUtil.add(allIntegral, CalculationUtil.multiply(stock.getOneself_integral(), goods.getBuyNum()));
                    }
                    break;
                }
            }
        }
        binding.tvPrice.setText(getString(R.string.price, allPrice));
        // With goods 100 and freight 10, tvPrice shows 100 and tvAllPrice and the submitted
        // allPrice are 110.
        if (!TextUtils.isEmpty(freight)) {
            allPrice = CalculationUtil.add(allPrice, freight);
        }
        binding.tvAllPrice.setText(TextViewSpannableUtils.setSizeSpan(getString(R.string.price, allPrice), 0, 1, 0.7f));
        binding.tvIntegral.setText(getString(R.string.buy_get_integral, allIntegral));
    }

    /**
     * 获取运费
     */
    public void getFreight() {
        // Only the first item's buy count is sent; without a chosen address no freight request is
        // made.
        AddressBean addressBean = binding.getAddressBean();
        if (addressBean != null) {
            viewModel.getJcAddress(addressBean.getId(), goodsDetailBeans.get(0).getGoods().getBuyNum(), isCar);
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void initData() {
        // The address list response comes back through onListItemInserted and fills the address
        // views.
        viewModel.getAddressList(goodsDetailBeans.get(0).getGoods().getBuyNum(), isCar);
    }

    @Override
    protected void initListener() {
        setBackClick();
        // Request code 3 is the one onActivityResult checks for the chosen address.
        addDisposable(binding.rlAddress, unit -> ARouter.getInstance().build("/module_mine/address/AddressManageActivity").withBoolean("choose_address", true).navigation(this, 3));
        addDisposable(binding.llPayType, unit -> {
            PayTypeDialog dialog = new PayTypeDialog();
            Bundle bundle = new Bundle();
            // The current pay type text is handed to the dialog, and the chosen content is written
            // back into the same view that submit reads.
            bundle.putString("type", binding.tvPayType.getText().toString().trim());
            dialog.setArguments(bundle);
            dialog.setPayTypeListener(content -> {
                binding.tvPayType.setText(content);
            });
            dialog.show(getSupportFragmentManager(), "payType");
        });
        // Checks run in order: shippable area, pay type, then address. An unsupported area is
        // therefore reported even when no pay type has been chosen.
        addDisposable(binding.tvSubmit, unit -> {
            if (!isUseAddress) {
                T.ToastShow(this, "该地区不支持发货");
                return;
            }

            String pay = binding.tvPayType.getText().toString().trim();
            if (TextUtils.isEmpty(pay)) {
                T.ToastShow(this, "请选择支付方式");
                return;
            }

            AddressBean addressBean = binding.getAddressBean();
            if (addressBean != null) {
                // Buy counts are joined with "≁", so counts 1 and 3 give "1≁3". Cart orders do not
                // send this string.
                StringBuilder numbers = new StringBuilder();
                for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
                    numbers.append(goodsDetailBean.getGoods().getBuyNum()).append("≁");
                }
                if (isCar) {
                    viewModel.createOrderByCar(pay, addressBean.getId(), allPrice);
                } else {
                    if (type == 0) {
                        //秒杀
                        viewModel.createKillOrder(pay, numbers.substring(0, numbers.length() - 1), addressBean.getId(), allPrice);
                    } else if (type == 2) {
                        viewModel.createBoomOrder(pay, numbers.substring(0, numbers.length() - 1), addressBean.getId(), allPrice);
                    } else {
                        viewModel.createOrder(pay, numbers.substring(0, numbers.length() - 1), addressBean.getId(), allPrice);
                    }
                }
            } else {
                T.ToastShow(this, "请选择收货地址");
            }
        });
    }

    /**
     * Each response is read from element 0. Address and order id are applied whenever present,
     * before the type decides whether freight is updated or a payment starts.
     */
    @Override
    protected void onListItemInserted(ObservableArrayList<CreateOrderEntity> list) {
        CreateOrderEntity entity = list.get(0);
        AddressBean addressBean = entity.getAddressBean();
        if (addressBean != null) {
            binding.setAddressBean(addressBean);
            binding.tvAddress.setText(addressBean.getAreyouok());
            binding.tvName.setText(addressBean.getName() + "  " + addressBean.getPhone());
        }
        CreateOrderBean createOrderBean = entity.getCreateOrderBean();
        if (createOrderBean != null) {
            // showPayResult later reads this global id for the result screen.
            DWConstants.ORDER_ID = createOrderBean.getOrder_id();
        }

        String type = entity.getType();
        if (TextUtils.equals(type, "address")) {
            isUseAddress = entity.isUseAddress();
            // When the area is not shippable, the previous freight and totals stay on screen, and
            // submit is blocked instead.
            if (isUseAddress) {
                freight = entity.getFreightBean().getFreight();
                binding.tvFreight.setText(getString(R.string.price, freight));
                setAllPrice(false);
            }
        } else if (TextUtils.equals(type, "alipay")) {
            aliPay(entity.getAliPay());
        } else if (TextUtils.equals(type, "wechatPay")) {
            wechatPay(entity.getWechatPayBean());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address picker started with code 3 is handled.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");
            binding.setAddressBean(addressBean);
            if (addressBean != null) {
                binding.tvAddress.setText(addressBean.getAreyouok());
                binding.tvName.setText(addressBean.getName() + "  " + addressBean.getPhone());
                // A new address starts another freight query, whose "address" response resets
                // isUseAddress and the totals.
                viewModel.getJcAddress(addressBean.getId(), goodsDetailBeans.get(0).getGoods().getBuyNum(), isCar);
            } else {
                // The bound address is now null, so submit asks the user to choose an address.
                binding.tvAddress.setText("暂无收货地址");
                binding.tvName.setText("点击添加收货地址");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The WeChat Pay result, posted by WXPayEntryActivity: paid goes on as a paid Alipay result
     * does; anything else leaves for the main screen.
     */
    @Subscribe
    public void payStatus(String msg) {
        //支付结果回调
        if (!TextUtils.equals("支付成功", msg)) {
            ARouter.getInstance().build("/ui/MainActivity").navigation();
        } else {
            showPayResult(true);
        }
    }

    @Override
    protected void handlerMessage(Message msg) {
        // msg.what is not checked; every message is cast to the Alipay result map that aliPay
        // sends.
        super.handlerMessage(msg);
        Map<String, String> payResult = (Map<String, String>) msg.obj;
        String resultStatus = payResult.get("resultStatus");
        // Alipay resultStatus "9000" is treated as success; every other status (not installed,
        // cancelled, no answer) leaves the order unpaid.
        showPayResult(TextUtils.equals(resultStatus, "9000"));
    }

    /**
     * Closes the screen for the pay result screen, paid or not; the order is there either way.
     */
    private void showPayResult(boolean paid) {
        // The result screen opens whether or not payment succeeded, with pay_state telling it
        // which.
        T.ToastShow(this, paid ? "支付成功" : "支付失败");
        ARouter.getInstance().build("/view/home/paySuccess/PaymentSuccessActivity").withString("pay_code", DWConstants.ORDER_ID).withBoolean("pay_state", paid).navigation();
        finish();
        // The global id is cleared only after it has been put into the navigation extra.
        DWConstants.ORDER_ID = "";
    }

    private void aliPay(String orderInfo) {
        // payV2 runs on a new thread, and its result map reaches handlerMessage through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wechatPay(WechatPayBean bean) {
        // The request fields are copied unchanged from the server's WechatPayBean, and the outcome
        // arrives later as a string through payStatus.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(request);
    }

}
