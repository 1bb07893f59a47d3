package com.me.lib_common.bean;

/**
 * A user the current user has invited. createtime is a time stamp in seconds, as text.
 */
public class InviteUserBean {
    private String avatar;
    private String nickname;
    /**
     * Multiply the seconds by 1000 for millisecond time APIs: "120" becomes 120000 ms.
     */
    private String createtime;
    /**
     * "1" when the invitee is a VIP member.
     */
    private String isVip;
    /**
     * Cooperation level, "1" to "3".
     */
    private String collaborateLevel;
    //合作状态, 1 已合作
    private String collaborateStatus;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getCollaborateLevel() {
        return collaborateLevel;
    }

    public void setCollaborateLevel(String collaborateLevel) {
        this.collaborateLevel = collaborateLevel;
    }

    /**
     * True when collaborateStatus is "1"; a missing status counts as not cooperating.
     */
    public boolean isCollaborate() {
        // The constant is the receiver, so a null status gives false instead of throwing. The
        // field has no getter or setter and is filled only by parsing.
        return "1".equals(collaborateStatus);
    }
}
