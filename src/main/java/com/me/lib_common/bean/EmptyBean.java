package com.me.lib_common.bean;

/**
 * Description : 空bean
 */

public class EmptyBean {
}
