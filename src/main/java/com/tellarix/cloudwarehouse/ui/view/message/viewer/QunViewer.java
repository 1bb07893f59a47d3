package com.tellarix.cloudwarehouse.ui.view.message.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.message.bean.GonggaoBean;
import com.tellarix.cloudwarehouse.ui.view.message.bean.QunBean;

import java.util.List;

/**
 * QunPresenter's side of a chat group: its members, a page of its notices, and the reply to
 * posting a notice or adding a member.
 */
public interface QunViewer extends BaseViewer {
    /**
     * Carries the group's members (QunBean); the name matches a discount callback of
     * IGetCMessageViewer.
     */
    void onYouHuiDetailSuccess(QunBean bean);

    void onGongaoSuccess(List<GonggaoBean> list);

    void onGongaofaSuccess(String result);
}
