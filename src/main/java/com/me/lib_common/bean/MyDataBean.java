/*
 * Holds the profile and summary data of one user: avatar, nickname, birthday, phones, level,
 * partner status and level, VIP state, points, coupon and voucher counts, five order counts and
 * store state. Only isCollaborate derives a value; every other member stores or returns a field as
 * is. Every field is a String or int, so the object can go through Java serialization whole.
 */
package com.me.lib_common.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MyDataBean implements Serializable {

    private String avatar;
    private String nickname;
    private String birthday;
    private String phone;
    private String levelId;
    private String level_name;
    /**
     * Read by isCollaborate; only the exact string "1" makes that method return true.
     */
    private String collaborateStatus;

    private String collaborateLevel;

    /**
     * The VIP flag and time are strings and are not checked here. Compare them as text or parse
     * them where they are used.
     */
    private String isVip;
    private String vipTime;
    /**
     * Points, vouchers, bean and coupons_count are strings too, and may be null when absent,
     * unlike the order counts below.
     */
    private String use_integral;
    private String add_integral;

    private String vouchers;
    private String bean;
    /**
     * Separate from phone; neither value is derived from the other here.
     */
    private String phone_s;
    private String coupons_count;
    /**
     * The five order counts are ints, so an unset count reads as 0 rather than null. They are not
     * summed or related to each other here.
     */
    private int order_count1;
    private int order_count2;
    private int order_count3;
    private int order_count4;
    private int order_count5;
    /**
     * Kept as strings with no helper like isCollaborate, so callers must compare these codes
     * themselves.
     */
    private String is_renzheng;
    private String store_status;

    public String getCollaborateLevel() {
        return collaborateLevel;
    }

    public void setCollaborateLevel(String collaborateLevel) {
        this.collaborateLevel = collaborateLevel;
    }

    public String getCollaborateStatus() {
        return collaborateStatus;
    }

    public void setCollaborateStatus(String collaborateStatus) {
        this.collaborateStatus = collaborateStatus;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(String use_integral) {
        this.use_integral = use_integral;
    }

    public String getAdd_integral() {
        return add_integral;
    }

    public void setAdd_integral(String add_integral) {
        this.add_integral = add_integral;
    }

    public String getVouchers() {
        return vouchers;
    }

    public void setVouchers(String vouchers) {
        this.vouchers = vouchers;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public String getPhone_s() {
        return phone_s;
    }

    public void setPhone_s(String phone_s) {
        this.phone_s = phone_s;
    }

    public String getCoupons_count() {
        return coupons_count;
    }

    public void setCoupons_count(String coupons_count) {
        this.coupons_count = coupons_count;
    }

    public int getOrder_count1() {
        return order_count1;
    }

    public void setOrder_count1(int order_count1) {
        this.order_count1 = order_count1;
    }

    public int getOrder_count2() {
        return order_count2;
    }

    public void setOrder_count2(int order_count2) {
        this.order_count2 = order_count2;
    }

    public int getOrder_count3() {
        return order_count3;
    }

    public void setOrder_count3(int order_count3) {
        this.order_count3 = order_count3;
    }

    public int getOrder_count4() {
        return order_count4;
    }

    public void setOrder_count4(int order_count4) {
        this.order_count4 = order_count4;
    }

    public int getOrder_count5() {
        return order_count5;
    }

    public void setOrder_count5(int order_count5) {
        this.order_count5 = order_count5;
    }

    public String getIs_renzheng() {
        return is_renzheng;
    }

    public void setIs_renzheng(String is_renzheng) {
        this.is_renzheng = is_renzheng;
    }

    public String getStore_status() {
        return store_status;
    }

    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }

    /**
     * Returned as stored, with no base URL prefix added.
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    /**
     * TextUtils.equals is true only when both values are null or both are equal. A null
     * collaborateStatus compared with "1" therefore gives false, and so do "1 " and "1.0".
     */
    public boolean isCollaborate() {
        return TextUtils.equals("1", collaborateStatus);
    }
}
