/*
 * Shows a paged, pull-to-refresh list of orders filtered by a type, and sends each row action from
 * OrderAdapter to OrderListPresenter, whose results come back through the OrderViewer callbacks.
 * Most of these callbacks reload page 1 through getDataView, so the fields page and list are
 * shared by every load path. Payment opens a bottom sheet that selects WeChat (typeXf 1) or Alipay
 * (typeXf 2); ZhiFuPresenter returns the payment data, the WeChat request goes to IWXAPI, and
 * Alipay runs on a worker thread that posts its result to mHandler. Invoicing stores fpId, fetches
 * invoice titles into faBean, and then shows a second sheet whose confirm button submits the
 * checked title. initView registers with EventBus and onDestroy unregisters.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseFragment;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.FaAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.OrderAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.FaBean;
import com.tellarix.cloudwarehouse.ui.view.my.bean.OrderBean;
import com.tellarix.cloudwarehouse.ui.view.my.bean.ScuuessageWeixinBean;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.OrderListPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.ZhiFuPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.OrderViewer;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.ZhiFuViewer;
import com.tellarix.cloudwarehouse.utils.LogUtil;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.cloudwarehouse.widget.NoScrollListView;
import com.easemob.helpdeskdemo.DemoHelper;
import com.google.gson.Gson;
import com.me.lib_common.bean.AuthResult;
import com.me.lib_common.bean.OrBean;
import com.me.lib_common.bean.PayResult;
import com.me.lib_common.bean.UserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener, OrderViewer, ZhiFuViewer {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown in place of listView whenever no orders are loaded.
     */
    @BindView(R.id.lin)
    LinearLayout lin;
    private OrderAdapter orderAdapter;
    private FaAdapter faAdapter;
    /**
     * Order filter passed to getOrderList; initView and setUserVisibleHint overwrite it from the
     * arguments.
     */
    private int type = 99;
    /**
     * One-based page number: every full reload resets it to 1, and onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Page size; a response shorter than this marks the end of the data.
     */
    private int page_count = 15;
    /**
     * Backing list shared with orderAdapter; it is changed in place so the adapter sees each
     * change after notifyDataSetChanged.
     */
    private List<OrderBean> list = new ArrayList<>();
    /**
     * Payment method chosen in the pay sheet, 1 for WeChat and any other value for Alipay; reset
     * to 1 before each sheet opens.
     */
    private int typeXf = 1;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Receives the Alipay result posted from the worker thread in onZhifubaoSuccess, so the toast
     * and reload run on the thread that created this Handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2; the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("\u652f\u4ed8\u5b8c\u6210");
                        // Reloads from page 1 so that the paid order's new state is listed.
                        page = 1;
                        getDataView();
                    } else {
                        // Any status other than "9000" takes this branch, and the list is not
                        // reloaded.
                        showToast("\u652f\u4ed8\u5931\u8d25");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {

                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * The type goes into the arguments so that it survives fragment recreation; initView and
     * setUserVisibleHint read it back from there.
     */
    public static MyOrderFragment newInstance(int type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private IWXAPI api;//微信支付

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The handle is kept for onWxSuccess, which sends the payment request through it.
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Requires creation through newInstance: without arguments, getArguments() returns null
        // and this line throws.
        type = getArguments().getInt("type");
        // An argument of 0 is sent to the presenter as 99; other values pass through unchanged.
        if (type == 0) {
            type = 99;
        }
        // Each callback forwards one row action, passing MyOrderFragment.this so that the
        // presenter's results reach the viewer methods below.
        orderAdapter = new OrderAdapter(list, getActivity(), new OrderAdapter.OnClickListener() {
            @Override
            public void onClick(String orderInfo, String OrderNum, String money) {

                // Resets the method before opening the pay sheet with the order number and amount.
                typeXf = 1;
                getInitView(OrderNum, money);
            }

            @Override
            public void onClicks(String orderInfo, String OrderNum, String money) {
                showLoading();
                // The result arrives in onTxSuccess, which only hides loading and shows a toast.
                OrderListPresenter.getInstance().getTxOrder(orderInfo, MyOrderFragment.this);

            }

            @Override
            public void onClicksd(String orderInfo) {
                showLoading();
                // onQuRenSuccess reloads page 1 so the confirmed order's state is listed.
                OrderListPresenter.getInstance().getQuRenOrder(orderInfo, MyOrderFragment.this);

            }

            @Override
            public void onClicksdel(String orderInfo) {
                showLoading();
                OrderListPresenter.getInstance().getOrderDels(orderInfo, MyOrderFragment.this);

            }

            @Override
            public void onClicksFa(String orderInfo) {
                // Stored because getOrderFp takes no order id; onOrderFpSuccess passes it on to
                // the invoice sheet.
                fpId = orderInfo;
                OrderListPresenter.getInstance().getOrderFp(MyOrderFragment.this);

            }

            @Override
            public void onClickspj(String orderInfo, String shopId) {
                // HelpActivity receives a relative page path with the uid, token and
                // MD5Util.string() as jm_str; the after-sale, invoicing and order-confirm pages
                // use the same query pattern.
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url", "evaluate?uid=" + CmApplication.getInstance().getUid() + "&item=" + shopId + "&type=1" + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));

            }

            @Override
            public void onClicksSh(String orderInfo, String shopId) {
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url", "afterSale?uid=" + CmApplication.getInstance().getUid() + "&item=" + shopId + "&type=1" + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));

            }

            @Override
            public void onClickYc(String orderInfo, String remark) {
                showLoading();
                OrderListPresenter.getInstance().getOrderYc(orderInfo, remark, MyOrderFragment.this);

            }

            @Override
            public void onClickZl(String orderInfo) {
                // No loading is shown; onOrderDetailSuccess opens the order-confirm page.
                OrderListPresenter.getInstance().getOrderDetail(orderInfo, MyOrderFragment.this);

            }

            @Override
            public void onClickZlSS(String it) {
                // Only "1" selects the first toast; every other value selects the second. A null
                // argument would throw here.
                if (it.equals("1")) {
                    showToast("\u5df2\u7533\u8bf7");
                } else {
                    showToast("\u5df2\u5f00\u7968");
                }

            }
        });
        listView.setAdapter(orderAdapter);
    }

    private String fpId = "";//订单id

    /**
     * Builds the invoice-title sheet from faBean and keeps it in the field bottomDialog, so
     * onOrderSqFpSuccess can later dismiss it.
     */
    private void getInitViewsed(String it) {
        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null, false);
        bottomDialog.setCancelable(true);
        NoScrollListView noscrolllistView = contentView.findViewById(R.id.noscrolllistView);
        TextView btn_groupdetail_out = contentView.findViewById(R.id.btn_groupdetail_out);
        TextView delete_tv = contentView.findViewById(R.id.delete_tv);
        TextView tv_tj = contentView.findViewById(R.id.tv_tj);

        // The adapter is given the faBean list itself; the item-click handler below changes its
        // aBoolean flags in place.
        faAdapter = new FaAdapter(faBean, getActivity());
        noscrolllistView.setAdapter(faAdapter);
        faAdapter.notifyDataSetChanged();
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        noscrolllistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: all flags are cleared and then the tapped row is set. For
                // example, tapping row 2 after row 0 leaves only row 2 checked.
                for (int i = 0; i < faBean.size(); i++) {
                    faBean.get(i).aBoolean = false;
                }
                faBean.get(position).aBoolean = true;
                faAdapter.notifyDataSetChanged();
            }
        });

        btn_groupdetail_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends one request for each checked title and passes the stored order id; nothing
                // is sent when no title is checked.
                for (int i = 0; i < faBean.size(); i++) {
                    if (faBean.get(i).aBoolean) {
                        showLoading();
                        OrderListPresenter.getInstance().getOrderSqFp(it, faBean.get(i).getId(), MyOrderFragment.this);

                    }
                }
            }
        });

        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url", "InvoicingManagement?uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));

                // Dismissed after starting the page, so the sheet is gone when the user returns.
                bottomDialog.dismiss();
            }
        });
        // Both sheets use this window setup: anchored to the bottom, full width, and as tall as
        // their content.
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
    }

    /**
     * Set only by getInitViewsed; onOrderSqFpSuccess dismisses it, so that callback needs the
     * invoice sheet to have been built.
     */
    private Dialog bottomDialog;

    //判断是否是当前Fragment是否可见
    private boolean mUserVisibleHint = true;

    /**
     * Reloads page 1 only when the tab becomes visible while resumed. On hide, type is read back
     * from the arguments, with an argument of 0 mapped to 99 as in initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {


            this.mUserVisibleHint = true;
            LogUtil.iYx("\u53ef\u89c1");
            page = 1;
            getDataView();

        } else {
            this.mUserVisibleHint = false;
            type = getArguments().getInt("type");
            if (type == 0) {
                type = 99;
            }
            LogUtil.iYx("\u4e0d\u53ef\u89c1" + type);

        }
    }

    /**
     * Every list load goes through here and reads type, page and page_count at call time, so
     * callers must set page first.
     */
    private void getDataView() {
        showLoading();
        OrderListPresenter.getInstance().getOrderList(type, page, page_count, this);
    }

    @Override
    public void onResume() {
        // Reloads on each resume, so orders changed in HelpActivity or a payment app show their
        // new state.
        super.onResume();
        page = 1;
        getDataView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; the null check covers destruction before initView
        // has run.
        EventBus.getDefault().unregister(this);
        if (orderAdapter != null) {
            orderAdapter.clearTimer();
        }

    }

    /**
     * Invoice titles; onOrderFpSuccess replaces this reference with the presenter's list instead
     * of copying into it.
     */
    private List<FaBean> faBean = new ArrayList<>();

    /**
     * Only events with anInt equal to 1 start a getOrderDel call for the event's invoiceorder_id;
     * other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicEvent(OrderAdapter.OrderInfoEvent event) {
        if (event.anInt == 1) {
            showLoading();
            OrderListPresenter.getInstance().getOrderDel(event.invoiceorder_id, this);

        }
    }

    /**
     * The pay sheet uses a local Dialog, separate from the field bottomDialog, so opening it
     * leaves the invoice sheet's reference untouched.
     */
    private void getInitView(String orderInfo, String it) {
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popuwins, null, false);
        bottomDialog.setCancelable(true);
        TextView tv_on = contentView.findViewById(R.id.tv_on);
        TextView delete_tv = contentView.findViewById(R.id.delete_tv);
        ImageView iv_wecat = contentView.findViewById(R.id.iv_wecat);
        ImageView iv_zfb = contentView.findViewById(R.id.iv_zfb);
        RelativeLayout rel_wecat = contentView.findViewById(R.id.rel_wecat);
        RelativeLayout rel_zfb = contentView.findViewById(R.id.rel_zfb);
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        rel_wecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeXf = 1;
                // Icons are swapped so that only the tapped method shows as selected.
                iv_wecat.setImageResource(R.drawable.mygou_s);
                iv_zfb.setImageResource(R.drawable.mygou_n);
            }
        });

        rel_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeXf = 2;
                iv_wecat.setImageResource(R.drawable.mygou_n);
                iv_zfb.setImageResource(R.drawable.mygou_s);
            }
        });

        tv_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes at once; the result arrives later in onWxSuccess or
                // onZhifubaoSuccess.
                if (typeXf == 1) {
                    showLoading();
                    ZhiFuPresenter.getInstance().getWx(orderInfo, it, MyOrderFragment.this);

                } else {
                    showLoading();
                    ZhiFuPresenter.getInstance().getZhiFuBao(orderInfo, it, MyOrderFragment.this);

                }
                bottomDialog.dismiss();
            }
        });
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
    }

    /**
     * Set only by the refresh and load-more gestures, so onOrderListSuccess finishes only the
     * animation that was started; other loads leave both flags false.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    @Override
    public void onOrderListSuccess(List<OrderBean> data) {
        hideLoading();
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }


        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
        // Page 1 replaces the list instead of appending to it, and re-enables load-more after an
        // earlier short page turned it off.
        if (page == 1) {
            list.clear();
            refreshLayout.setNoMoreData(false);
        }

        if (data != null) {
            // With page_count 15, a page of 15 keeps load-more active; a page of 9 appends 9 items
            // and shows no-more-data. A null result adds nothing, but page keeps its incremented
            // value.
            if (data.size() != page_count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            list.addAll(data);
        }
        // Toggles between the list and the empty-state layout.
        if (list.size() > 0) {
            lin.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            lin.setVisibility(View.VISIBLE);
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderDelSuccess(String result) {
        showToast("\u53d6\u6d88\u6210\u529f");
        // Loading is not hidden here; getDataView shows it again, and onOrderListSuccess hides it.
        page = 1;
        getDataView();
    }

    @Override
    public void onTxSuccess(String result) {
        hideLoading();
        showToast("\u5df2\u63d0\u9192\u53d1\u8d27");

    }

    @Override
    public void onQuRenSuccess(String result) {
        hideLoading();
        page = 1;
        getDataView();

    }

    @Override
    public void onOrderSqFpSuccess(String result) {
        hideLoading();
        // Closes the invoice sheet and then opens a support chat whose contact has the fixed id
        // "kefu".
        bottomDialog.dismiss();
        UserInfo info = new UserInfo();
        info.setId("kefu");
        info.setIsGroup("");
        info.setImage("");
        info.setName("\u5ba2\u670d\u4e2d\u5fc3");
        DemoHelper.getInstance().toChatActivity(getActivity(), info);
    }

    @Override
    public void onOrderDetailSuccess(OrBean result) {
        // Order detail is passed to the help page as encoded JSON in the query string.
        String shopData = Uri.encode(new Gson().toJson(result.getDetail()));
        startActivity(new Intent(getActivity(), HelpActivity.class)
                .putExtra("url", "orderConfirm?uid=" + CmApplication.getInstance().getUid() + "&shopData=" + shopData + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));

    }

    @Override
    public void onOrderFpSuccess(List<FaBean> faBean) {

        // A null result leaves the titles empty and opens no sheet.
        this.faBean.clear();
        if (faBean != null) {
            this.faBean = faBean;
            getInitViewsed(fpId);

        }


    }

    @Override
    public void onZhifubaoSuccess(final String payInfo) {
        hideLoading();
        // The runnable sends the payV2 result map to mHandler as SDK_PAY_FLAG, where it is
        // checked.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void onWxSuccess(ScuuessageWeixinBean weixinBean) {
        hideLoading();
        // Every field comes from the server response, including the signature; no result is
        // handled here, and the list reloads when onEventBus receives the matching string.
        PayReq req = new PayReq();
        req.appId = weixinBean.getAppid(); // 应用APPID
        req.partnerId = weixinBean.getPartnerid();// 商户号
        req.prepayId = weixinBean.getPrepayid();  // 预支付订单号
        req.nonceStr = weixinBean.getNoncestr();  // 随机字符串
        req.timeStamp = weixinBean.getTimestamp(); // 时间戳
        req.packageValue = weixinBean.getPackageX();
        req.sign = weixinBean.getSign();// 签名
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String code) {

        // Subscribes to every String posted on the default bus; only an exact match reloads page
        // 1.
        if ("\u652f\u4ed8\u6210\u529f".equals(code)) {
            page = 1;
            getDataView();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // For example, from page 2 this loads page 3, and onOrderListSuccess appends it.
        isLoadingMore = true;
        page++;
        getDataView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 replaces the list, and the flag lets the refresh animation finish.
        isRefreshing = true;
        page = 1;
        getDataView();
    }

}
