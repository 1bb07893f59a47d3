/*
 * Shows the user's orders of one category in a paged, pull-to-refresh ListView and turns each row
 * button of OrderAdapter into a presenter request or a web page opened in HelpActivity. Requests
 * go through the OrderListPresenter and ZhiFuPresenter singletons, which answer through the
 * OrderViewer and ZhiFuViewer callbacks implemented here; several of those answers reset page to 1
 * and reload. Payment is chosen in a bottom dialog: WeChat sends a PayReq through the IWXAPI made
 * in initView, while Alipay runs PayTask on a worker thread and hands its result to mHandler. The
 * state shared across callbacks is page, list, typeXf, fpId and faBean, and the EventBus
 * registration made in initView is undone in onDestroyView.
 */
package com.tellarix.cloudwarehouse.ui.view.my.fragment;

import android.app.ActionBar;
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
 * 我的订单
 */

public class MyOrderFragment3 extends BaseFragment implements OnRefreshLoadMoreListener, OrderViewer, ZhiFuViewer {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view, shown instead of listView whenever the loaded list is empty.
     */
    @BindView(R.id.lin)
    LinearLayout lin;
    private OrderAdapter orderAdapter;

    private int type = 99;//订单类别，传入 0 时按 99 处理
    private int page = 1;//页码
    private int page_count = 15;//页容量
    /**
     * The same list object is passed to OrderAdapter and afterwards only cleared or appended to,
     * never replaced.
     */
    private List<OrderBean> list = new ArrayList<OrderBean>();
    /**
     * Payment method picked in the payment dialog: 1 for WeChat, 2 for Alipay.
     */
    private int typeXf = 1;

    /**
     * The category is kept in the arguments Bundle so initView can read it back; a type of 0 ends
     * up as 99.
     */
    public static MyOrderFragment3 newInstance(int type) {
        MyOrderFragment3 fragment = new MyOrderFragment3();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Arguments are read with no null check, so the fragment must be created through
        // newInstance.
        type = getArguments().getInt("type");
        if (type == 0) {
            type = 99;
        }
        orderAdapter = new OrderAdapter(list, getActivity(), new OrderAdapter.OnClickListener() {
            @Override
            public void onClick(String id, String OrderNum, String Money) {
                // Resetting to 1 means that confirming the dialog without tapping either option
                // pays with WeChat.
                typeXf = 1;
                getInitView(OrderNum, Money);
            }

            @Override
            public void onClicks(String id, String OrderNum, String Money) {
                // The loading indicator shown here is hidden again in onTxSuccess.
                showLoading();
                OrderListPresenter.getInstance().getTxOrder(id, MyOrderFragment3.this);
            }

            @Override
            public void onClicksd(String invoiceorder_id) {
                //确认
                showLoading();
                // A successful confirmation comes back in onQuRenSuccess, which reloads from the
                // first page.
                OrderListPresenter.getInstance().getQuRenOrder(invoiceorder_id, MyOrderFragment3.this);

            }

            @Override
            public void onClicksdel(String invoiceorder_id) {
                showLoading();
                OrderListPresenter.getInstance().getOrderDels(invoiceorder_id, MyOrderFragment3.this);
            }

            @Override
            public void onClicksFa(String id) {
                // The invoice-header reply in onOrderFpSuccess carries no order id, so the id is
                // kept here for the dialog that reply opens.
                fpId = id;
                OrderListPresenter.getInstance().getOrderFp(MyOrderFragment3.this);

            }

            @Override
            public void onClickspj(String item_id, String shopType) {
                Intent intent = new Intent(getActivity(), HelpActivity.class);
                // The page name and query are passed to HelpActivity under the key "url"; the item
                // parameter carries shopType, and jm_str is whatever MD5Util.string() returns at
                // that moment.
                intent.putExtra("url", "evaluate?uid=" + CmApplication.getInstance().getUid() + "&item=" + shopType + "&type=1&token=" + CmApplication.getInstance().getToken() + "&jm_str" + "=" + MD5Util.string());
                startActivity(intent);
            }

            @Override
            public void onClicksSh(String item_id, String shopType) {
                Intent intent = new Intent(getActivity(), HelpActivity.class);
                // Same query shape as the evaluation page above, but for the after-sale page.
                intent.putExtra("url", "afterSale?uid=" + CmApplication.getInstance().getUid() + "&item=" + shopType + "&type=1&token=" + CmApplication.getInstance().getToken() + "&jm_str" + "=" + MD5Util.string());
                startActivity(intent);
            }

            @Override
            public void onClickYc(String invoiceorder_id, String number) {
                showLoading();
                OrderListPresenter.getInstance().getOrderYc(invoiceorder_id, number, MyOrderFragment3.this);
            }

            @Override
            public void onClickZl(String invoiceorder_id) {
                // The reply arrives in onOrderDetailSuccess, which opens the order confirmation
                // page; no loading indicator is shown for this request.
                OrderListPresenter.getInstance().getOrderDetail(invoiceorder_id, MyOrderFragment3.this);
            }

            @Override
            public void onClickZlSS(String status) {
                // status must not be null; "1" gives the applied toast and every other value gives
                // the invoiced toast.
                if (status.equals("1")) {
                    showToast("已申请");
                } else {
                    showToast("已开票");
                }
            }
        });
        listView.setAdapter(orderAdapter);
        // The same app id string is used both to create and to register the IWXAPI that
        // onWxSuccess later sends requests through.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Kept as a field, unlike the payment dialog, so onOrderSqFpSuccess can dismiss it once the
     * invoice request succeeds.
     */
    private Dialog bottomDialog;
    private FaAdapter faAdapter;

    /**
     * Builds the invoice-header picker for order id and lists faBean, where each entry's aBoolean
     * flag marks it as selected.
     */
    private void getInitViewsed(final String id) {
        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null, false);
        bottomDialog.setCancelable(true);
        NoScrollListView abc = contentView.findViewById(R.id.noscrolllistView);
        TextView tv_on = contentView.findViewById(R.id.btn_groupdetail_out);
        TextView tv_qx = contentView.findViewById(R.id.delete_tv);
        TextView tv_tj = contentView.findViewById(R.id.tv_tj);

        faAdapter = new FaAdapter(faBean, getActivity());
        abc.setAdapter(faAdapter);
        faAdapter.notifyDataSetChanged();
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        abc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps the choice single, so
                // after any tap exactly one entry is selected.
                for (int i = 0; i < faBean.size(); i++) {
                    faBean.get(i).aBoolean = false;
                }
                faBean.get(position).aBoolean = true;
                faAdapter.notifyDataSetChanged();
            }
        });
        tv_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request is sent for each selected entry; with single selection that is at most
                // one, and if nothing is selected the button does nothing.
                for (int i = 0; i < faBean.size(); i++) {
                    if (faBean.get(i).aBoolean) {
                        showLoading();
                        OrderListPresenter.getInstance().getOrderSqFp(id, faBean.get(i).getId(), MyOrderFragment3.this);
                    }
                }
            }
        });
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HelpActivity.class);
                intent.putExtra("url", "InvoicingManagement?uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str" + "=" + MD5Util.string());

                startActivity(intent);
                // The dialog is closed as the management page opens, so a new header is only shown
                // after the list is fetched again.
                bottomDialog.dismiss();
            }
        });
        // Anchors the dialog to the bottom edge, full width, with a height that wraps its content.
        final Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
    }

    private String fpId = "";

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order;
    }

    /**
     * Starts true and changes only in onHiddenChanged; getDataView checks it so no list request is
     * made while the fragment is hidden.
     */
    private boolean mUserVisibleHint = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == true) {//不可见
            mUserVisibleHint = false;
        } else {//可见时
            mUserVisibleHint = true;
        }
    }

    private List<FaBean> faBean = new ArrayList<>();

    /**
     * Requests page number page with page_count rows for the current type; the rows come back in
     * onOrderListSuccess.
     */
    private void getDataView() {
        if (mUserVisibleHint == true) {
            showLoading();
            OrderListPresenter.getInstance().getOrderList(type, page, page_count, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from the first page, which also replaces whatever was loaded
        // before.
        page = 1;
        getDataView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to a fragment with no views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events whose anInt is 1 lead to a cancel request; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicEvent(OrderAdapter.OrderInfoEvent event) {
        if (event.anInt == 1) {
            showLoading();
            OrderListPresenter.getInstance().getOrderDel(event.invoiceorder_id, this);
        }

    }

    private void getInitView(String orderNum, String money) {
        // This local dialog hides the bottomDialog field, so dismissing the field elsewhere never
        // closes the payment dialog.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popuwins, null, false);
        bottomDialog.setCancelable(true);
        TextView tv_on = contentView.findViewById(R.id.tv_on);
        TextView tv_qx = contentView.findViewById(R.id.delete_tv);
        ImageView iv_wecat = contentView.findViewById(R.id.iv_wecat);
        ImageView iv_zfb = contentView.findViewById(R.id.iv_zfb);
        RelativeLayout rel_zfb = contentView.findViewById(R.id.rel_zfb);
        RelativeLayout rel_wecat = contentView.findViewById(R.id.rel_wecat);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        rel_wecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeXf = 1;
                // Picking a method stores it in typeXf and swaps the two check icons so the choice
                // is visible.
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
                // The dialog is closed right after the request is sent; the loading indicator
                // stays until onWxSuccess or onZhifubaoSuccess hides it.
                if (typeXf == 1) {//微信
                    showLoading();
                    ZhiFuPresenter.getInstance().getWx(orderNum, money, MyOrderFragment3.this);
                } else {//支付宝
                    showLoading();
                    ZhiFuPresenter.getInstance().getZhiFuBao(orderNum, money, MyOrderFragment3.this);
                }
                bottomDialog.dismiss();
            }
        });
        final Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
    }

    /**
     * The parameter hides the field, so this.list is the adapter's list and list is the reply; a
     * null reply leaves the loaded rows unchanged.
     */
    @Override
    public void onOrderListSuccess(List<OrderBean> list) {
        hideLoading();
        // Ends only the pull animation that onRefresh or onLoadMore started, then clears its flag.
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
        // A first-page reply replaces the old rows and turns load-more back on.
        if (page == 1) {
            this.list.clear();
            refreshLayout.setNoMoreData(false);
        }
        if (list != null) {
            this.list.addAll(list);

            // With page_count 15, a reply of 15 rows keeps load-more on, while a reply of 7 rows,
            // or of 0, marks the list as having no more data.
            if (list.size() != page_count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (this.list.size() > 0) {
            lin.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            lin.setVisibility(View.VISIBLE);
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderDelSuccess(String s) {
        showToast("取消成功");
        page = 1;
        getDataView();
    }

    @Override
    public void onTxSuccess(String s) {
        hideLoading();
        showToast("已提醒发货");
    }

    @Override
    public void onQuRenSuccess(String s) {
        hideLoading();
        page = 1;
        getDataView();
    }

    @Override
    public void onOrderSqFpSuccess(String s) {
        hideLoading();
        // bottomDialog is set in getInitViewsed, the only place that sends this request, so it is
        // not null here.
        bottomDialog.dismiss();
        //申请，，，调用客服
        UserInfo userInfo = new UserInfo();
        userInfo.setId("kefuchannelimid_689088");
        userInfo.setIsGroup("");
        userInfo.setImage("");
        userInfo.setName("客服中心");
        // After the application succeeds, the user is sent to a customer-service chat through
        // DemoHelper, with a fixed id and display name.
        DemoHelper.getInstance().toChatActivity(getActivity(), userInfo);
    }

    @Override
    public void onOrderDetailSuccess(OrBean orBean) {
        // The order detail is sent to the web page as JSON inside the URL query, percent-encoded.
        String orderInfo = Uri.encode(new Gson().toJson(orBean.getDetail()));

        //"orderConfirm?uid={userid}&shopData={shopData}&token={token}&jm_str={jm_str}";
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        // Only shopData is percent-encoded; uid, token and jm_str are joined into the query as
        // they are.
        intent.putExtra("url", "orderConfirm?uid=" + CmApplication.getInstance().getUid() + "&shopData=" + orderInfo + "&token=" + CmApplication.getInstance().getToken() + "&jm_str" + "=" + MD5Util.string());
        startActivity(intent);
    }

    @Override
    public void onOrderFpSuccess(List<FaBean> s) {
        faBean.clear();
        if (s != null) {
            faBean = s;
            getInitViewsed(fpId);
        }
    }

    /**
     * Values for Message.what that tell mHandler which kind of Alipay result it has been given.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    public void onZhifubaoSuccess(final String bean) {
        hideLoading();//支付宝支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(bean, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private IWXAPI api;

    @Override
    public void onWxSuccess(ScuuessageWeixinBean bean) {
        hideLoading();
        // Every PayReq field is copied unchanged from the server's reply; no result comes back
        // here, and onEventBus reloads when a "支付成功" string event is posted.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        api.sendReq(request);//调用微信
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String bean) {
        if ("支付成功".equals(bean)) {
            page = 1;
            getDataView();
        }
    }

    /**
     * Created when the fragment is, so it handles messages on the looper of that thread, normally
     * the main thread, where showing toasts and reloading is allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付完成");
                        // A "9000" status reloads from the first page so the list shows the
                        // order's new state.
                        page = 1;
                        getDataView();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Set by onRefresh and onLoadMore and cleared in onOrderListSuccess, so that the right
     * SmartRefreshLayout animation is finished.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadingMore = true;
        // page is raised before the request, so after page 1 the next load-more asks for page 2
        // and its rows are appended.
        page++;
        getDataView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onOrderListSuccess clear the rows and turn load-more back on.
        isRefreshing = true;
        page = 1;
        getDataView();
    }
}
