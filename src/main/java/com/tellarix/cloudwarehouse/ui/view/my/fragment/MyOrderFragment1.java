/*
 * Shows one paged list of orders, filtered by the type passed to newInstance, and lets each row
 * start payment, reminders, receipt confirmation, deletion, invoice requests or web pages. Row
 * actions go to the singleton presenters, which answer through this fragment's viewer methods.
 * Every list load goes through getDataView. The page field and the refreshing/loadingMore flags
 * are shared between the refresh callbacks and onOrderListSuccess, so page 1 replaces the list and
 * later pages append to it. Payment opens a bottom dialog that records the chosen channel in
 * typeXf, then either sends a WeChat request through api or runs Alipay on a worker thread that
 * posts its result to mHandler.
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

public class MyOrderFragment1 extends BaseFragment implements OnRefreshLoadMoreListener, OrderViewer, ZhiFuViewer {

    /**
     * Message codes that mHandler switches on; the Alipay thread in onZhifubaoSuccess only ever
     * posts SDK_PAY_FLAG.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin)
    LinearLayout lin;

    private OrderAdapter orderAdapter;
    /**
     * Order filter sent with each list request; 99 holds only until initView reads the argument
     * stored by newInstance.
     */
    private int type = 99;
    /**
     * One-based page index: reset to 1 for any reload that should replace the list, and
     * incremented by onLoadMore.
     */
    private int page = 1;
    private int page_count = 15;//每页显示条数
    /**
     * Backing list shared with orderAdapter by reference, so it is cleared and filled in place and
     * never replaced.
     */
    private List<OrderBean> list = new ArrayList<>();
    private IWXAPI api;
    private int typeXf = 1;//微信状态  1微信   2支付宝

    /**
     * Receives results from the Alipay worker thread; a Handler built without a Looper argument
     * runs on the Looper of the thread that created the fragment, which is where showToast and
     * getDataView touch views.
     */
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
                        showToast("\u652f\u4ed8\u5b8c\u6210");
                        // Reload from the first page so the paid order shows its new status.
                        page = 1;
                        getDataView();
                    } else {
                        showToast("\u652f\u4ed8\u5931\u8d25");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Stores the order type in the arguments bundle, where initView reads it back under the same
     * "type" key.
     */
    public static MyOrderFragment1 newInstance(int type) {
        MyOrderFragment1 fragment = new MyOrderFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order id remembered by onClicksFa until the invoice list arrives in onOrderFpSuccess, which
     * then opens the invoice dialog for that order.
     */
    private String fpId = "";
    /**
     * Gate for getDataView: while the fragment is hidden, no list request is sent.
     */
    private boolean mUserVisibleHint = true;
    /**
     * Entries shown in the invoice dialog; the aBoolean field of each entry marks the one selected
     * row.
     */
    private List<FaBean> faBean = new ArrayList<>();
    @Override
    public void initView() {
        // Paired with unregister in onDestroyView; the @Subscribe methods below receive adapter
        // events and payment status strings.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.finishRefresh();
        // Must be read before any getDataView call, because the list request sends type.
        type = getArguments().getInt("type");
        // Each row action opens the payment dialog, calls an OrderListPresenter method that
        // answers through one of the viewer callbacks below, or opens HelpActivity with a page
        // path as its "url" extra.
        orderAdapter = new OrderAdapter(list, getActivity(), new OrderAdapter.OnClickListener() {
            @Override
            public void onClick(String type, String orderId, String money) {
                // WeChat is preselected each time the payment dialog opens.
                typeXf = 1;
                getInitView(orderId,money);
            }

            @Override
            public void onClicks(String orderId,String number,String money) {
                showLoading();
                OrderListPresenter.getInstance().getTxOrder(orderId, MyOrderFragment1.this);
            }

            @Override
            public void onClicksd(String orderId) {
                showLoading();
                OrderListPresenter.getInstance().getQuRenOrder(orderId, MyOrderFragment1.this);
            }

            @Override
            public void onClicksdel(String orderId) {
                showLoading();
                OrderListPresenter.getInstance().getOrderDels(orderId, MyOrderFragment1.this);
            }

            @Override
            public void onClicksFa(String orderId) {
                fpId = orderId;
                // No loading indicator is shown here; the dialog opens only once the list comes
                // back in onOrderFpSuccess.
                OrderListPresenter.getInstance().getOrderFp(MyOrderFragment1.this);
            }

            @Override
            public void onClickspj(String orderId,String item) {
                    // The page path, uid, token and the MD5Util.string() value are joined into the
                    // query; item is forwarded exactly as the adapter passed it.
                    startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url", "evaluate?uid="+ CmApplication.getInstance().getUid()+"&item="+item
                                +"&type=1"+ "&token="+ CmApplication.getInstance().getToken()+"&jm_str="+ MD5Util.string()));
            }

            @Override
            public void onClicksSh(String orderId, String item) {
                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url", "afterSale?uid="+ CmApplication.getInstance().getUid()+"&item="+item
                                 +"&type=1"+ "&token="+ CmApplication.getInstance().getToken()+"&jm_str="+ MD5Util.string()));
            }

            @Override
            public void onClickYc(String invoiceorder_id, String st) {
                showLoading();
                OrderListPresenter.getInstance().getOrderYc(invoiceorder_id, st, MyOrderFragment1.this);
            }

            @Override
            public void onClickZl(String status) {
                OrderListPresenter.getInstance().getOrderDetail(status, MyOrderFragment1.this);
            }

            @Override
            public void onClickZlSS(String status) {
                // A status of "1" and any other value show different notices; no request is made.
                if (status.equals("1")) {
                    showToast("\u5df2\u7533\u8bf7" );
                } else {
                    showToast("\u5df2\u5f00\u7968" );
                }
            }
        });
        listView.setAdapter(orderAdapter);
        //创建微信API
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        //注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private Dialog bottomDialog;

    private FaAdapter faAdapter;

    /**
     * Builds the bottom invoice dialog for order id over faBean. Tapping a row selects it, the
     * submit button sends the selected entry's id with the order id, and the third button opens
     * the invoice management page. The dialog is kept in a field so that onOrderSqFpSuccess can
     * dismiss it.
     */
    private void getInitViewsed(String id) {
        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null, false);
        bottomDialog.setCancelable(true);
        NoScrollListView faListView = contentView.findViewById(R.id.noscrolllistView);
        TextView btOut = contentView.findViewById(R.id.btn_groupdetail_out);
        TextView deleteTv = contentView.findViewById(R.id.delete_tv);
        TextView tvTj = contentView.findViewById(R.id.tv_tj);
        faAdapter = new FaAdapter(faBean, getActivity());
        faListView.setAdapter(faAdapter);
        faAdapter.notifyDataSetChanged();

        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        faListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every entry before setting one keeps at most one entry selected.
                for (int i = 0; i < faBean.size(); i++) {
                    faBean.get(i).aBoolean = false;
                }
                faBean.get(position).aBoolean = true;
                faAdapter.notifyDataSetChanged();
            }
        });
        //用选中的发票信息申请开票
        btOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row selected, no request is sent and the dialog stays open.
                for (int i = 0; i < faBean.size(); i++) {
                    if (faBean.get(i).aBoolean) {
                        showLoading();
                        OrderListPresenter.getInstance().getOrderSqFp(id, faBean.get(i).getId(), MyOrderFragment1.this);
                    }
                }
            }
        });
        tvTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), HelpActivity.class)
                        .putExtra("url",  "InvoicingManagement?uid="+ CmApplication.getInstance().getUid()
                                + "&token="+CmApplication.getInstance().getToken()+ "&jm_str="+MD5Util.string()));
                bottomDialog.dismiss();
            }
        });


        // Bottom-anchored, full-width and wrap-content high; the content view is set on the window
        // before show().
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();


    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order;
    }

    /**
     * 页面隐藏的时候触发
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // 不可见
            mUserVisibleHint = false;
        } else {
            // autoRefresh ends in onRefresh, which reloads page 1 once the fragment is visible
            // again.
            refreshLayout.autoRefresh();
            // 可见
            mUserVisibleHint = true;
        }
    }

    /**
     * Entry point for every list load; it sends type, page and page_count, and the result lands in
     * onOrderListSuccess.
     */
    private void getDataView() {
        if (mUserVisibleHint) {
            showLoading();
            OrderListPresenter.getInstance().getOrderList(type, page, page_count, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page.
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
        if (event.anInt == 1) {
            showLoading();
            OrderListPresenter.getInstance().getOrderDel(event.invoiceorder_id, this);
        }
    }

    /**
     * Payment dialog for one order. The two rows switch typeXf and the check images. The confirm
     * button sends OrderNum and money to ZhiFuPresenter, using WeChat for typeXf 1 and Alipay for
     * any other value, then closes. Unlike the invoice dialog, this Dialog is a local variable.
     */
    private void getInitView(String OrderNum,String money) {
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popuwins, null, false);
        bottomDialog.setCancelable(true);

        TextView tvOn = contentView.findViewById(R.id.tv_on);
        TextView deleteTv = contentView.findViewById(R.id.delete_tv);
        ImageView iv_wecat = contentView.findViewById(R.id.iv_wecat);
        ImageView iv_zfb = contentView.findViewById(R.id.iv_zfb);


        RelativeLayout rlWecat = contentView.findViewById(R.id.rel_wecat);
        RelativeLayout rlZfb = contentView.findViewById(R.id.rel_zfb);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        rlWecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeXf = 1;
                iv_wecat.setImageResource(R.drawable.mygou_s);
                iv_zfb.setImageResource(R.drawable.mygou_n);
            }
        });
        rlZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeXf = 2;
                iv_wecat.setImageResource(R.drawable.mygou_n);
                iv_zfb.setImageResource(R.drawable.mygou_s);
            }
        });
        //按所选方式发起支付
        tvOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeXf == 1) {
                    showLoading();
                    ZhiFuPresenter.getInstance().getWx(OrderNum,money,MyOrderFragment1.this);
                } else {
                    showLoading();
                    ZhiFuPresenter.getInstance().getZhiFuBao(OrderNum,money,MyOrderFragment1.this);
                }
                bottomDialog.dismiss();
            }
        });


        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();


    }

    /**
     * 订单列表
     *
     * @param list
     */
    @Override
    public void onOrderListSuccess(List<OrderBean> list) {
        hideLoading();

        // These flags tell which SmartRefreshLayout animation was started, so only that one is
        // finished.
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
        // Example with page_count 15: page 1 returning 15 items clears the list, re-enables
        // load-more and shows 15 rows; page 2 returning 7 items appends to 22 and marks no more
        // data.
        if (page == 1) {
            this.list.clear();
            refreshLayout.setNoMoreData(false);
        }
        // A null result adds nothing and leaves load-more as it was.
        if (list != null) {
            this.list.addAll(list);
            if (list.size() != page_count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // lin is the empty-state view, shown instead of the list when nothing is loaded.
        if (this.list.size() > 0) {
            lin.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            lin.setVisibility(View.VISIBLE);
        }
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * 取消订单
     *
     * @param str
     */
    @Override
    public void onOrderDelSuccess(String str) {
        showToast("\u53d6\u6d88\u6210\u529f");
        page = 1;
        getDataView();
    }

    /**
     * 提醒订单
     *
     * @param str
     */
    @Override
    public void onTxSuccess(String str) {
        hideLoading();
        showToast("\u5df2\u63d0\u9192\u53d1\u8d27");
    }

    @Override
    public void onQuRenSuccess(String str) {
        hideLoading();
        // Confirming receipt changes the order's status, so page 1 is reloaded.
        page = 1;
        getDataView();
    }

    @Override
    public void onOrderSqFpSuccess(String str) {
        hideLoading();
        // Dismisses the invoice dialog opened by getInitViewsed, then opens the customer-service
        // chat for a fixed user.
        bottomDialog.dismiss();
        UserInfo user= new UserInfo();
        user.setId("kefuchannelimid_689088");
        user.setIsGroup("");
        user.setImage("");
        user.setName("\u5ba2\u670d\u4e2d\u5fc3");
        DemoHelper.getInstance().toChatActivity(getActivity(), user);
    }

    /**
     * 订单详情
     *
     * @param str
     */
    @Override
    public void onOrderDetailSuccess(OrBean str) {
        Gson gson = new Gson();
        // The order detail is passed to the web page as URL-encoded JSON inside the query string.
        String str1 = Uri.encode(gson.toJson(str.getDetail()));
        // Encoding keeps any & or = inside the JSON from being split into separate query
        // parameters.
        startActivity(new Intent(getActivity(), HelpActivity.class)
                .putExtra("url", "orderConfirm?uid="+ CmApplication.getInstance().getUid()+"&shopData="+str1+
                        "&token="+ CmApplication.getInstance().getToken()+"&jm_str="+MD5Util.string()));


    }
    @Override
    public void onOrderFpSuccess(List<FaBean> str) {
        // faBean is replaced by the presenter's list, so getInitViewsed builds a new FaAdapter
        // each time. A null result leaves the list empty and opens no dialog.
        faBean.clear();
        if (str != null) {
            faBean = str;
            getInitViewsed(fpId);
        }

    }

    /**
     * 支付宝
     *
     * @param str
     */

    @Override
    public void onZhifubaoSuccess(String str) {
        hideLoading();
        final String orderInfo = str;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow returns, which is why it runs off the main
                // thread; its result map reaches mHandler as SDK_PAY_FLAG.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        // 必须异步调用
        new Thread(payRunnable).start();
    }

    /**
     * 微信
     *
     * @param str
     */
    @Override
    public void onWxSuccess(ScuuessageWeixinBean str) {
        hideLoading();
        PayReq request = new PayReq(); //调起微信APP的对象
        // Each field of the server's prepay response is copied into the request unchanged.
        request.appId = str.getAppid();
        request.partnerId = str.getPartnerid();
        request.prepayId = str.getPrepayid();
        request.nonceStr = str.getNoncestr();
        request.timeStamp = str.getTimestamp();
        request.packageValue = str.getPackageX();
        request.sign = str.getSign();
        api.sendReq(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String status) {
        if ("\u652f\u4ed8\u6210\u529f".equals(status)) {
            page = 1;
            getDataView();
        }

    }

    /**
     * Set by onRefresh and onLoadMore, and cleared in onOrderListSuccess once the matching
     * animation has been finished.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadingMore = true;
        // page is now above 1, so onOrderListSuccess appends the result instead of replacing the
        // list.
        page++;
        getDataView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshing = true;
        page = 1;
        getDataView();
    }
}
