/*
 * Pairs a size name with a speciality flag and a selectable check state; the pair is fixed at
 * construction and can be changed later through setters.
 */
package com.me.lib_common.bean;

public class SizeBean {
    private String is_speciality;
    private String sizeName;
    private boolean check;

    /**
     * check is not a parameter, so each new instance starts with check false.
     */
    public SizeBean(String is_speciality, String sizeName) {
        this.is_speciality = is_speciality;
        this.sizeName = sizeName;
    }

    public String getIs_speciality() {
        return is_speciality;
    }

    public void setIs_speciality(String is_speciality) {
        this.is_speciality = is_speciality;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
