/*
 * Read-only holder whose fields are filled from the reply; title and content head and fill the
 * text dialog on the message list.
 */
package com.tellarix.cloudwarehouse.ui.view.message.bean;

/**
 * One piece of discount news in full (api/other/discounts_data).
 */
public class YouHUiBeans {
    private String id;
    private String title;
    private String content;
    private String createtime;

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
}
