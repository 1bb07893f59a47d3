package com.me.lib_common.bean;

/**
 * Reply of the base-url configuration hosts. No screen reads any of its values, so it declares no
 * fields and Gson skips the whole payload.
 */
public class BaseUrlBean {
}
