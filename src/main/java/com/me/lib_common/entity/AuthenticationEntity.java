package com.me.lib_common.entity;

import com.me.lib_common.bean.CertifyBean;

/**
 * Carries one authentication step to the screen. Each constructor fills only its own values:
 * an uploaded picture (state 1 front, 2 back, with the path the server returned), a finished
 * authentication (success), or a face verification session (certifyBean). The others keep their
 * defaults (0, null, false).
 */
public class AuthenticationEntity {
    private int state;
    private String path;
    private boolean success;
    private CertifyBean certifyBean;

    /**
     * Success stays false and certifyBean stays null.
     */
    public AuthenticationEntity(int state, String path) {
        this.state = state;
        this.path = path;
    }

    /**
     * State stays 0, which is neither the front (1) nor the back (2) upload.
     */
    public AuthenticationEntity(boolean success) {
        this.success = success;
    }

    /**
     * A null bean yields the same values as new AuthenticationEntity(false).
     */
    public AuthenticationEntity(CertifyBean certifyBean) {
        this.certifyBean = certifyBean;
    }

    public int getState() {
        return state;
    }

    public String getPath() {
        return path;
    }

    public boolean isSuccess() {
        return success;
    }

    public CertifyBean getCertifyBean() {
        return certifyBean;
    }
}
