/*
 * Holds a type string, a WalletInfoBean and an aliInfo string. Each constructor fills one of the
 * first two, and the rest stay null until their setters run.
 */
package com.me.lib_common.entity;

import com.me.lib_common.bean.WalletInfoBean;

public class WalletEntity {
    private String type;
    private WalletInfoBean walletInfoBean;
    private String aliInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * No no-arg constructor is declared, so creation must pick this or the String form.
     */
    public WalletEntity(WalletInfoBean walletInfoBean) {
        this.walletInfoBean = walletInfoBean;
    }

    public WalletEntity(String type) {
        this.type = type;
    }

    public WalletInfoBean getWalletInfoBean() {
        return walletInfoBean;
    }

    public void setWalletInfoBean(WalletInfoBean walletInfoBean) {
        this.walletInfoBean = walletInfoBean;
    }

    public String getAliInfo() {
        return aliInfo;
    }

    public void setAliInfo(String aliInfo) {
        this.aliInfo = aliInfo;
    }
}
