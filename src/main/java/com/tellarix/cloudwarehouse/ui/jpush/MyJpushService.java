/*
 * Adds nothing to JCommonService; it only gives the JPush common service a class in this app's
 * package.
 */
package com.tellarix.cloudwarehouse.ui.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJpushService extends JCommonService {
}
