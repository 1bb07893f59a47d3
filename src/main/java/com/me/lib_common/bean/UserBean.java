package com.me.lib_common.bean;

/**
 * User data of a login reply. The one-key login step reuses it to carry the auth string the
 * server returns (info).
 */
public class UserBean {
    private String phone;
    private String nickname;
    private String avatar;
    private String zfbopenid;
    private String info;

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
}
