package com.me.lib_common.bean;

import java.util.List;

/**
 * One order whose cash-back is still to be paid, with its cash-back entries.
 */
public class ConsumptionReturnBean {
    private List<PriceListBean> priceList;

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * One cash-back entry. It is handed to the list row as a whole; no screen reads its values.
     */
    public static class PriceListBean {
    }
}
