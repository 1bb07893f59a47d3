/*
 * Runs one paged list for both pull-to-refresh and load-more, with page as its only cursor:
 * onRefresh sets it to 1, onLoadMore raises it, and load() picks the presenter call by type.
 * Subclasses change the list's source, tap action, title and first-page step by overriding load,
 * open, title and onFirstPage. Every page reply comes back through onGetSystemMessageSuccess. That
 * method replaces the rows on page 1, appends them otherwise, and tells the refresh layout whether
 * another page may exist. A failure comes through onError, which winds page back so the next
 * load-more asks for the same page again.
 */
package com.tellarix.cloudwarehouse.ui.view.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.common.DialogHint;
import com.tellarix.cloudwarehouse.ui.view.message.adapter.MessageListAdapter;
import com.tellarix.cloudwarehouse.ui.view.message.bean.SystemListBean;
import com.tellarix.cloudwarehouse.ui.view.message.bean.YouHUiBeans;
import com.tellarix.cloudwarehouse.ui.view.message.presenter.CPresenter;
import com.tellarix.cloudwarehouse.ui.view.message.viewer.IGetCMessageViewer;
import com.tellarix.requestlib.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表: opened from the message centre with the String extra "type", "1" for the system
 * notices (系统通知, api/other/message) and "2" for the order messages (订单消息,
 * api/other/logistics). Once the first page is in, that kind is marked read (api/other/update_read).
 * Tapping a row shows its text (api/other/message_data).
 */
public class SysTongZhiActivity extends BaseActivity implements IGetCMessageViewer, OnRefreshLoadMoreListener {

    /**
     * Sent as the page size, and also the test for the last page: a reply with fewer rows than
     * this ends load-more.
     */
    static final int PAGE_COUNT = 20;

    /**
     * "1" system notices, "2" order messages; system notices when absent.
     */
    private String type;
    /**
     * Page of the next request, starting at 1; subclasses' load() sends this same value.
     */
    protected int page = 1;
    /**
     * Shared with the adapter, which reads it directly; it is cleared only when a page-1 reply
     * arrives, so a refresh keeps the old rows on screen until then.
     */
    private final List<SystemListBean> list = new ArrayList<>();
    private MessageListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /** The row whose text is being fetched: its title heads the dialog. */
    private SystemListBean opened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_tong_zhi);
        // Anything but exactly "2", null included, becomes "1", so type is never null and the read
        // call only ever gets one of these two values.
        type = TextUtils.equals("2", getIntent().getStringExtra("type")) ? "2" : "1";
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title());
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        ListView lv = findViewById(R.id.lv_message);
        lv.setEmptyView(findViewById(R.id.tv_message_empty));
        adapter = new MessageListAdapter(list, this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // Kept before the request because the text-only reply in onYouHuiDetailSuccess brings
            // no title of its own.
            opened = list.get(position);
            open(opened);
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading();
        load();
    }

    protected String title() {
        return "2".equals(type) ? "订单消息" : "系统通知";
    }

    /** Asks for the current page. */
    protected void load() {
        if ("2".equals(type)) {
            CPresenter.getInstance().getWuLiuList(page, PAGE_COUNT, this);
        } else {
            CPresenter.getInstance().getSystemMessage(page, PAGE_COUNT, this);
        }
    }

    /** Asks for the text of a tapped row. */
    protected void open(SystemListBean bean) {
        showLoading();
        CPresenter.getInstance().getSysInfol(bean.getId(), this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to 1, so the reply replaces the rows and onFirstPage runs again.
        page = 1;
        load();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; if it fails, onError lowers it again, e.g. a failed page 3
        // leaves page at 2.
        page++;
        load();
    }

    @Override
    public void onGetSystemMessageSuccess(List<SystemListBean> beans) {
        hideLoading();
        // Both gestures end through this callback, so the refresh and the load-more indicators are
        // each stopped here.
        refreshLayout.finishRefresh();
        // Example: after three pages (60 rows), a refresh that brings 20 rows leaves 20 on screen,
        // not 80.
        if (page == 1) {
            list.clear();
        }
        if (beans != null) {
            list.addAll(beans);
        }
        adapter.notifyDataSetChanged();
        // With PAGE_COUNT 20, a full reply of 20 keeps load-more open, while 7 rows or null ends
        // it; setNoMoreData(false) opens it again after an earlier exhausted list.
        if (beans == null || beans.size() < PAGE_COUNT) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }
        // Runs after every page-1 reply, so each refresh sends the read call again.
        if (page == 1) {
            onFirstPage();
        }
    }

    /** The kind shown is now seen: it is marked read on the server. */
    protected void onFirstPage() {
        CPresenter.getInstance().getSysAllRead(type, this);
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        super.onError(baseResponse);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 is never lowered, so a failed first load or refresh is retried with page 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onYouHuiDetailSuccess(String content) {
        hideLoading();
        // The title comes from the row saved at tap time.
        showText(opened.getTitle(), content);
    }

    @Override
    public void onYouHuiDetailsSuccess(YouHUiBeans bean) {
        hideLoading();
        // This reply carries its own title, so opened is not read here.
        showText(bean.getTitle(), bean.getContent());
    }

    /**
     * The rows' unread dots keep their state until the list is loaded again, because their is_read
     * values are not changed here.
     */
    @Override
    public void onSysReadSuccess(String result) {
    }

    protected void showText(String title, String content) {
        new DialogHint.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton("我知道了", null)
                .create().show();
    }
}
