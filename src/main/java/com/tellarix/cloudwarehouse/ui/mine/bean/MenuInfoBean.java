package com.tellarix.cloudwarehouse.ui.mine.bean;

/**
 * One shortcut of the "mine" menu grid: its title and the drawable resource id of its icon. Both
 * come from the constructor and do not change.
 */
public class MenuInfoBean {
    private final String menuName;
    /**
     * A drawable resource id; 0 names no resource.
     */
    private final int menuIcon;

    public MenuInfoBean(String menuName, int menuIcon) {
        this.menuName = menuName;
        this.menuIcon = menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuIcon() {
        return menuIcon;
    }
}
