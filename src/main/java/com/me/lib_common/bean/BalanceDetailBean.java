/*
 * Holds one balance record as text fields and adds display helpers. The helpers turn the type code
 * into a label and prefix the amounts. getConsumePrice, description and getPriceByType read the
 * stored fields without changing them. description and getPriceByType both switch on type, so they
 * need a non-null type.
 */
package com.me.lib_common.bean;

public class BalanceDetailBean {

    private String userTeamEarnestPriceLogId;
    private String userId;
    private String price;
    private String consumePrice;
    private String type;
    private String receiptTime;

    public String getUserTeamEarnestPriceLogId() {
        return userTeamEarnestPriceLogId;
    }

    public void setUserTeamEarnestPriceLogId(String userTeamEarnestPriceLogId) {
        this.userTeamEarnestPriceLogId = userTeamEarnestPriceLogId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getConsumePrice() {
        // String concatenation turns a null consumePrice into the text null after the prefix.
        return "余额：" + consumePrice;
    }

    public void setConsumePrice(String consumePrice) {
        this.consumePrice = consumePrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String description() {
        // Switching on a null String throws NullPointerException. Codes "0" and "4", and any code
        // not listed, all give the same label.
        switch (type) {
            case "0":
                return "消费返利";
            case "1":
                return "合伙人补贴";
            case "2":
                return "消费补贴";
            case "3":
                return "取消提现";
            case "4":
                return "消费返利";
            case "5":
                return "推广补贴";
            case "6":
                return "合伙人差额补贴";
            case "7":
                return "邀请好友奖励";
            case "-1":
                return "提现";
            default:
                return "消费返利";

        }

    }

    public String getPriceByType() {
        // Only "-1" gets a minus sign, and every other code gets a plus. For example, price "12.5"
        // gives "-12.5" for type "-1" and "+12.5" for type "3". A null type throws
        // NullPointerException here.
        if (type.equalsIgnoreCase(("-1"))) {
            return "-" + price;
        }
        return "+" + price;
    }

}
