/*
 * Bundles the VIP centre data: a nested UserBean with the user's membership and a list of
 * VipListBean plans. The nested UserBean is a different class from
 * com.me.lib_common.bean.UserBean, so code that imports both must qualify one of them. Every value
 * is text and nothing is parsed here.
 */
package com.me.lib_common.bean;

import java.util.List;

/**
 * VIP centre data: the user's membership and the offered VIP plans.
 */
public class VIPBean {
    private UserBean user;
    /**
     * Null until set, so callers must check for null before iterating. Plans keep the order in
     * which they were given to the setter.
     */
    private List<VipListBean> vipList;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<VipListBean> getVipList() {
        return vipList;
    }

    public void setVipList(List<VipListBean> vipList) {
        this.vipList = vipList;
    }

    /**
     * The user's membership. isVip is "1" for a member; vipDay and vipTime give the remaining days
     * and the end time as text.
     */
    public static class UserBean {
        private String avatar;
        private String nickname;
        private String isVip;
        /**
         * Remaining days as text, kept alongside vipTime without any check that the two agree.
         */
        private String vipDay;
        private String vipTime;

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

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getVipDay() {
            return vipDay;
        }

        public void setVipDay(String vipDay) {
            this.vipDay = vipDay;
        }

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }
    }

    /**
     * A VIP plan: price and the struck-through original price, as text.
     */
    public static class VipListBean {
        private String vipId;
        private String vipPrice;
        /**
         * Nothing here compares this with vipPrice, so the screen must handle a plan whose
         * lineationPrice is null or not higher.
         */
        private String lineationPrice;

        public String getVipId() {
            return vipId;
        }

        public void setVipId(String vipId) {
            this.vipId = vipId;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getLineationPrice() {
            return lineationPrice;
        }

        public void setLineationPrice(String lineationPrice) {
            this.lineationPrice = lineationPrice;
        }
    }
}
