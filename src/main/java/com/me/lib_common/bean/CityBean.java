package com.me.lib_common.bean;

import java.util.List;

/**
 * One node of the region tree: a province holds its cities in data, a city its districts. data is
 * null or empty at the lowest level.
 */
public class CityBean {
    private String id;
    //名称
    private String text;
    /**
     * Every level uses the same type, so the tree can be walked recursively until data is null or
     * empty.
     */
    private List<CityBean> data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<CityBean> getData() {
        return data;
    }

    public void setData(List<CityBean> data) {
        this.data = data;
    }
}
