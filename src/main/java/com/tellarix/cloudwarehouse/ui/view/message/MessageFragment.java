/*
 * Shows the message hub: entries for order messages, offers, system notices and customer-service
 * chat, with a ChatListFragment nested below them. Tapping an entry opens the matching screen. The
 * service entry first needs camera and audio permission; when either is missing it asks through a
 * dialog and RxPermissions, then hands a fixed customer-service UserInfo to DemoHelper.
 * Pull-to-refresh, onResume and becoming visible again all call the reload methods.
 */
package com.tellarix.cloudwarehouse.ui.view.message;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseFragment;
import com.tellarix.cloudwarehouse.ui.view.message.im.fragment.ChatListFragment;
import com.tellarix.cloudwarehouse.ui.view.message.model.Model;
import com.easemob.helpdeskdemo.DemoHelper;
import com.me.lib_base.dialog.YesOrNoDialog;
import com.me.lib_common.bean.UserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息界面
 */
public class MessageFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Starts true and is flipped by onHiddenChanged, so it follows whether the fragment is hidden
     * inside its host.
     */
    private boolean mUserVisibleHint = true;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.lv_grouplist)
    ListView lv_grouplist;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.createtime2)
    TextView createtime2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.rel_youhui)
    RelativeLayout relYouhui;
    @BindView(R.id.order_tv_youhui)
    TextView orderTvYouhui;
    @BindView(R.id.chat_list_frame)
    FrameLayout chatListFrame;
    @BindView(R.id.rel_order)
    RelativeLayout relOrder;
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.news_tv)
    TextView newsTv;
    @BindView(R.id.news_date_tv)
    TextView newsDateTv;
    @BindView(R.id.news_content_tv)
    TextView newsContentTv;
    @BindView(R.id.news_layout)
    RelativeLayout newsLayout;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.service_msg_num)
    TextView serviceMsgNum;
    @BindView(R.id.service_date_tv)
    TextView serviceDateTv;
    @BindView(R.id.service_content_tv)
    TextView serviceContentTv;
    @BindView(R.id.service_layout)
    RelativeLayout serviceLayout;

    private void getGroupsFromHX() {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @OnClick({R.id.service_layout, R.id.news_layout, R.id.rel_order, R.id.rel_youhui, R.id.ivBack})
    public void onClick(View vie) {
        switch (vie.getId()) {
            // Order messages and system notices both open SysTongZhiActivity and differ only in
            // the "type" extra: "2" here and "1" for news_layout.
            case R.id.rel_order://订单消息
                startActivity(new Intent(getActivity(), SysTongZhiActivity.class)
                        .putExtra("type", "2"));
                break;
            case R.id.rel_youhui://优惠资讯
                startActivity(new Intent(getActivity(), YouHuiActivity.class));
                break;
            case R.id.service_layout://客服消息进入聊天页
                RxPermissions rxPermissions = new RxPermissions(this);
                // Camera and audio must both already be granted to skip the dialog. If either is
                // missing, the user sees the explanation first, and the system asks only after
                // they tap yes.
                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) && rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                    gotoChatActivity();
                } else {
                    YesOrNoDialog dialog = new YesOrNoDialog();
                    dialog.setYesOrNoListener("与客服沟通可发送语音、视频、图片，这些功能将行使音视频录制、访问相册/相机，是否允许？", new YesOrNoDialog.YesOrNoListener() {
                        @Override
                        public void yesCallback() {
                            requestPermission();
                        }

                        // Declining closes the dialog without opening the chat.
                        @Override
                        public void noCallBack() {

                        }
                    });
                    dialog.show(getChildFragmentManager(), "camera_audio");
                }
                break;
            case R.id.news_layout://系统通知
                startActivity(new Intent(getActivity(), SysTongZhiActivity.class)
                        .putExtra("type", "1"));
                break;
            case R.id.ivBack:
                getActivity().finish();
                break;
        }

    }

    /**
     * Requests storage as well as camera and audio, a wider set than the two checked in onClick.
     * RxPermissions' request emits one Boolean that is true only when every listed permission is
     * granted, so any denial leaves the user on this screen and does nothing further.
     */
    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean s) {
                        if (s) {
                            gotoChatActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the chat target for the customer-service channel: a fixed id, an empty group flag and
     * image, and a fixed display name. DemoHelper.toChatActivity then receives it together with
     * the host activity.
     */
    private void gotoChatActivity() {
        UserInfo userInfo = new UserInfo();
        userInfo.setId("kefuchannelimid_689088");
        userInfo.setIsGroup("");
        userInfo.setImage("");
        userInfo.setName("客服中心");


        DemoHelper.getInstance().toChatActivity(getActivity(), userInfo);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        // This fragment handles refresh itself. Load more is switched off, so the layout's pull-up
        // gesture does not reach onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
        // The conversation list goes below the entries (after recreation it is restored there).
        if (getChildFragmentManager().findFragmentById(R.id.chat_list_frame) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.chat_list_frame, new ChatListFragment()).commit();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed and the footer marked as having no more data before the
        // reload calls run, so the indicator does not wait on them.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
        getGroupsFromHX();
        getServiceMsg();
        getData();
    }

    public void setUid(String uid) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, for example on returning from the chat or a
        // notice screen.
        getGroupsFromHX();
        getData();
        getServiceMsg();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passes uid to a new instance through the arguments bundle under the key "str", which the
     * system keeps when it recreates the fragment.
     */
    public static MessageFragment newInstance(String uid) {
        MessageFragment mf = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", uid);
        mf.setArguments(bundle);
        return mf;
    }

    /**
     * Called when a show or hide transaction changes visibility, not on pause or resume. Hiding
     * sets the shared CmApplication.fid to "3". Showing again reloads service messages and data
     * but skips getGroupsFromHX.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mUserVisibleHint = false;
            CmApplication.fid = "3";
        } else {
            mUserVisibleHint = true;
            getServiceMsg();
            getData();
        }
    }

    private void getData() {

    }

    public void getServiceMsg() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
