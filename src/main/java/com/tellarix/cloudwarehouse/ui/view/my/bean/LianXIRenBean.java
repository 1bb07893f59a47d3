package com.tellarix.cloudwarehouse.ui.view.my.bean;

/**
 * The support contacts (api/login/customer_service): the service phone number and e-mail address
 * shown on LianXiKfActivity.
 */
public class LianXIRenBean {
    /**
     * Kept as a String, so leading zeros or a plus sign stay intact.
     */
    private String phone;
    private String email;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
