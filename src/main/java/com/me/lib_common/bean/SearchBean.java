package com.me.lib_common.bean;

import java.util.List;

/**
 * Search words: the user's history (my) and the recommended words (all).
 */
public class SearchBean {
    /**
     * Either list may be null until set. A null list should be handled like an empty one.
     */
    private List<String> my;
    private List<String> all;

    public List<String> getMy() {
        return my;
    }

    public void setMy(List<String> my) {
        this.my = my;
    }

    public List<String> getAll() {
        return all;
    }

    public void setAll(List<String> all) {
        this.all = all;
    }
}
