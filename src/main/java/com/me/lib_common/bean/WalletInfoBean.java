/*
 * Carries wallet and account status as text: several earnest-money amounts, a deposit,
 * authentication and cooperation codes, and binding codes for a bank card and the zhifubao
 * accounts. Most getters pass values straight through, while a few turn codes into display labels
 * or a boolean. The label methods call equalsIgnoreCase on the stored code, so the matching field
 * must be non-null before they are called.
 */
package com.me.lib_common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String; a field of a non-serializable type
 * would make serializing an instance fail.
 */
public class WalletInfoBean implements Serializable {

    private String name;

    private String id;

    //保证金
    private String earnestMoney;

    //可提现保证金
    private String earnestMoneyWithdraw;

    //当前总保证金
    private String earnestMoneyGrand;

    //已锁定保证金
    private String lockEarnestMoney;

    private String depositMoney;

    private String is_authentication;

    private String is_collaborate;

    //认证状态, 1 已认证 0 待审核 2 未通过
    private String authenticationStatus;

    //合作状态, 1 已合作
    private String collaborateStatus;

    //银行卡绑定状态
    //    -1 去绑定
    //    0  待审核
    //    1  已绑定
    //    其他 未通过
    private String bank_status;

    //支付宝PC端绑定状态
    private String zhifubaoPC_status;

    //支付宝端绑定状态
    private String zhifubao_status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * TextUtils.isEmpty treats null and empty text alike, so both come back as "0", while other
     * text such as "120.50" is returned as is; the other amount getters have no such default and
     * may return null.
     */
    public String getEarnestMoney() {
        return TextUtils.isEmpty(earnestMoney) ? "0" : earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getEarnestMoneyWithdraw() {
        return earnestMoneyWithdraw;
    }

    public void setEarnestMoneyWithdraw(String earnestMoneyWithdraw) {
        this.earnestMoneyWithdraw = earnestMoneyWithdraw;
    }

    public String getEarnestMoneyGrand() {
        return earnestMoneyGrand;
    }

    public void setEarnestMoneyGrand(String earnestMoneyGrand) {
        this.earnestMoneyGrand = earnestMoneyGrand;
    }

    public String getLockEarnestMoney() {
        return lockEarnestMoney;
    }

    public void setLockEarnestMoney(String lockEarnestMoney) {
        this.lockEarnestMoney = lockEarnestMoney;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }

    public String getIs_authentication() {
        return is_authentication;
    }

    public void setIs_authentication(String is_authentication) {
        this.is_authentication = is_authentication;
    }

    public String getIs_collaborate() {
        return is_collaborate;
    }

    public void setIs_collaborate(String is_collaborate) {
        this.is_collaborate = is_collaborate;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getCollaborateStatus() {
        return collaborateStatus;
    }

    public void setCollaborateStatus(String collaborateStatus) {
        this.collaborateStatus = collaborateStatus;
    }

    /**
     * TextUtils.equals is null-safe, so a null status gives false instead of throwing; only the
     * exact text "1" yields true, and "01" or " 1" do not.
     */
    public boolean isCollaborate() {
        return TextUtils.equals("1", collaborateStatus);
    }

    public String getZhifubao_status() {
        return zhifubao_status;
    }

    public void setZhifubao_status(String zhifubao_status) {
        this.zhifubao_status = zhifubao_status;
    }

    public String getZhifubaoPC_status() {
        return zhifubaoPC_status;
    }

    public void setZhifubaoPC_status(String zhifubaoPC_status) {
        this.zhifubaoPC_status = zhifubaoPC_status;
    }

    public String getBank_status() {
        return bank_status;
    }

    public void setBank_status(String bank_status) {
        this.bank_status = bank_status;
    }

    /**
     * Checks "-1", "0" and "1" in that order and maps every other code, such as "3" or an empty
     * string, to "未通过"; for these digit strings equalsIgnoreCase behaves the same as equals.
     */
    public String getBank() {
        // The starting value is always replaced, since every branch below assigns a label.
        String bankStatus = "";
        if (bank_status.equalsIgnoreCase("-1")) {
            bankStatus = "去绑定";
        } else if (bank_status.equalsIgnoreCase("0")) {
            bankStatus = "待审核";
        } else if (bank_status.equalsIgnoreCase("1")) {
            bankStatus = "已绑定";
        } else {
            bankStatus = "未通过";
        }
        return bankStatus;
    }

    /**
     * Reads zhifubaoPC_status, not zhifubao_status, and applies the same code-to-label table as
     * getBank, so "-1" gives "去绑定" and "7" gives "未通过".
     */
    public String getZhiFuBao() {
        String bankStatus = "";
        if (zhifubaoPC_status.equalsIgnoreCase("-1")) {
            bankStatus = "去绑定";
        } else if (zhifubaoPC_status.equalsIgnoreCase("0")) {
            bankStatus = "待审核";
        } else if (zhifubaoPC_status.equalsIgnoreCase("1")) {
            bankStatus = "已绑定";
        } else {
            bankStatus = "未通过";
        }
        return bankStatus;
    }

    /**
     * Maps "2", "0" and "1" to their labels; any other code, including an empty string, falls
     * through to "去绑定", the same text getBank returns for "-1".
     */
    public String getAuthentication() {
        String authenticationStatusResult = "";
        if (authenticationStatus.equalsIgnoreCase("2")) {
            authenticationStatusResult = "未通过";
        } else if (authenticationStatus.equalsIgnoreCase("0")) {
            authenticationStatusResult = "待审核";
        } else if (authenticationStatus.equalsIgnoreCase("1")) {
            authenticationStatusResult = "已认证";
        } else {
            authenticationStatusResult = "去绑定";
        }
        return authenticationStatusResult;
    }
}
