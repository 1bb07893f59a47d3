package com.tellarix.cloudwarehouse.ui.view.my.bean;

/**
 * One invoice title of the user (api/order/fapiao_list): its id goes to OrderSqFpRequest as the
 * invoice_id; aBoolean marks the one picked in the invoice dialog (not filled from JSON).
 */
public class FaBean {
    private String id;
    /**
     * Mutable and public for the dialog; every fetched title starts unpicked.
     */
    public boolean aBoolean = false;

    public String getId() {
        return id;
    }
}
