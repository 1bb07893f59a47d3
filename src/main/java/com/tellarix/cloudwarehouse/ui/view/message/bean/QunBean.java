package com.tellarix.cloudwarehouse.ui.view.message.bean;

/**
 * A chat group's members (api/other/group_user_index), handed to QunViewer; no caller reads a
 * field of it.
 */
public class QunBean {
}
