/*
 * Shows one tab of the user's orders in a paged pull-to-refresh list and carries out the actions
 * each order row offers: paying, reminding the seller to ship, confirming, cancelling, deleting,
 * requesting an invoice, and opening web pages for review, after-sale service and order
 * confirmation. Row taps reach the fragment through OrderAdapter callbacks, which call presenter
 * singletons; those answer through the OrderViewer and ZhiFuViewer methods, and several of them
 * set page to 1 and reload through getDataView. Payment uses a bottom dialog that picks WeChat or
 * Alipay. The Alipay result comes back from a worker thread through mHandler, and WeChat success
 * arrives later as an EventBus string. initView registers the fragment with EventBus and
 * onDestroyView unregisters it, so events only arrive while the view exists.
 */
package com.tellarix.cloudwarehouse.ui.view.my.fragment;

import android.annotation.SuppressLint;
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

public class MyOrderFragment4 extends BaseFragment implements OnRefreshLoadMoreListener, OrderViewer, ZhiFuViewer {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin)
    LinearLayout lin;
    private OrderAdapter orderAdapter;
    private FaAdapter faAdapter;

    /**
     * Order status filter sent with every list request; initView turns an argument of 0 into 99,
     * so 99 is the value the request receives for that tab.
     */
    private int type = 99;
    /**
     * One-based page number of the next request. page_count is the page size, and a returned batch
     * of any other size ends loading more.
     */
    private int page = 1;
    private int page_count = 15;

    /**
     * Backing list handed to OrderAdapter; it is changed in place so the adapter always sees the
     * current rows.
     */
    private List<OrderBean> list = new ArrayList<>();

    /**
     * Message.what codes that mHandler switches on; the Alipay worker thread sends SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IWXAPI api;

    /**
     * The type goes into the fragment arguments so initView can read it back; creating the
     * fragment without this method leaves getArguments() null.
     */
    public static MyOrderFragment4 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyOrderFragment4 fragment = new MyOrderFragment4();
        fragment.setArguments(args);
        return  fragment;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by PayTask.payV2 in onZhifubaoSuccess.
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
                        // A successful payment changes the order status, so the list is reloaded
                        // from the first page.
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
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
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

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order;
    }

    /**
     * Holds the order id between onClicksFa and onOrderFpSuccess, because the invoice-title
     * request itself carries no order id.
     */
    private String fpId = "";

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Reads the type set by newInstance; 0 is mapped to 99 before any request is made.
        type = getArguments().getInt("type");
        if (type == 0) {
            type = 99;
        }
        orderAdapter = new OrderAdapter(list, getActivity(), new OrderAdapter.OnClickListener() {
            @Override
            public void onClick(String orderNum,String sumMoney, String id) {
                // Resets the payment method to 1 (WeChat) each time the pay dialog opens, so tv_on
                // uses WeChat until the Alipay row is tapped.
                typeXf=1;
                getInitView(sumMoney,id);
            }

            @Override
            public void onClicks(String orderNum, String sumMoney, String id) {
                showLoading();
                OrderListPresenter.getInstance().getTxOrder(orderNum,MyOrderFragment4.this);
            }

            @Override
            public void onClicksd(String orderId) {
                showLoading();
                OrderListPresenter.getInstance().getQuRenOrder(orderId,MyOrderFragment4.this);
            }

            @Override
            public void onClicksdel(String orderId) {
                showLoading();
                OrderListPresenter.getInstance().getOrderDels(orderId,MyOrderFragment4.this);
            }

            @Override
            public void onClicksFa(String orderId) {
                fpId = orderId;
                // Only loads the invoice titles; the dialog opens later, when onOrderFpSuccess
                // receives them.
                OrderListPresenter.getInstance().getOrderFp(MyOrderFragment4.this);
            }

            @Override
            public void onClickspj(String orderNum, String orderId) {
                // HelpActivity is given a relative page path with the uid, order id, token and the
                // MD5Util.string() value as query parameters; the after-sale and
                // invoice-management pages below are built the same way.
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url","evaluate?uid=" + CmApplication.getInstance().getUid() + "&item=" + orderId + "&type=1&token="+ CmApplication.getInstance().getToken()+"&jm_str="+MD5Util.string()));
            }

            @Override
            public void onClicksSh(String orderNum, String orderId) {
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url","afterSale?uid=" + CmApplication.getInstance().getUid() + "&item=" + orderId + "&type=1&token="+ CmApplication.getInstance().getToken()+"&jm_str="+MD5Util.string()));
            }

            @Override
            public void onClickYc(String orderNum, String id) {
                showLoading();
                OrderListPresenter.getInstance().getOrderYc(orderNum,id,MyOrderFragment4.this);
            }

            @Override
            public void onClickZl(String id) {

                // No loading indicator is shown here; onOrderDetailSuccess opens the confirmation
                // page with the returned detail.
                OrderListPresenter.getInstance().getOrderDetail(id,MyOrderFragment4.this);
            }

            @Override
            public void onClickZlSS(String status) {
                // Only "1" shows the applied message, and every other status shows the issued one;
                // a null status would throw here.
                if (status.equals("1")){
                    showToast("已申请");
                }else{
                    showToast("已开票");
                }
            }
        });
        listView.setAdapter(orderAdapter);

        // The WeChat API is created and registered each time the view is set up; onWxSuccess sends
        // its payment request through this instance.
        api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER", false);
        api.registerApp("WX_APP_ID_PLACEHOLDER");

    }

    private Dialog bottomDialog;
    /**
     * Builds the invoice-title bottom dialog over faBean. It is kept in a field rather than a
     * local so that onOrderSqFpSuccess can dismiss it after the invoice request succeeds.
     */
    private void getInitViewsed(String id) {
        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null, false);
        bottomDialog.setCancelable(true);
        final NoScrollListView noScrollGridView = view.findViewById(R.id.noscrolllistView);
        TextView btn_groupdetail_out =  view.findViewById(R.id.btn_groupdetail_out);
        TextView delete_tv =  view.findViewById(R.id.delete_tv);
        TextView tv_tj =  view.findViewById(R.id.tv_tj);
        faAdapter = new FaAdapter(faBean, getActivity());
        noScrollGridView.setAdapter(faAdapter);
        faAdapter.notifyDataSetChanged();

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Keeps exactly one title selected: clear every flag, then set the tapped one.
                // With three titles, tapping index 2 leaves false, false, true.
                for (int j = 0; j < faBean.size(); j++) {
                    faBean.get(j).aBoolean = false;
                }
                faBean.get(i).aBoolean = true;
                faAdapter.notifyDataSetChanged();
            }
        });

        btn_groupdetail_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the invoice request for each selected title. Because of the single
                // selection above this is at most one call, and with none selected nothing is sent
                // and the dialog stays open.
                for (int j = 0; j < faBean.size(); j++) {
                    if (faBean.get(j).aBoolean) {
                        showLoading();
                        OrderListPresenter.getInstance().getOrderSqFp(id,faBean.get(j).getId(),MyOrderFragment4.this);
                }
                }
            }
        });

        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url","InvoicingManagement?uid=" + CmApplication.getInstance().getUid()+ "&token="+ CmApplication.getInstance().getToken()+"&jm_str="+MD5Util.string()));
                bottomDialog.dismiss();
            }
        });

        // Pins the dialog to the bottom at full width, with the height taken from its content.
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();

    }

    /**
     * Gates getDataView: false while the fragment is hidden through hide/show, so a hidden tab
     * makes no list requests.
     */
    private boolean mUserVisibleHint = true;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            mUserVisibleHint=false;
        }else{
            mUserVisibleHint=true;
        }
    }

    /**
     * Requests whatever page is current, so callers set page first: 1 to replace the list, or an
     * incremented value to append.
     */
    private void getDataView(){
        if (mUserVisibleHint){
            showLoading();
            OrderListPresenter.getInstance().getOrderList(this.type,page, page_count,this);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, for example after returning from one of the
        // HelpActivity pages.
        page = 1;
        getDataView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicEvent(OrderAdapter.OrderInfoEvent event) {
        // Only events with anInt 1 trigger a deletion by invoiceorder_id, and the result arrives
        // in onOrderDelSuccess.
        if (event.anInt == 1) {
            showLoading();
            OrderListPresenter.getInstance().getOrderDel(event.invoiceorder_id,this);

        }
    }

    /**
     * Builds the payment-method dialog. The local bottomDialog shadows the invoice dialog field,
     * so the two dialogs never dismiss each other.
     */
    private void getInitView(String OrderNum,String money) {
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_popuwins, null, false);
        bottomDialog.setCancelable(true);
        TextView tv_on = view.findViewById(R.id.tv_on);
        TextView delete_tv = view.findViewById(R.id.delete_tv);
        final ImageView iv_wecat = view.findViewById(R.id.iv_wecat);
        final ImageView iv_zfb = view.findViewById(R.id.iv_zfb);
        RelativeLayout rel_wecat = view.findViewById(R.id.rel_wecat);
        RelativeLayout rel_zfb = view.findViewById(R.id.rel_zfb);

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        rel_wecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeXf = 1;
                iv_wecat.setImageResource(R.drawable.mygou_s);
                iv_zfb.setImageResource(R.drawable.mygou_n);
            }
        });

        rel_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeXf = 2;
                iv_wecat.setImageResource(R.drawable.mygou_n);
                iv_zfb.setImageResource(R.drawable.mygou_s);
            }
        });
        tv_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any value other than 1 goes to Alipay; each path shows loading until its
                // onWxSuccess or onZhifubaoSuccess callback hides it.
                if (typeXf==1){
                    showLoading();
                    ZhiFuPresenter.getInstance().getWx(OrderNum,money,MyOrderFragment4.this);
                }else{
                    showLoading();
                    ZhiFuPresenter.getInstance().getZhiFuBao(OrderNum,money,MyOrderFragment4.this);
                }
                bottomDialog.dismiss();
            }
        });


        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
    }

    /**
     * Chosen payment method, 1 for WeChat and 2 for Alipay; set by the adapter callback and by the
     * two dialog rows.
     */
    private int typeXf=1;
    /**
     * These two flags are set by onRefresh and onLoadMore so that onOrderListSuccess finishes only
     * the gesture that started the request.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    @Override
    public void onOrderListSuccess(List<OrderBean> beanList) {
        hideLoading();
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
        // Page 1 replaces the rows and re-enables loading more, while later pages append. For
        // example, page 2 returning 15 items gives 30 rows with more allowed, and returning 7
        // gives 22 rows and ends loading more.
        if (this.page == 1) {
            this.list.clear();
            refreshLayout.setNoMoreData(false);
        }
        // A null batch adds nothing and leaves the no-more-data state unchanged.
        if (beanList != null) {
            this.list.addAll(beanList);
            if (beanList.size() != this.page_count)
                refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // lin is the empty-state view, shown in place of the list when no rows remain.
        if (list.size()>0){
            lin.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }else {
            listView.setVisibility(View.GONE);
            lin.setVisibility(View.VISIBLE);
        }
        this.orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderDelSuccess(String msg) {
        showToast("取消成功");
        // Reloads from page 1 so the cancelled order shows its new state; getDataView shows
        // loading again.
        page =1;
        getDataView();
    }

    @Override
    public void onTxSuccess(String msg) {
        hideLoading();
        showToast("已提醒发货");
    }

    @Override
    public void onQuRenSuccess(String msg) {
        hideLoading();
        page =1;
        getDataView();
    }

    @Override
    public void onOrderSqFpSuccess(String msg) {
        hideLoading();
        // Closes the invoice-title dialog and then opens the customer-service chat through
        // DemoHelper with a UserInfo named for the service centre.
        bottomDialog.dismiss();

        UserInfo helpUserInfo = new UserInfo();
        helpUserInfo.setId("KEFU_CHANNEL_IM_ID_PLACEHOLDER");
        helpUserInfo.setIsGroup("");
        helpUserInfo.setImage("");
        helpUserInfo.setName("客服中心");
        DemoHelper.getInstance().toChatActivity(getActivity(), helpUserInfo);
    }

    @Override
    public void onOrderDetailSuccess(OrBean bean) {
        Gson gson = new Gson();
        // The detail is serialised to JSON and placed into the URL query, percent-encoded.
        String shp = Uri.encode(gson.toJson(bean.getDetail()));
        // Opens the orderConfirm page with the encoded detail passed as shopData, next to the
        // usual uid, token and MD5Util.string() parameters.
        startActivity(new Intent(getActivity(), HelpActivity.class)
                .putExtra("url","orderConfirm?uid=" + CmApplication.getInstance().getUid() + "&shopData=" + shp + "&token="+ CmApplication.getInstance().getToken()+"&jm_str="+MD5Util.string()));
    }

    /**
     * Invoice titles shared by onOrderFpSuccess, the dialog adapter and its click handlers; the
     * presenter's list replaces it by reference.
     */
    private List<FaBean> faBean = new ArrayList<>();

    @Override
    public void onOrderFpSuccess(List<FaBean> faBeans) {
        // A null response leaves the titles empty and opens no dialog.
        faBean.clear();
        if (faBeans != null) {
            faBean = faBeans;
            getInitViewsed(fpId);
        }
    }

    @Override
    public void onZhifubaoSuccess(final String orderInfo) {
        hideLoading();
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and sends its
        // result map to mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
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
    public void onWxSuccess(ScuuessageWeixinBean bean) {
                hideLoading();
                    // Copies the server-supplied, already signed fields into a WeChat PayReq.
                    // sendReq returns no payment outcome here; the list is reloaded when
                    // onEventBus receives the success string.
                    PayReq request = new PayReq();//微信支付SDK里面的
                    request.appId = bean.getAppid();//应用id
                    request.partnerId = bean.getPartnerid();//商户号
                    request.prepayId = bean.getPrepayid();//预支付交易会话ID
                    request.nonceStr = bean.getNoncestr();//随机字符串
                    request.timeStamp = bean.getTimestamp();//时间戳
                    request.packageValue = bean.getPackageX();//扩展字段
                    request.sign = bean.getSign();
                    api.sendReq(request);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String event) {
        // Only this exact string reloads the list; all other String events are ignored.
        if ("支付成功".equals(event)) {
            page = 1;
            getDataView();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        isLoadingMore = true;
        // The page is advanced before the request, so the reply is appended below the existing
        // rows.
        page += 1;
        getDataView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefreshing = true;
        // Pull-to-refresh always restarts from the first page, which clears the list when the
        // reply arrives.
        page = 1;
        getDataView();

    }
}
