package com.me.lib_common.bean;

import java.util.List;

/**
 * One page of a 金刚 (category) screen: its background picture and colour (a colour string such
 * as "#f5f5f5", may be empty) and the goods.
 */
public class JinGangListBean {
    //背景图
    private String beijing_image;
    /**
     * Android's Color.parseColor throws on an empty or malformed string, so check the value before
     * parsing.
     */
    private String color;
    /**
     * These are top-level GoodsBean rows, not the detail's nested type, filled from the goodList
     * key.
     */
    private List<GoodsBean> goodList;

    public String getBeijing_image() {
        return beijing_image;
    }

    public void setBeijing_image(String beijing_image) {
        this.beijing_image = beijing_image;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<GoodsBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodsBean> goodList) {
        this.goodList = goodList;
    }
}
