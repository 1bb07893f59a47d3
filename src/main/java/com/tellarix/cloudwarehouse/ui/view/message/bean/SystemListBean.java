package com.tellarix.cloudwarehouse.ui.view.message.bean;

/**
 * A row of the message lists: system notices (api/other/message), order messages
 * (api/other/logistics) and discount news (api/other/discounts). is_read is "0" while unread.
 */
public class SystemListBean {
    private String id;
    private String title;
    private String content;
    private String createtime;
    /**
     * A String, not a boolean: the lists compare it with "0", and null or other values count as
     * read.
     */
    private String is_read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIs_read() {
        return is_read;
    }
}
