package com.me.lib_common.bean;

import java.util.List;

/**
 * Sign-in calendar: the number of days signed (signnum), whether today is signed (today, "1" when
 * signed) and one entry per day.
 */
public class SignInBean {
    /**
     * Day count as text; parse it before any arithmetic.
     */
    private String signnum;
    /**
     * This today flags the whole calendar. Each ListBean has its own today that marks which entry
     * is the current day.
     */
    private String today;
    /**
     * Null until set; check before reading entries.
     */
    private List<ListBean> list;

    public String getSignnum() {
        return signnum;
    }

    public void setSignnum(String signnum) {
        this.signnum = signnum;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One day of the sign-in calendar. if_sign is "1" when that day is signed; today is "1" on the
     * entry of the current day.
     */
    public static class ListBean {
        private String name;
        private String number;
        /**
         * Test with "1".equals(if_sign), so a null value reads as not signed instead of throwing.
         */
        private String if_sign;
        private String today;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getIf_sign() {
            return if_sign;
        }

        public void setIf_sign(String if_sign) {
            this.if_sign = if_sign;
        }

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }
    }
}
