package com.me.lib_common.config;

/**
 * Session values kept in memory for the whole app. They start empty and are filled from the
 * "user_mmkv" store or from server replies as screens need them; a forced logout sets TOKEN, UID,
 * USER_PHONE and INVITE_CODE back to "". Nothing here is saved: after a restart they are read
 * from the store again.
 */
public class DWConstants {
    //登录凭证
    public static String TOKEN = "";
    //用户id
    public static String UID = "";
    //用户手机号
    public static String USER_PHONE = "";
    /**
     * "1" when the user is a VIP member.
     */
    public static String IS_VIP = "";
    //我的邀请码
    public static String INVITE_CODE = "";
    //绑定的邀请人邀请码
    public static String INVITE_USER_CODE = "";
    /**
     * Order being paid, kept so the pay result screens can find it; cleared after payment.
     */
    public static String ORDER_ID = "";
    /**
     * Cooperation status of the user, "1" when cooperating. A server reply may set it to null.
     */
    public static String COLLABORATE_STATUS = "";
    //设备标识，启动时从默认存储读取
    public static String ANDROID_ID = "";
}
