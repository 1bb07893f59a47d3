package com.me.lib_common.bean;

import java.io.Serializable;

/**
 * Chat partner (a user, a group or the customer service) as the chat screens and the local chat
 * database keep it. isGroup is "1" for a group, "0" for a single user. Serializable, so it can
 * be passed to the chat screen.
 */
public class UserInfo implements Serializable {
    /**
     * All fields are Strings, so the whole object serializes. Any new field must be Serializable
     * too.
     */
    private String id;
    private String name;
    private String image;
    /**
     * Text, not a boolean. Test "1".equals(isGroup) so that a null value does not throw.
     */
    private String isGroup;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }
}
