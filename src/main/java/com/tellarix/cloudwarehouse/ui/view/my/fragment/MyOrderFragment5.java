/*
 * Shows a paged, pull-to-refresh list of orders for the type passed in the fragment arguments, and
 * lets the user act on each order through adapter callbacks. Row actions call the
 * OrderListPresenter or ZhiFuPresenter singletons, which answer through the OrderViewer and
 * ZhiFuViewer methods here. Most successful actions set page back to 1 and reload through
 * getDataView. Payment is chosen in a bottom dialog: the Alipay order string is paid on a worker
 * thread whose result comes back through mHandler, and the WeChat request goes out through api.
 * The fields page, refreshing and loadingMore are shared between the refresh callbacks and
 * onOrderListSuccess, which uses them to decide whether to replace or append rows and which
 * animation to stop.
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

public class MyOrderFragment5 extends BaseFragment implements OnRefreshLoadMoreListener, OrderViewer, ZhiFuViewer {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin)
    LinearLayout lin;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order;
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Defaults to 99, and initView maps an argument of 0 to 99, so 0 and 99 request the same list.
     */
    private int type = 99;
    /**
     * One-based page number; it is reset to 1 for every full reload and incremented only by
     * onLoadMore.
     */
    private int page = 1;
    /**
     * Page size sent with each request; a reply of any other length ends load-more in
     * onOrderListSuccess.
     */
    private int page_count = 15;
    /**
     * Shared by reference with orderAdapter, so it is cleared and filled in place and the adapter
     * sees the rows after notifyDataSetChanged.
     */
    private List<OrderBean> list = new ArrayList<>();
    private OrderAdapter orderAdapter;
    /**
     * Reset to 1 each time a pay dialog opens, and read by its confirm button to choose the
     * presenter call.
     */
    private int typeXf = 1;//1微信，2支付宝
    private IWXAPI api;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in onZhifubaoSuccess.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付完成");
                        // Page goes back to 1 so the reload replaces the rows instead of appending
                        // them.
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
     * Keeps type in the arguments Bundle, which the framework keeps across fragment recreation;
     * initView reads it back.
     */
    public static MyOrderFragment5 newInstance(int type) {
        MyOrderFragment5 newFragment = new MyOrderFragment5();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        newFragment.setArguments(bundle);

        return newFragment;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroyView; both subscriber methods below run on the
        // main thread.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Requires creation through newInstance, because getArguments returns null when no
        // arguments were set.
        type = getArguments().getInt("type");
        if (type == 0) {
            type = 99;
        }

        // Each callback either opens a dialog, opens a web page in HelpActivity, or calls a
        // presenter whose reply arrives in one of the viewer methods below.
        orderAdapter = new OrderAdapter(list, getActivity(), new OrderAdapter.OnClickListener() {
            @Override
            public void onClick(String type, String price, String detail) {
                // The payment choice restarts at WeChat each time before the dialog is built.
                typeXf = 1;
                getInitView(price, detail);
            }

            @Override
            public void onClicksd(String id) {
                showLoading();
                OrderListPresenter.getInstance().getQuRenOrder(id, MyOrderFragment5.this);
            }

            @Override
            public void onClicksdel(String id) {
                showLoading();
                OrderListPresenter.getInstance().getOrderDels(id, MyOrderFragment5.this);

            }

            @Override
            public void onClicksFa(String id) {
                // The invoice-list request takes no order id, so it is kept here for
                // onOrderFpSuccess to pass to the dialog.
                fpId = id;
                OrderListPresenter.getInstance().getOrderFp(MyOrderFragment5.this);
            }

            @Override
            public void onClickspj(String id, String orderId) {
                // The page path and query are joined by plain concatenation: uid, the order id,
                // type=1, the token and MD5Util.string() as jm_str.
                startActivity(new Intent(getActivity(), HelpActivity.class).putExtra("url", "evaluate?uid=" + CmApplication.getInstance().getUid() + "&item=" + orderId + "&type=1&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
            }

            @Override
            public void onClicksSh(String orde, String orderId) {
                startActivity(new Intent(getActivity(), HelpActivity.class).putExtra("url", "afterSale?uid=" + CmApplication.getInstance().getUid() + "&item=" + orderId + "&type=1&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));

            }

            @Override
            public void onClickYc(String id, String orid) {
                showLoading();
                OrderListPresenter.getInstance().getOrderYc(id, orid, MyOrderFragment5.this);
            }

            @Override
            public void onClickZl(String orderId) {
                // The reply is handled in onOrderDetailSuccess, which opens the order confirmation
                // page.
                OrderListPresenter.getInstance().getOrderDetail(orderId, MyOrderFragment5.this);

            }

            @Override
            public void onClicks(String id, String price, String detail) {
                showLoading();
                OrderListPresenter.getInstance().getTxOrder(id, MyOrderFragment5.this);

            }

            @Override
            public void onClickZlSS(String status) {
                // Only "1" shows the applied message; any other status shows the invoiced one.
                if (status.equals("1")) {
                    showToast("已申请");
                } else {
                    showToast("已开票");
                }


            }

        });
        listView.setAdapter(orderAdapter);

        // Created and registered once per view; onWxSuccess sends its PayReq through this object.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");


    }

    private String fpId = "";
    /**
     * Kept as a field, unlike the pay dialog, so onOrderSqFpSuccess can dismiss it after the
     * invoice request succeeds.
     */
    private Dialog bottomDialog;
    private FaAdapter faAdapter;

    private void getInitViewsed(String id) {
        bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fapiao, null);
        bottomDialog.setCancelable(true);
        NoScrollListView listView = (NoScrollListView) contentView.findViewById(R.id.noscrolllistView);
        TextView tv_on = (TextView) contentView.findViewById(R.id.btn_groupdetail_out);
        TextView delete_tv = (TextView) contentView.findViewById(R.id.delete_tv);
        TextView tv_tj = (TextView) contentView.findViewById(R.id.tv_tj);
        // The adapter holds the same faBean list, so the aBoolean flags changed below appear after
        // notifyDataSetChanged.
        faAdapter = new FaAdapter(faBean, getActivity());
        listView.setAdapter(faAdapter);
        faAdapter.notifyDataSetChanged();

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every flag is cleared, then the tapped one is set; tapping
                // position 2 after position 0 leaves only index 2 true.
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

                // Sends a request for each flagged entry; if nothing is selected nothing is sent
                // and the dialog stays open.
                for (int q = 0; q < faBean.size(); q++) {
                    if (faBean.get(q).aBoolean) {
                        showLoading();
                        OrderListPresenter.getInstance().getOrderSqFp(id, faBean.get(q).getId(), MyOrderFragment5.this);

                    }
                }

            }
        });
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), HelpActivity.class).putExtra("url", "InvoicingManagement?uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
                // The dialog closes once the invoice management page has been started.
                bottomDialog.dismiss();
            }
        });
        // Bottom-anchored, full width and content height; the window's content and layout are set
        // before show.
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        window.setContentView(contentView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();


    }

    /**
     * Follows onHiddenChanged so that getDataView skips requests while the fragment is hidden.
     */
    private boolean mUserVisibleHint = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            this.mUserVisibleHint = false;
        } else {
            this.mUserVisibleHint = true;
        }

    }

    /**
     * 根据 type 来请求不同类型的数据
     */
    private void getDataView() {
        if (mUserVisibleHint) {
            showLoading();
            // The list arrives in onOrderListSuccess; while hidden, no request is made and no
            // loading indicator is shown.
            OrderListPresenter.getInstance().getOrderList(type, page, page_count, this);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning from a HelpActivity page or a payment app
        // shows fresh rows.
        page = 1;
        getDataView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //接收通知后所执行的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicEvent(OrderAdapter.OrderInfoEvent event) {
        // Only events with anInt == 1 cancel the invoice order; the reply goes to
        // onOrderDelSuccess.
        if (event.anInt == 1) {
            showLoading();
            OrderListPresenter.getInstance().getOrderDel(event.invoiceorder_id, MyOrderFragment5.this);
        }
    }

    private void getInitView(String price, String detail) {
        // Local dialog captured by its own listeners; it is not stored in the bottomDialog field.
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popuwins, null);
        bottomDialog.setCancelable(true);
        TextView tv_on = (TextView) contentView.findViewById(R.id.tv_on);
        TextView delete_tv = (TextView) contentView.findViewById(R.id.delete_tv);
        ImageView iv_wecat = (ImageView) contentView.findViewById(R.id.iv_wecat);
        ImageView iv_zfb = (ImageView) contentView.findViewById(R.id.iv_zfb);
        RelativeLayout rel_wecat = (RelativeLayout) contentView.findViewById(R.id.rel_wecat);
        RelativeLayout rel_zfb = (RelativeLayout) contentView.findViewById(R.id.rel_zfb);

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        rel_wecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the choice and swaps the check icons; the Alipay row below does the
                // reverse with 2.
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
                // typeXf 1 calls getWx, which answers in onWxSuccess; any other value calls
                // getZhiFuBao, which answers in onZhifubaoSuccess. The dialog closes at once,
                // before the reply arrives.
                if (typeXf == 1) {
                    showLoading();
                    ZhiFuPresenter.getInstance().getWx(price, detail, MyOrderFragment5.this);
                } else {
                    showLoading();
                    ZhiFuPresenter.getInstance().getZhiFuBao(price, detail, MyOrderFragment5.this);

                }
                bottomDialog.dismiss();
            }
        });
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        window.setContentView(contentView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();


    }

    /**
     * Set by onRefresh and onLoadMore so that onOrderListSuccess stops only the animation that was
     * started.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;

    @Override
    public void onOrderListSuccess(List<OrderBean> beanList) {
        hideLoading();

        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }

        // The first page replaces all rows and turns load-more back on; later pages append.
        if (page == 1) {
            list.clear();
            refreshLayout.setNoMoreData(false);
        }
        if (beanList != null) {
            list.addAll(beanList);
            // A short page ends paging. With page_count 15, a reply of 7 or 0 rows marks no more
            // data, while exactly 15 leaves load-more open for one more request.
            if (beanList.size() != page_count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }

        // lin is the empty-state view and is shown only when no rows remain.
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
    public void onOrderDelSuccess(String bean) {
        showToast("取消成功");
        // Reloads from page 1 so the cancelled order's new state replaces the old rows.
        page = 1;
        getDataView();
    }

    @Override
    public void onTxSuccess(String bean) {
        hideLoading();
        showToast("已提醒发货");
    }

    @Override
    public void onQuRenSuccess(String bean) {
        hideLoading();
        page = 1;
        getDataView();
    }

    @Override
    public void onOrderSqFpSuccess(String bean) {
        hideLoading();
        // Closes the invoice dialog opened by getInitViewsed, then opens a chat with the service
        // account through DemoHelper.
        bottomDialog.dismiss();
        UserInfo user_two = new UserInfo();
        user_two.setId("YOUR_KEFU_IM_ID");
        user_two.setIsGroup("");
        user_two.setImage("");
        user_two.setName("客服中心");
        DemoHelper.getInstance().toChatActivity(getActivity(), user_two);
    }

    @Override
    public void onOrderDetailSuccess(OrBean bean) {
        Gson gson = new Gson();
        // The detail is turned into JSON and encoded with Uri.encode so it can be passed as one
        // query value.
        String jsons = Uri.encode(gson.toJson(bean.getDetail()));
        startActivity(new Intent(getActivity(), HelpActivity.class).putExtra("url", "orderConfirm?uid=" + CmApplication.getInstance().getUid() + "&shopData=" + jsons + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));


    }

    @Override
    public void onOrderFpSuccess(List<FaBean> beanList) {
        // On a null reply the old entries are cleared and no dialog opens; otherwise the field
        // points at the returned list.
        faBean.clear();
        if (beanList != null) {
            faBean = beanList;
            getInitViewsed(fpId);

        }
    }


    @Override
    public void onZhifubaoSuccess(String bean) {
        hideLoading();

        // payV2 waits until the payment finishes, so it runs on its own thread and hands the
        // result to mHandler as SDK_PAY_FLAG.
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

    @Override
    public void onWxSuccess(ScuuessageWeixinBean bean) {
        hideLoading();
        // Every field, including sign, is copied from the server reply; nothing is signed here.
        // The reload comes later, from onResume or the "支付成功" event.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String event) {
        // Any other string posted on EventBus is ignored.
        if ("支付成功".equals(event)) {
            page = 1;
            getDataView();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request so that onOrderListSuccess stops the load-more
        // animation; for example, page 2 appends rows 16–30.
        loadingMore = true;
        page++;
        getDataView();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refreshing from page 1 makes onOrderListSuccess clear the list and re-enable load-more.
        refreshing = true;
        page = 1;
        getDataView();

    }

    /**
     * Invoice entries shown in the invoice dialog; onOrderFpSuccess points this field at each
     * newly returned list.
     */
    private List<FaBean> faBean = new ArrayList<>();
}
