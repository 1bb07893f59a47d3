package com.tellarix.cloudwarehouse.ui.view.message;

import com.tellarix.cloudwarehouse.ui.view.message.bean.SystemListBean;
import com.tellarix.cloudwarehouse.ui.view.message.presenter.CPresenter;

/**
 * 优惠资讯: opened from the message centre. The discount news (api/other/discounts), a page at a
 * time; tapping one shows it in full (api/other/discounts_data). The news is the same for every
 * user, so nothing is marked read.
 */
public class YouHuiActivity extends SysTongZhiActivity {

    @Override
    protected String title() {
        return "优惠资讯";
    }

    @Override
    protected void load() {
        // page and PAGE_COUNT come from SysTongZhiActivity; the page arrives back in this activity
        // as the viewer.
        CPresenter.getInstance().getYouHuiList(page, PAGE_COUNT, this);
    }

    @Override
    protected void open(SystemListBean bean) {
        showLoading();
        CPresenter.getInstance().getYouHuiDetail(bean.getId(), this);
    }

    @Override
    protected void onFirstPage() {
    }
}
