package com.me.lib_common.bean;

import java.util.List;

/**
 * One page of VIP purchase records.
 */
public class VIPRecordBean {
    /**
     * Null until set, so check it before reading records or appending a page.
     */
    private List<VipLogListBean> vipLogList;

    public List<VipLogListBean> getVipLogList() {
        return vipLogList;
    }

    public void setVipLogList(List<VipLogListBean> vipLogList) {
        this.vipLogList = vipLogList;
    }

    /**
     * One VIP purchase record: the price paid and the dates the membership runs from and to.
     */
    public static class VipLogListBean {
        /**
         * All three values are text and are not parsed here. Parse startTime and endTime before
         * comparing them as dates.
         */
        private String vipPrice;
        private String startTime;
        private String endTime;

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
