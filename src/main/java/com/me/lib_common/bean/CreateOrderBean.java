package com.me.lib_common.bean;

/**
 * Reply to an order creation: the new order's id and the pay code that the payment calls take.
 */
public class CreateOrderBean {
    /**
     * Field names are the JSON keys of the reply, so renaming one leaves it null after parsing.
     */
    private String order_id;
    private String paycode;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }
}
