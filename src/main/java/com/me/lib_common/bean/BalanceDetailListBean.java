package com.me.lib_common.bean;

import java.util.List;

/**
 * One page of balance records. list is null when the response has no rows.
 */
public class BalanceDetailListBean {
    private List<BalanceDetailBean> list;

    /**
     * Callers must handle null here as well as an empty list.
     */
    public List<BalanceDetailBean> getList() {
        return list;
    }

    public void setList(List<BalanceDetailBean> list) {
        this.list = list;
    }
}
