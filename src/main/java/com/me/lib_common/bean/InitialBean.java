package com.me.lib_common.bean;

import java.util.List;

/**
 * Districts grouped under one initial letter for the city picker.
 */
public class InitialBean {
    private String initial;
    /**
     * Districts keep the order of the reply, and nothing here sorts them.
     */
    private List<DistrictBean> list;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public List<DistrictBean> getList() {
        return list;
    }

    public void setList(List<DistrictBean> list) {
        this.list = list;
    }
}
