package com.me.lib_common.bean;

/**
 * User data of a login reply. The one-key login step reuses it to carry the auth string the
 * server returns (info). uid and token are the session values later requests send under the same
 * names; inviteCode is the user's own invite code.
 */
public class UserBean {
    /**
     * VIPBean has its own nested UserBean with different fields, so imports must pick the right
     * one.
     */
    private String uid;
    private String token;
    private String phone;
    private String nickname;
    private String avatar;
    private String zfbopenid;
    /**
     * Only meaningful in the one-key login step, where it carries the auth string. It is text and
     * is not parsed here.
     */
    private String info;
    /**
     * The user's own code, not the inviter's. DWConstants keeps the inviter's code separately in
     * INVITE_USER_CODE.
     */
    private String inviteCode;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getZfbopenid() {
        return zfbopenid;
    }

    public void setZfbopenid(String zfbopenid) {
        this.zfbopenid = zfbopenid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
