/*
 * Holds one partner money log entry: user id, amount, consumed amount, type, receipt time and a
 * log id. All are strings and none is parsed.
 */
package com.me.lib_common.bean;

/**
 * 描述: 合伙人Bean
 *
 */

public class CollaborateBean {

    private String userId;
    private String price;
    private String consumePrice;
    private String type;
    private String receiptTime;
    private String userTeamEarnestPriceLogId;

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

    /**
     * Prefixes "+" without checking the value, so "12.50" becomes "+12.50" and "-3" becomes "+-3".
     * A null price gives "+null" through string concatenation.
     */
    public String getPriceSymbol() {
        return "+" + price;
    }


    public void setPrice(String price) {
        this.price = price;
    }

    public String getConsumePrice() {
        return consumePrice;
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
}
