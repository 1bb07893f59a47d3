package com.tellarix.cloudwarehouse.ui.view.message.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.message.bean.SystemListBean;
import com.tellarix.cloudwarehouse.ui.view.message.bean.YouHUiBeans;

import java.util.List;

/**
 * The message lists' side of CPresenter: a page of a list, a discount in full, the text of one
 * notice (message_data), and the reply to marking a kind of message read.
 */
public interface IGetCMessageViewer extends BaseViewer {
    void onGetSystemMessageSuccess(List<SystemListBean> list);

    /**
     * Note the near-identical names: this one gets the whole discount, onYouHuiDetailSuccess only
     * the text of one notice.
     */
    void onYouHuiDetailsSuccess(YouHUiBeans bean);

    void onYouHuiDetailSuccess(String content);

    void onSysReadSuccess(String result);
}
