/*
 * Holds six String fields for one entry, each with a plain getter and setter that do no checks or
 * conversion.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.bean;

public class FocusBean {

    /**
     * Every field starts null, and the setters store whatever they get, null included, so callers
     * reading them must handle null.
     */
    private String id;
    private String focus_user_id;
    private String user_name;
    private String is_autonym;
    private String enterprise_id;
    private String user_image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFocus_user_id() {
        return focus_user_id;
    }

    public void setFocus_user_id(String focus_user_id) {
        this.focus_user_id = focus_user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getIs_autonym() {
        return is_autonym;
    }

    public void setIs_autonym(String is_autonym) {
        this.is_autonym = is_autonym;
    }

    public String getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }
}
