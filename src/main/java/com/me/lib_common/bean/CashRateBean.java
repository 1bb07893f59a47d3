/*
 * Holds two rate values as strings through plain accessors. Nothing is parsed or checked, so an
 * unset value stays null.
 */
package com.me.lib_common.bean;

public class CashRateBean {
    private String earnest_withdrawal_tax_rate;

    public String getEarnest_withdrawal_tax_rate() {
        return earnest_withdrawal_tax_rate;
    }

    public void setEarnest_withdrawal_tax_rate(String earnest_withdrawal_tax_rate) {
        this.earnest_withdrawal_tax_rate = earnest_withdrawal_tax_rate;
    }

    public String getCollabrate_recharge() {
        return collabrate_recharge;
    }

    public void setCollabrate_recharge(String collabrate_recharge) {
        this.collabrate_recharge = collabrate_recharge;
    }

    private String collabrate_recharge;
}
