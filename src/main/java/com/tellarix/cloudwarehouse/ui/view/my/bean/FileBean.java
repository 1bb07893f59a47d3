/*
 * Holds one URL string through getUrls and setUrls, plus a public boolean flag that starts false.
 */
package com.tellarix.cloudwarehouse.ui.view.my.bean;

public class FileBean {
    private String url;
    public boolean aBoolean = false;

    public String getUrls() {
        return url;
    }

    public void setUrls(String url) {
        this.url = url;
    }

}
