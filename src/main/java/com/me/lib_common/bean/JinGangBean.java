package com.me.lib_common.bean;

/**
 * Holder of the 金刚 tab entries.
 */
public class JinGangBean {

    /**
     * One tab of a 金刚 screen. The screens hand it to the tab layout and read none of its values.
     */
    public static class JingangClassBean {
    }
}
