/*
 * Holds a single is_read string with a plain getter and setter.
 */
package com.tellarix.cloudwarehouse.ui.view.home.bean;

public class DianBean {

    private String is_read;

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }
}
