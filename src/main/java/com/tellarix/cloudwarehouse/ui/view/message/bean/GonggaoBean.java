package com.tellarix.cloudwarehouse.ui.view.message.bean;

/**
 * One notice of a chat group (api/other/group_notice_list), handed to QunViewer in pages; no
 * caller reads a field of it.
 */
public class GonggaoBean {
}
