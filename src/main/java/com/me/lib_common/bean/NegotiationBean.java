package com.me.lib_common.bean;

/**
 * One message of an after-sales negotiation. It is handed to the list row as a whole; no screen
 * reads its values.
 */
public class NegotiationBean {
}
