/*
 * Generic paged holder for elements of type T in redLogList, plus a totalNum string. Both are
 * stored and returned without copies.
 */
package com.me.lib_common.bean;

import java.util.List;

/**
 * Description :通用 有分页列表请求
 */

public class ListResponse<T> {
    private List<T> redLogList;
    private String totalNum;

    public List<T> getRedLogList() {
        return redLogList;
    }

    public void setRedLogList(List<T> redLogList) {
        this.redLogList = redLogList;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
