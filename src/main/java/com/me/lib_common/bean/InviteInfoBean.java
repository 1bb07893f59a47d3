package com.me.lib_common.bean;

import java.util.List;

/**
 * Invitation data of the user: the user's own invite code, the poster picture, the counts of
 * direct and indirect invitees (as text) and the invited users.
 */
public class InviteInfoBean {
    /**
     * Keys mix camel case and snake case as the reply sends them. Gson matches names exactly, so
     * unifying the style drops values.
     */
    private String inviteCode;
    private String invite_image;
    /**
     * The counts are text and are not computed from inviteUserList.
     */
    private String inviteUserNum;
    private String indirectInviteUserNum;
    /**
     * This is null, not empty, when the reply omits the list.
     */
    private List<InviteUserBean> inviteUserList;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInvite_image() {
        return invite_image;
    }

    public void setInvite_image(String invite_image) {
        this.invite_image = invite_image;
    }

    public String getInviteUserNum() {
        return inviteUserNum;
    }

    public void setInviteUserNum(String inviteUserNum) {
        this.inviteUserNum = inviteUserNum;
    }

    public String getIndirectInviteUserNum() {
        return indirectInviteUserNum;
    }

    public void setIndirectInviteUserNum(String indirectInviteUserNum) {
        this.indirectInviteUserNum = indirectInviteUserNum;
    }

    public List<InviteUserBean> getInviteUserList() {
        return inviteUserList;
    }

    public void setInviteUserList(List<InviteUserBean> inviteUserList) {
        this.inviteUserList = inviteUserList;
    }
}
