/*
 * Holds one freight value as a string, stored and returned unchanged.
 */
package com.me.lib_common.bean;

public class FreightBean {
    private String freight;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }
}
