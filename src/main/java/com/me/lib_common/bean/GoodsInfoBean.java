package com.me.lib_common.bean;

/**
 * Goods record of an integral goods detail. No screen reads its values.
 */
public class GoodsInfoBean {
}
