/*
 * Holds one bank or payment account record with its review state, and turns stored values into
 * display text. The image getters prepend UrlConfig.BASE_URL_IMG to relative paths, and
 * getBankNumberFormat masks all but the last four characters. pass, isEdit and getStatusFormat all
 * read the same status string, so changing it changes all three results. Every field is a String
 * or boolean, so the object can go through Java serialization whole.
 */
package com.me.lib_common.bean;

import android.text.TextUtils;

import com.me.lib_common.config.UrlConfig;

import java.io.Serializable;

public class BankBean implements Serializable {

    private String zhifubao_pc;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZhifubao_pc() {
        return zhifubao_pc;
    }

    public void setZhifubao_pc(String zhifubao_pc) {
        this.zhifubao_pc = zhifubao_pc;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    private String bank_code;
    private String icon_url;
    private String phone;
    private boolean choose;
    private String id;
    private String userhome_id;
    private String type;
    private String bank_name;
    private String bank_number;
    /**
     * Read by pass, isEdit and getStatusFormat. The codes are compared as exact strings, so "01"
     * or " 1" matches none of them.
     */
    private String status;
    private String bank_branch_name;
    private String front_img;
    private String back_img;
    private String reason;
    private String bank_type_id;


    public String getIcon_url() {
        // Only a non-empty value that does not begin with "http" gets the image base prefixed, and
        // null or "" comes back unchanged. This test checks the start of the string, while the
        // front and back image getters look for "http" anywhere in it.
        if (!TextUtils.isEmpty(icon_url) && !icon_url.startsWith("http")) {
            return UrlConfig.BASE_URL_IMG + icon_url;
        }
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserhome_id() {
        return userhome_id;
    }

    public void setUserhome_id(String userhome_id) {
        this.userhome_id = userhome_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBank_branch_name() {
        return bank_branch_name;
    }

    public void setBank_branch_name(String bank_branch_name) {
        this.bank_branch_name = bank_branch_name;
    }

    public String getFront_img() {
        // A value containing "http" anywhere is returned as it is. Any other non-empty value, such
        // as "a/b.jpg", becomes UrlConfig.BASE_URL_IMG + "a/b.jpg".
        if (!TextUtils.isEmpty(front_img) && !front_img.contains("http")) {
            return UrlConfig.BASE_URL_IMG + front_img;
        }
        return front_img;
    }

    public void setFront_img(String front_img) {
        this.front_img = front_img;
    }

    public String getBack_img() {
        if (!TextUtils.isEmpty(back_img) && !back_img.contains("http")) {
            return UrlConfig.BASE_URL_IMG + back_img;
        }
        return back_img;
    }

    public void setBack_img(String back_img) {
        this.back_img = back_img;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Replaces every character except the last four with '*', and adds a space after each masked
     * index that is a nonzero multiple of 4. Example: a 16-digit number ending in 5678 gives
     * "***** **** *** 5678", and "1234" gives " 1234". Null, empty or shorter input is returned
     * unchanged.
     */
    public String getBankNumberFormat() {
        if (!TextUtils.isEmpty(bank_number) && bank_number.length() >= 4) {
            int length = bank_number.length();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < length; i++) {
                if (i >= length - 4) {
                    builder.append(bank_number.charAt(i));
                } else {
                    builder.append("*");

                    if (i >= 4 && i % 4 == 0) {
                        builder.append(" ");
                    }
                }
            }

            // Runs after the loop, so the last four characters are always split off by a space,
            // even when no masked space was added.
            builder.insert(builder.length()-4, " ");
            return builder.toString();

        }

        return bank_number;
    }


    public String getBank_type_id() {
        return bank_type_id;
    }

    public void setBank_type_id(String bank_type_id) {
        this.bank_type_id = bank_type_id;
    }

    /**
     * True only for status "1"; null gives false.
     */
    public boolean pass() {
        return "1".equals(status);
    }

    /**
     * True for "2" and "-1", the codes that getStatusFormat labels as failed and expired.
     */
    public boolean isEdit() {
        return "2".equals(status) || "-1".equals(status);
    }

    /**
     * Maps "0" to 审核中 (under review), "2" to 审核未通过 (review failed) and "-1" to 已失效 (expired). Any
     * other value, null included, falls through to 已通过 (passed), so this can show passed while
     * pass() returns false.
     */
    public String getStatusFormat() {

        return "0".equals(status) ? "审核中" :
                "2".equals(status) ? "审核未通过" :
                        "-1".equals(status) ? "已失效" : "已通过";
    }
}
