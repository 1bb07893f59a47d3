/*
 * Shows one tab of the user's orders as a paged list and turns taps on list items into order
 * actions through the presenters, such as cancelling, reminding the shop to ship, confirming
 * receipt, invoicing, paying, rating and after-sale. The tab index comes from the "type" argument
 * and selects the status filter in initData; page and loadingMore track paging, and
 * onOrderListSuccess and onError consume each list response. To pay, getInitView's bottom dialog
 * sets typeXf. The presenter then returns either a WeChat payload, which is passed to api, or an
 * Alipay order string, which runs on a worker thread and reports back through mHandler. For an
 * invoice, onClicksFa stores fpId and fetches the invoice entries, onOrderFpSuccess opens a
 * selection dialog, and the submit button sends getOrderSqFp. The list reloads from page 1 on
 * resume, on becoming visible, on pull-to-refresh, after a cancel or a confirmed receipt, and
 * after an Alipay status of 9000.
 */
package com.tellarix.cloudwarehouse.ui.view.my.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseFragments;
import com.tellarix.cloudwarehouse.common.DialogHints;
import com.tellarix.cloudwarehouse.ui.view.my.HelpActivity;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.FaAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.MyOrderAdapters;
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
import com.tellarix.requestlib.BaseResponse;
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

/**
 * The presenters report back through the OrderViewer and ZhiFuViewer callbacks below, always with
 * this fragment passed as the viewer.
 */
public class MyOrderFragments extends BaseFragments implements OrderViewer, ZhiFuViewer, OnRefreshLoadMoreListener {
    @BindView(R.id.my_order_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.my_order_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin)
    TextView lin;
    /**
     * Tab index, read from the "type" argument in initView and setUserVisibleHint. initData sends
     * status 99 for tab 0 and passes tabs 1 to 5 through unchanged.
     */
    private int type = 99;
    /**
     * Page numbers start at 1, and each request asks for page_count orders.
     */
    private int page = 1;
    private int page_count = 10;
    private MyOrderAdapters adapter;

    /**
     * Holds every loaded page. It is cleared only when a page-1 response arrives, so later pages
     * append.
     */
    private List<OrderBean> list = new ArrayList<>();
    private OrderAdapter orderAdapter;
    /**
     * Chosen payment channel: 1 means WeChat and 2 means Alipay. It is reset to 1 each time the
     * pay dialog is opened.
     */
    private int typeXf = 1;

    private IWXAPI api;


    /**
     * Values for Message.what that tell mHandler which SDK result the message carries.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Resetting to page 1 makes the reload replace the list instead of
                        // appending to it, so the paid order's new status shows.
                        page = 1;
                        initData();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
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
     * initView and setUserVisibleHint both read "type" from the arguments, so the fragment must be
     * created here or given that argument some other way.
     */
    public static MyOrderFragments newInstance(int number) {

        MyOrderFragments fragments = new MyOrderFragments();

        Bundle bundle = new Bundle();

        bundle.putInt("type", number);

        fragments.setArguments(bundle);

        return fragments;

    }

    @Override
    public void onOrderListSuccess(List<OrderBean> orderBeans) {
        hideLoading();
        // Clearing the flag here stops a later onError from stepping back a page that has already
        // loaded.
        loadingMore = false;
        if (page == 1) {
            list.clear();
        }
        if (orderBeans != null) {
            list.addAll(orderBeans);
        }
        adapter.setData(list);
        if (list.size() <= 0) {
            lin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOrderDelSuccess(String s) {
        showToast("取消成功");
        // Reloads from the first page so the cancelled order's status changes in the list.
        page = 1;
        initData();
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
        initData();
    }

    @Override
    public void onOrderSqFpSuccess(String s) {
        hideLoading();
        bottomDialog.dismiss();
        UserInfo userInfo = new UserInfo();
        userInfo.setId("kefu");
        userInfo.setIsGroup("");
        userInfo.setImage("");
        userInfo.setName("客服中心");
        DemoHelper.getInstance().toChatActivity(getActivity(), userInfo);
    }

    @Override
    public void onOrderDetailSuccess(OrBean orBean) {
        // The order detail is sent as encoded JSON inside the URL query, together with the uid, the
        // token and MD5Util.string().
        Gson gson = new Gson();
        // Uri.encode escapes characters such as &, = and quotes, so the JSON cannot split the
        // query string.
        String s = Uri.encode(gson.toJson(orBean.getDetail()));
        startActivity(new Intent(getActivity(), HelpActivity.class)
                .putExtra("url", "orderConfirmAgain?uid=" + CmApplication.getInstance().getUid() + "&shopData=" + s
                        + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
    }

    /**
     * The invoice dialog is kept in a field so onOrderSqFpSuccess can dismiss it later. The pay
     * dialog in getInitView uses its own local variable instead.
     */
    private Dialog bottomDialog;
    private FaAdapter faAdapter;

    @Override
    public void onOrderFpSuccess(List<FaBean> stringList) {
        faBean.clear();
        if (stringList != null) {
            faBean = stringList;
        }
        getInitViewsed(fpId);
    }

    /**
     * Each call builds a new bottom dialog that lists faBean and lets the user pick exactly one
     * entry.
     */
    private void getInitViewsed(String fpId) {

        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null, false);
        bottomDialog.setCancelable(true);
        final NoScrollListView noscrolllistView = contentView.findViewById(R.id.noscrolllistView);
        TextView btn_groupdetail_out = contentView.findViewById(R.id.btn_groupdetail_out);
        TextView delete_tv = contentView.findViewById(R.id.delete_tv);
        TextView tv_tj = contentView.findViewById(R.id.tv_tj);
        faAdapter = new FaAdapter(faBean, getActivity());
        noscrolllistView.setAdapter(faAdapter);
        faAdapter.notifyDataSetChanged();
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Single choice: every flag is cleared first, then only the tapped row is marked.
        noscrolllistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
                // One getOrderSqFp request is sent for each entry flagged aBoolean. If none is
                // flagged, nothing is sent and the dialog stays open.
                for (int i = 0; i < faBean.size(); i++) {

                    if (faBean.get(i).aBoolean) {
                        showLoading();
                        OrderListPresenter.getInstance().getOrderSqFp(fpId, faBean.get(i).getId(), MyOrderFragments.this);
                    }
                }
            }
        });
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invoice-management page and closes the dialog without sending a
                // request.
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url", "InvoicingManagement?uid=" + CmApplication.getInstance().getUid()
                                + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
                bottomDialog.dismiss();
            }
        });
        // The dialog sits at the bottom of the screen, uses its slide animation, and spans the
        // full width.
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        //去除弹窗两侧的空白
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
    }

    @Override
    public void onZhifubaoSuccess(String bean) {
        hideLoading();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(bean, true);

                // The result map is built on the worker thread and handled on the Handler's thread
                // as SDK_PAY_FLAG.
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
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView(View view) {
        // The API must be registered before onWxSuccess calls sendReq.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        type = getArguments().getInt("type");

        initRefresh(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // Each adapter callback either opens a dialog or page, or calls a presenter whose reply
        // arrives in one of the viewer callbacks above.
        adapter = new MyOrderAdapters(getActivity(), new MyOrderAdapters.OnClickListener() {
            @Override
            public void onClick(String orderID, String OrderNum, String money) {
                // Pay action: WeChat is preselected each time, then the dialog receives the order
                // number and the amount.
                typeXf = 1;
                getInitView(OrderNum, money);
            }

            @Override
            public void onClicks(String OrderNum, String OrderAllPriceOne, String outTradeNo) {
                // Remind to ship: only the order number is sent, and onTxSuccess shows the toast.
                showLoading();
                OrderListPresenter.getInstance().getTxOrder(OrderNum, MyOrderFragments.this);
            }

            @Override
            public void onClicksd(String OrderNum) {
                intShoHuo(OrderNum);
            }

            @Override
            public void onClicksdel(String OrderNum) {
                showLoading();
                OrderListPresenter.getInstance().getOrderDels(OrderNum, MyOrderFragments.this);
            }

            @Override
            public void onClicksFa(String OrderAllPriceOne) {
                // The id is stored before the async fetch because onOrderFpSuccess reads fpId when
                // the invoice list arrives.
                fpId = OrderAllPriceOne;
                OrderListPresenter.getInstance().getOrderFp( MyOrderFragments.this);
            }

            @Override
            public void onClickspj(String order, String OrderNum) {
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url", "evaluate?uid=" + CmApplication.getInstance().getUid() + "&item=" + OrderNum
                                + "&type=1&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
            }

            @Override
            public void onClicksSh(String OrderAllPriceOne, String OrderNum) {
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url", "afterSale?uid=" + CmApplication.getInstance().getUid() + "&item=" + OrderNum
                                + "&type=1&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
            }

            @Override
            public void onClickYc(String OrderNum, String OrderAllPriceOne) {
                showLoading();
                OrderListPresenter.getInstance().getOrderYc(OrderNum, OrderAllPriceOne, MyOrderFragments.this);
            }

            @Override
            public void onClickZl(String OrderNum) {
                // onOrderDetailSuccess opens the reorder page with the returned detail.
                OrderListPresenter.getInstance().getOrderDetail(OrderNum, MyOrderFragments.this);
            }

            @Override
            public void onClickZlSS(String OrderNum) {
                // Invoice state: "1" shows the applied toast, and any other value shows the issued
                // toast.
                if (OrderNum.equals("1")) {
                    showToast("已申请");
                } else {
                    showToast("已开票");
                }
            }

            @Override
            public void onClickZlQxdd(String OrderNum) {
                showLoading();
                OrderListPresenter.getInstance().getOrderDel(OrderNum, MyOrderFragments.this);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Confirm-receipt prompt: only the positive button calls getQuRenOrder, whose success reloads
     * page 1.
     */
    private void intShoHuo(String Id) {
        DialogHints.Builder builder = new DialogHints.Builder(getActivity());
        builder.setMessage("你是否收到该订单商品?");
        builder.setNegativeButton("未收货", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("已收货", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showLoading();
                OrderListPresenter.getInstance().getQuRenOrder(Id, MyOrderFragments.this);
            }
        });
        builder.create().show();
    }

    /**
     * Pay dialog for order number s and amount s1. The local bottomDialog shadows the field, so
     * the invoice dialog reference is left alone.
     */
    private void getInitView(String s, String s1) {
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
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
        // Each row sets typeXf and swaps the two check images, so the icons match the chosen
        // channel.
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
        tv_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // typeXf 1 asks for a WeChat payload, and any other value asks for an Alipay
                // string. The dialog closes once the request is sent, whatever the outcome.
                if (typeXf == 1) {
                    showLoading();
                    ZhiFuPresenter.getInstance().getWx(s, s1, MyOrderFragments.this);
                } else {
                    showLoading();
                    ZhiFuPresenter.getInstance().getZhiFuBao(s, s1, MyOrderFragments.this);
                }
                bottomDialog.dismiss();
            }
        });
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        //去除弹窗两侧的空白
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
    }

    private void initRefresh(View view) {
        //智能刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Ends the refresh animation, hides the loading indicator and steps the page counter back
     * when a load-more request was pending.
     */
    @Override
    public void onError(BaseResponse response) {
        refreshLayout.finishRefresh();
        hideLoading();
        // Example: load-more raised page from 1 to 2 and the request failed, so page returns to 1
        // and the next load-more asks for page 2 again.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The animation ends right away, not when the data arrives. Page advances before the
        // request, and loadingMore marks it so onError can undo the step.
        refreshLayout.finishLoadMore();
        page++;
        loadingMore = true;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Page 1 makes the response replace the list instead of appending to it.
        page = 1;
        initData();
    }

    /**
     * Invoice target set by onClicksFa and read when the invoice list arrives.
     */
    private String fpId = "";
    /**
     * Starts at 99 and takes the tab index from the first visibility callback.
     */
    private int typenum = 99;
    private List<FaBean> faBean = new ArrayList<>();
    private boolean mUserVisibleHint = true;
    private boolean flag = false;
    /**
     * True from onLoadMore until that page's response or error arrives.
     */
    private boolean loadingMore = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            mUserVisibleHint = true;
            LogUtil.iYx("可见" + type);
            type = getArguments().getInt("type");
            typenum = type;
            System.out.println("wwwwwwwwwwwww" + "可见" + type);
            page = 1;
            initData();
        } else {
            mUserVisibleHint = false;

            type = getArguments().getInt("type");
            System.out.println("wwwwwwwwwwwww" + "不可见" + type);
            if (typenum == 99) {
                typenum = type;
            }
            LogUtil.iYx("不可见" + type);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        initData();
    }

    /**
     * Hides the empty placeholder and shows loading, then requests the current page with the
     * current tab's status. For a type outside 0 to 5 no request is sent.
     */
    private void initData() {
        lin.setVisibility(View.GONE);
        showLoading();
        switch (type) {
            case 0:
                // Tab 0 asks for status 99, while tabs 1 to 5 send their own index as the status.
                OrderListPresenter.getInstance().getOrderList(99, page, page_count, this);
                break;
            case 1:
                OrderListPresenter.getInstance().getOrderList(1, page, page_count, this);

                break;
            case 2:
                OrderListPresenter.getInstance().getOrderList(2, page, page_count, this);

                break;
            case 3:
                OrderListPresenter.getInstance().getOrderList(3, page, page_count, this);
                break;
            case 4:
                OrderListPresenter.getInstance().getOrderList(4, page, page_count, this);

                break;
            case 5:
                OrderListPresenter.getInstance().getOrderList(5, page, page_count, this);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
