/*
 * Shows the signed-in user's orders for one status filter in a list you can pull to refresh and
 * page through. It also routes each row action from OrderAdapter to OrderListPresenter, or to a
 * web page opened in HelpActivity. onResume, onRefresh and onLoadMore set page and call
 * getDataView, and the presenter answers through onOrderListSuccess, which merges that page into
 * the list the adapter reads. To pay, the user picks WeChat or Alipay in a bottom dialog (typeXf),
 * the presenter returns signed payment data, and onWxSuccess or onZhifubaoSuccess hands it to the
 * matching SDK. Successful payments reload page one. For invoices, fpId holds the order while the
 * invoice-title list loads and getInitViewsed shows it. EventBus registration runs from initView
 * to onDestroyView.
 */
package com.tellarix.cloudwarehouse.ui.view.my.fragment;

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
import com.tellarix.cloudwarehouse.ui.view.my.HelpActivity;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.FaAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.OrderAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.FaBean;
import com.tellarix.cloudwarehouse.ui.view.my.bean.OrderBean;
import com.tellarix.cloudwarehouse.ui.view.my.bean.ScuuessageWeixinBean;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.OrderListPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.ZhiFuPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.OrderViewer;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.ZhiFuViewer;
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

/**
 * Presenters report results back through the OrderViewer and ZhiFuViewer callbacks below, and
 * SmartRefreshLayout gestures arrive through onRefresh and onLoadMore.
 */
public class MyOrderFragment2 extends BaseFragment implements  OnRefreshLoadMoreListener, OrderViewer, ZhiFuViewer {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin)
    LinearLayout lin;

    private OrderAdapter orderAdapter;
    private FaAdapter faAdapter;
    /**
     * Status filter sent with every list request; initView maps an argument of 0 to the default
     * 99.
     */
    private int type = 99;
    /**
     * One-based page number; reloads reset it to 1 and onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Page size; a response with a different number of items ends paging in onOrderListSuccess.
     */
    private int page_count = 15;
    /**
     * Shared with OrderAdapter and only changed in place, so the adapter sees each change after
     * notifyDataSetChanged.
     */
    private List<OrderBean> list = new ArrayList<>();

    /**
     * Payment choice: 1 sends the WeChat request and any other value sends the Alipay request (see
     * the confirm button in getInitView).
     */
    private int typeXf = 1;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The no-argument Handler posts to the looper of the thread that builds the fragment, so
     * Alipay results from the worker thread in onZhifubaoSuccess are shown and reloaded there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付完成");
                        // Resets to the first page so the paid order appears with its new status.
                        page = 1;
                        getDataView();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    private IWXAPI api;
    private Dialog bottomDialog;

    private String fpId = "";

    /**
     * Puts type in the arguments Bundle, so the value survives fragment recreation and is read
     * back in initView.
     */
    public static MyOrderFragment2 newInstance(int type) {
        MyOrderFragment2 MyOrderFragment = new MyOrderFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyOrderFragment.setArguments(bundle);
        return MyOrderFragment;
    }

    @Override

    public int getLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        // Registration is paired with unregister in onDestroyView and delivers the OrderInfoEvent
        // and String subscribers.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Requires creation through newInstance; without arguments getArguments() returns null.
        type = getArguments().getInt("type");
        if (type == 0) {
            type = 99;
        }
        orderAdapter = new OrderAdapter(list, this.getActivity(), new OrderAdapter.OnClickListener() {
            @Override
            public void onClickZl(String id) {
                // The result arrives in onOrderDetailSuccess, which opens the orderConfirm page.
                OrderListPresenter.getInstance().getOrderDetail(id, MyOrderFragment2.this);
            }

            @Override
            public void onClickZlSS(String id) {//电子发票查看状态
                // An id of "1" means the invoice was applied for; any other value shows it as
                // issued.
                if (id.equals("1")) {
                    showToast("已申请");
                } else {
                    showToast("已开票");
                }
            }

            @Override
            public void onClick(String content, String id, String price) {//支付方式
                // Resets the choice to WeChat, so confirming without tapping the Alipay row pays
                // by WeChat.
                typeXf = 1;
                getInitView(id, price);
            }

            @Override
            public void onClicksdel(String id) {
                showLoading();
                OrderListPresenter.getInstance().getOrderDels(id, MyOrderFragment2.this);
            }

            @Override
            public void onClicksSh(String id, String itemId) {//售后
                // HelpActivity receives a relative page path with uid, item, token and the
                // MD5Util.string() value as query parameters; the evaluate and invoice-management
                // links below use the same form.
                startActivity(new Intent(MyOrderFragment2.this.getActivity(), HelpActivity.class).putExtra("url", "afterSale?uid=" + CmApplication.getInstance().getUid() + "&item=" + itemId + "&type=1&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
            }

            @Override
            public void onClickspj(String id, String itemId) {//评价
                startActivity(new Intent(MyOrderFragment2.this.getActivity(), HelpActivity.class).putExtra("url", "evaluate?uid=" + CmApplication.getInstance().getUid() + "&item=" + itemId + "&type=1&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
            }

            @Override
            public void onClicks(String id, String name, String devicesNo) {//提醒发货
                showLoading();
                OrderListPresenter.getInstance().getTxOrder(id, MyOrderFragment2.this);
            }

            @Override
            public void onClicksd(String id) {//确认收货
                showLoading();
                OrderListPresenter.getInstance().getQuRenOrder(id, MyOrderFragment2.this);
            }

            @Override
            public void onClickYc(String id, String name) {
                showLoading();
                OrderListPresenter.getInstance().getOrderYc(id, name, MyOrderFragment2.this);
            }

            @Override
            public void onClicksFa(String id) {//发票
                // getOrderFp takes no order id, so the id is kept here until onOrderFpSuccess
                // passes it to getInitViewsed.
                fpId = id;
                OrderListPresenter.getInstance().getOrderFp(MyOrderFragment2.this);
            }

        });
        listView.setAdapter(orderAdapter);
        // api is kept for onWxSuccess, which sends PayReq through it.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * Invoice-title dialog for order id, fed by faBean. The dialog is stored in the field
     * bottomDialog so onOrderSqFpSuccess can dismiss it after the request.
     */
    private void getInitViewsed(String id) {
        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null, false);
        bottomDialog.setCancelable(true);

        NoScrollListView mListView = contentView.findViewById(R.id.noscrolllistView);
        TextView btn = contentView.findViewById(R.id.btn_groupdetail_out);
        TextView delete = contentView.findViewById(R.id.delete_tv);
        TextView tv_tj = contentView.findViewById(R.id.tv_tj);
        faAdapter = new FaAdapter(faBean, getActivity());
        mListView.setAdapter(faAdapter);
        faAdapter.notifyDataSetChanged();


        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps a single selection: clearing every flag and then setting the tapped one
                // leaves only that index true, e.g. tapping position 2 of three entries.
                for (int i = 0; i < faBean.size(); i++) {
                    faBean.get(i).aBoolean = false;
                }

                faBean.get(position).aBoolean = true;
                faAdapter.notifyDataSetChanged();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends one apply request per selected entry; with no selection the button does
                // nothing.
                for (int i = 0; i < faBean.size(); i++) {
                    if (faBean.get(i).aBoolean) {
                        showLoading();
                        OrderListPresenter.getInstance().getOrderSqFp(id, faBean.get(i).getId(), MyOrderFragment2.this);
                    }
                }

            }
        });

        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyOrderFragment2.this.getActivity(), HelpActivity.class).putExtra("url", "InvoicingManagement?uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
                bottomDialog.dismiss();
            }
        });


        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen
        // bottom.
        window.setLayout(-1, -2);
        bottomDialog.show();
    }

    /**
     * Cleared while the fragment is hidden via show/hide; getDataView sends no request in that
     * state.
     */
    private boolean mUserVisibleHint = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // 不在最前端显示
            mUserVisibleHint = false;
        } else {
            // 显示在最前端
            mUserVisibleHint = true;
        }
    }

    private void getDataView() {
        if (mUserVisibleHint) {
            showLoading();
            OrderListPresenter.getInstance().getOrderList(type, page, page_count, this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, dropping pages loaded earlier.
        page = 1;
        getDataView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicEvent(OrderAdapter.OrderInfoEvent barCodeInfo) {
        // Only events with anInt equal to 1 cancel an order; other values are ignored.
        if (barCodeInfo.anInt == 1) {
            showLoading();
            OrderListPresenter.getInstance().getOrderDel(barCodeInfo.invoiceorder_id, MyOrderFragment2.this);
        }
    }

    private void getInitView(String id, String price) {
        // A local dialog, not the bottomDialog field, so opening the payment sheet leaves the
        // invoice dialog reference intact.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popuwins, null, false);
        bottomDialog.setCancelable(true);

        TextView btn = contentView.findViewById(R.id.tv_on);
        TextView delete = contentView.findViewById(R.id.delete_tv);
        ImageView iv_wecat = contentView.findViewById(R.id.iv_wecat);
        ImageView iv_zfb = contentView.findViewById(R.id.iv_zfb);

        RelativeLayout rel_wecat = contentView.findViewById(R.id.rel_wecat);
        RelativeLayout rel_zfb = contentView.findViewById(R.id.rel_zfb);


        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        rel_wecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeXf = 1;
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


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right after the request; the result comes back through
                // onWxSuccess or onZhifubaoSuccess.
                if (typeXf == 1) {
                    showLoading();
                    ZhiFuPresenter.getInstance().getWx(id, price, MyOrderFragment2.this);
                } else {
                    showLoading();
                    ZhiFuPresenter.getInstance().getZhiFuBao(id, price, MyOrderFragment2.this);
                }
                bottomDialog.dismiss();
            }
        });

        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        window.setLayout(-1, -2);
        bottomDialog.show();

    }


    /**
     * Set by the swipe gestures so onOrderListSuccess knows which SmartRefreshLayout indicator to
     * stop.
     */
    private boolean isRefreshing = false;

    private boolean isLoadingMore = false;

    @Override
    public void onOrderListSuccess(List<OrderBean> orderBeans) {
        hideLoading();
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }

        // The first page replaces the list and re-enables loading more.
        if (page == 1) {
            list.clear();
            refreshLayout.setNoMoreData(false);
        }

        if (orderBeans != null) {
            list.addAll(orderBeans);
            // With page_count 15, a full page of 15 keeps load-more open; 7 or 0 items mark the
            // end. A null response adds nothing and leaves paging as it was.
            if (orderBeans.size() != page_count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // lin is the empty-state view shown in place of the list when no orders remain.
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
    public void onOrderDelSuccess(String ms) {
        showToast("取消成功");
        page = 1;
        getDataView();
    }

    @Override
    public void onTxSuccess(String ms) {
        hideLoading();
        showToast("已提醒发货");
    }

    @Override
    public void onQuRenSuccess(String ms) {
        hideLoading();
        page = 1;
        getDataView();
    }

    @Override
    public void onOrderSqFpSuccess(String ms) {
        hideLoading();
        // After the invoice request succeeds, closes the invoice dialog and opens a
        // customer-service chat through DemoHelper with a fixed UserInfo.
        bottomDialog.dismiss();
        UserInfo userInfo = new UserInfo();
        // 设置用户id
        userInfo.setId("kefuchannelimid_689088");
        userInfo.setIsGroup("");
        userInfo.setImage("");
        userInfo.setName("客服中心");
        // 开启单聊
        DemoHelper.getInstance().toChatActivity(getActivity(), userInfo);
    }

    @Override
    public void onOrderDetailSuccess(OrBean ms) {
        // The detail is serialized to JSON and passed encoded in the query string of the web page URL.
        String shopData = Uri.encode(new Gson().toJson(ms.getDetail()));
        startActivity(new Intent(MyOrderFragment2.this.getActivity(), HelpActivity.class).putExtra("url", "orderConfirm?uid=" + CmApplication.getInstance().getUid() + "&shopData=" + shopData + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
    }

    private List<FaBean> faBean = new ArrayList<>();

    @Override
    public void onOrderFpSuccess(List<FaBean> faBeans) {
        // When the response is non-null, the field takes the presenter's list itself and the
        // dialog is opened for the stored fpId; on null no dialog appears.
        faBean.clear();
        if (faBeans != null) {
            faBean = faBeans;
            getInitViewsed(fpId);
        }
    }

    @Override
    public void onZhifubaoSuccess(String ms) {
        hideLoading();
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread and reports back
        // through mHandler.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // ms is the signed order string from ZhiFuPresenter; true lets the SDK show its
                // own loading view.
                Map<String, String> result = alipay.payV2(ms, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onWxSuccess(ScuuessageWeixinBean ms) {
        hideLoading();
        // Copies the server-signed fields unchanged into the WeChat request; this callback does
        // not reload the list, but onEventBus does on a "支付成功" event.
        PayReq req = new PayReq();
        req.appId = ms.getAppid();
        req.partnerId = ms.getPartnerid();
        req.prepayId = ms.getPrepayid();
        req.nonceStr = ms.getNoncestr();
        req.timeStamp = ms.getTimestamp();
        req.packageValue = ms.getPackageX();
        req.sign = ms.getSign();
        api.sendReq(req);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String messageEvent) {
        // Only this exact string reloads; any other String event is ignored.
        if ("支付成功".equals(messageEvent)) {
            page = 1;
            getDataView();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page, e.g. page 2 with page_count 15; onOrderListSuccess appends it
        // because page is no longer 1.
        isLoadingMore = true;
        page++;
        getDataView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from the first page; onOrderListSuccess clears the list and stops the refresh
        // indicator.
        isRefreshing = true;
        page = 1;
        getDataView();
    }
}
