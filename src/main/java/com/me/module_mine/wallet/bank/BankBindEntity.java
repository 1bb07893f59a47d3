package com.me.module_mine.wallet.bank;

import com.me.lib_common.bean.BankBean;

import java.util.List;

/**
 * Carries one result of the bank card screen. Each constructor fills only its own values: a
 * finished bind (success), an uploaded card photo (state 1 front, 2 back, with the path the server
 * returned), or the list of banks to pick from. The others keep their defaults (0, null, false),
 * so a bind or bank list result has state 0.
 */
public class BankBindEntity {
    private boolean success;
    private int state;
    private String path;
    private List<BankBean> bankBeans;

    public BankBindEntity(boolean success) {
        this.success = success;
    }

    /**
     * The state is stored unchecked, so any value other than 1 or 2 reaches the screen as is.
     */
    public BankBindEntity(int state, String path) {
        this.state = state;
        this.path = path;
    }

    /**
     * success stays false here, so isSuccess alone cannot tell a bank list from a failed bind.
     */
    public BankBindEntity(List<BankBean> bankBeans) {
        this.bankBeans = bankBeans;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getState() {
        return state;
    }

    public String getPath() {
        return path;
    }

    public List<BankBean> getBankBeans() {
        return bankBeans;
    }
}
