package com.me.lib_common.bean;

/**
 * A red packet that can be exchanged for integral: its name and its price in integral (bean).
 * isUse is "0" while unused; check is the local selection state.
 */
public class RedBean {
    private String id;
    private String name;
    /**
     * Price in integral as text. Parse it before comparing it with a user's integral, since "90"
     * sorts after "100" as a string.
     */
    private String bean;
    private String redImage;
    private String isUse;
    /**
     * Local state only; starts false on every new object, so a selection does not survive a
     * reload.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public String getRedImage() {
        return redImage;
    }

    public void setRedImage(String redImage) {
        this.redImage = redImage;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * True when the red packet can no longer be chosen, i.e. isUse is not "0" (a missing value
     * counts as used).
     */
    public boolean use() {
        // Putting "0" first keeps this from throwing when isUse is null. Any other value, e.g. "1"
        // or "", counts as used.
        return !"0".equals(isUse);
    }
}
