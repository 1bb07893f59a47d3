package com.me.lib_common.bean;

import java.util.List;

/**
 * One order (ordernum) whose cash-back is still to be paid: its cash-back entries and their total.
 */
public class ConsumptionReturnBean {
    private String ordernum;
    /**
     * The total comes from the server as text and is never recomputed from priceList here; parse
     * it before doing any arithmetic.
     */
    private String totalPrice;
    private List<PriceListBean> priceList;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * One cash-back entry: its amount and when it was recorded.
     */
    public static class PriceListBean {
        private String price;
        /**
         * The time is kept as the text the server sends, and this class fixes no format for it.
         */
        private String createtime;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
