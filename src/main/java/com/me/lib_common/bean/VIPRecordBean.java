package com.me.lib_common.bean;

import java.util.List;

/**
 * One page of VIP purchase records.
 */
public class VIPRecordBean {
    private List<VipLogListBean> vipLogList;

    public List<VipLogListBean> getVipLogList() {
        return vipLogList;
    }

    public void setVipLogList(List<VipLogListBean> vipLogList) {
        this.vipLogList = vipLogList;
    }

    /**
     * One VIP purchase record. It is handed to the list row as a whole; no screen reads its values.
     */
    public static class VipLogListBean {
    }
}
