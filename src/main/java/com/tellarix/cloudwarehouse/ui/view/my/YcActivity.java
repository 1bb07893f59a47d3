/*
 * Lists the user's hidden items page by page, lets the user tick single items or all of them, and
 * submits the ticked ids to un-hide them. Requests go through MyShouPresenter.getMyYc with the
 * current page, and the results land in onMyYcSuccess, which onMyShouSuccess mirrors. The list
 * fills in place, with page 1 replacing it and later pages appending. SmartRefreshLayout drives
 * refresh, which resets to page 1, and load-more, which moves to the next page. The state kept
 * between calls is page, the shared item list, each item's aBoolean tick flag, and isAgree for the
 * select-all icon. After a successful un-hide the list reloads from page 1.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.YcAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.MyShouPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.MyShouViewer;
import com.tellarix.cloudwarehouse.utils.Utils;
import com.tellarix.cloudwarehouse.widget.NoScrollListView;
import com.me.lib_common.bean.UserLikeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//隐藏
public class YcActivity extends BaseActivity implements MyShouViewer, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_gou)
    TextView myGou;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    /**
     * One-based page index: reset to 1 by refresh and after un-hiding, raised by one on load-more.
     */
    private int page = 1; //页数
    @BindView(R.id.listview)
    NoScrollListView listview;
    /**
     * Shared with YcAdapter, so it is changed in place and followed by notifyDataSetChanged rather
     * than reassigned.
     */
    private List<UserLikeBean> userLikeBeanList = new ArrayList<>();
    private YcAdapter scAdapter;
    /**
     * True when every item is ticked; it picks the mygou_s or mygou_n icon on myGou.
     */
    private boolean isAgree; //是否全选
    private Drawable drawableLeft;
    /**
     * Comma-joined ids of ticked items, rebuilt on each submit.
     */
    private String goodsId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc);
        ButterKnife.bind(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);// 下拉刷新动作
        tvTitle.setText("我的隐藏");
        getDataView();
        scAdapter = new YcAdapter(userLikeBeanList, this, new YcAdapter.OnNewItemAddedListener() {
            @Override
            public void onNewItemAdded(int position) {
                // Toggles the tapped item, then sets isAgree true only if no item is left
                // unticked; with three items, two ticked, ticking the third turns the select-all
                // icon on.
                userLikeBeanList.get(position).aBoolean = !userLikeBeanList.get(position).aBoolean;
                isAgree = true;
                for (int i = 0; i < userLikeBeanList.size(); i++) {
                    if (!userLikeBeanList.get(i).aBoolean) {
                        isAgree = false;
                    }
                }
                if (isAgree) {
                    drawableLeft = getResources().getDrawable(R.drawable.mygou_s);
                } else {
                    drawableLeft = getResources().getDrawable(R.drawable.mygou_n);
                }
                myGou.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,
                        null, null, null);
                // The padding is set again each time the icon is replaced so the gap between icon
                // and text stays 5 dp.
                int padding = Utils.dpToPx(5);
                myGou.setCompoundDrawablePadding(padding);
                scAdapter.notifyDataSetChanged();
            }
        });
        listview.setAdapter(scAdapter);
    }

    @OnClick({R.id.tv_left, R.id.tv_sc, R.id.my_gou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.my_gou:
                // Select-all flips isAgree and forces every item to match it, whatever the items
                // were before: with two of three ticked and isAgree false, one tap ticks all
                // three.
                isAgree = !isAgree;
                if (isAgree) {
                    for (int i = 0; i < userLikeBeanList.size(); i++) {
                        userLikeBeanList.get(i).aBoolean = true;
                    }
                } else {
                    for (int i = 0; i < userLikeBeanList.size(); i++) {
                        userLikeBeanList.get(i).aBoolean = false;
                    }
                }
                if (isAgree) {
                    drawableLeft = getResources().getDrawable(R.drawable.mygou_s);
                } else {
                    drawableLeft = getResources().getDrawable(R.drawable.mygou_n);
                }

                myGou.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,
                        null, null, null);
                int padding = Utils.dpToPx(5);
                myGou.setCompoundDrawablePadding(padding);
                scAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_sc:
                // Cleared first so ids from an earlier submit are not resent.
                goodsId = "";
                for (int i = 0; i < userLikeBeanList.size(); i++) {
                    if ((userLikeBeanList.get(i).aBoolean)) {
                        goodsId = goodsId + userLikeBeanList.get(i).getId() + ",";
                    }
                }
                // With ids 4 and 9 ticked the string is "4,9,", and the substring drops the
                // trailing comma to send "4,9"; with nothing ticked no request is made.
                if (!TextUtils.isEmpty(goodsId)) {
                    String ids = goodsId.substring(0, goodsId.length() - 1);
                    showLoading();
                    MyShouPresenter.getInstance().getQxYc(ids, this);
                }
                break;
        }
    }

    @Override
    public void onMyShouSuccess(List<UserLikeBean> userLikeBeans) {
        // Both are ended because either a refresh or a load-more may have started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list; later pages append to it, and an empty page 1 leaves it
        // cleared.
        if (page == 1) {
            userLikeBeanList.clear();
        }
        if ((userLikeBeans != null) && (userLikeBeans.size() > 0)) {
            userLikeBeanList.addAll(userLikeBeans);
            // A batch of any size other than 10 is taken as the last page and turns off load-more;
            // a full batch of 10 keeps load-more on.
            if (userLikeBeans.size() != 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        }
        scAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMyYcSuccess(List<UserLikeBean> userLikeBeanList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            this.userLikeBeanList.clear();
        }
        if ((userLikeBeanList != null) && (userLikeBeanList.size() > 0)) {
            this.userLikeBeanList.addAll(userLikeBeanList);
            if (userLikeBeanList.size() != 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        }
        scAdapter.notifyDataSetChanged();

    }

    @Override
    public void onMyQxScSuccess(String s) {
        hideLoading();
        // Reloading from page 1 replaces the list, so the items just un-hidden drop out of it.
        page = 1;
        getDataView();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so the reply is treated as a page after the first
        // and is appended.
        this.page++;
        getDataView();

    }

    private void getDataView() {
        MyShouPresenter.getInstance().getMyYc(page, this);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so the reply replaces the whole list.
        this.page = 1;
        getDataView();
    }

}
