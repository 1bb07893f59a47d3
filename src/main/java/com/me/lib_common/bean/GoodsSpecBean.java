package com.me.lib_common.bean;

/**
 * One spec option of an integral goods detail. No screen reads its values.
 */
public class GoodsSpecBean {
}
