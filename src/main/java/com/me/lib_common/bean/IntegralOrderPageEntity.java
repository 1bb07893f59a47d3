/*
 * Holds one page of IntegralOrderBean entries in incomeScoreLogList with a totalNum string. The
 * list is null until set.
 */
package com.me.lib_common.bean;

import java.util.List;

public class IntegralOrderPageEntity {
    private List<IntegralOrderBean> incomeScoreLogList;
    private String totalNum;


    public List<IntegralOrderBean> getIncomeScoreLogList() {
        return incomeScoreLogList;
    }

    public void setIncomeScoreLogList(List<IntegralOrderBean> incomeScoreLogList) {
        this.incomeScoreLogList = incomeScoreLogList;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
