/*
 * Groups a type string with a list of ExchangeRecordBean and one WuLiuBean. The accessors store
 * and return references as given, so any of the three can be null, and the list is shared with the
 * caller.
 */
package com.me.lib_common.bean;

import java.util.List;

public class ExchangeRecordEntity {
    private String type;
    private List<ExchangeRecordBean> exchangeRecordBeans;

    private WuLiuBean wuLiuBean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ExchangeRecordBean> getExchangeRecordBeans() {
        return exchangeRecordBeans;
    }

    public void setExchangeRecordBeans(List<ExchangeRecordBean> exchangeRecordBeans) {
        this.exchangeRecordBeans = exchangeRecordBeans;
    }

    public WuLiuBean getWuLiuBean() {
        return wuLiuBean;
    }

    public void setWuLiuBean(WuLiuBean wuLiuBean) {
        this.wuLiuBean = wuLiuBean;
    }
}
