package com.me.lib_common.bean;

import java.io.Serializable;

/**
 * Freight rule of a supplier, attached to goods and cart lines. Only the supplier id is read; it
 * is sent with orders so that freight is charged per supplier. Serializable because goods details
 * travel between screens as extras.
 */
public class ExpressfeeInfoBean implements Serializable {
    /**
     * No serialVersionUID is declared, so adding or removing a field changes the id Java derives
     * for the serialized form.
     */
    private String supplier_id;

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }
}
