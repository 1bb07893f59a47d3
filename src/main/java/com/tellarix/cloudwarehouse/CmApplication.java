package com.tellarix.cloudwarehouse;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.util.Utils;
import com.me.lib_common.bean.UserBean;
import com.me.lib_common.config.DWConstants;
import com.tencent.mmkv.MMKV;

/**
 * The app's Application. The logged-in user lives in the "user_mmkv" store (keys uid, token,
 * phone, name, which the base classes read too, and invite_code, read back into DWConstants at
 * start) and in DWConstants; the login name is kept in the default store so it survives a logout.
 * MMKV, the network and the refresh header are set up by the androidx.startup initialisers
 * (BaseInitializer), which run before onCreate.
 */
public class CmApplication extends Application {
    private static final String USER_MMKV = "user_mmkv";
    private static final String KEY_LOGIN_NAME = "login_name";
    private static final String KEY_INVITE_CODE = "invite_code";

    /**
     * Set in onCreate. getInstance returns null in the startup initialisers, which run earlier.
     */
    private static CmApplication instance;

    /**
     * Marker of the last hidden main tab ("1" home, "2" type, "3" message, "5" cart); a tab that
     * is shown again compares it to decide whether to reload.
     */
    public static String fid = "";

    // Store name of the home page, the home invite dialog flag and the located city; kept for
    // this run only.
    private String title = "";
    private int firstInHome = 0;
    private String cityCode;
    private String cityName;

    public static CmApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        // Reads "" when no code was saved, because put removes empty values.
        DWConstants.INVITE_CODE = MMKV.mmkvWithID(USER_MMKV).decodeString(KEY_INVITE_CODE, "");
    }

    /**
     * Saves the user of a login reply, or with null (logout) wipes the "user_mmkv" store and the
     * session fields the same way a forced logout does.
     */
    public void setUserInfo(UserBean userBean) {
        MMKV userMmkv = MMKV.mmkvWithID(USER_MMKV);
        // A new login replaces everything stored for the previous user (is_vip included).
        userMmkv.clearAll();
        // This path runs after clearAll. The login name lives in the default store and so survives
        // a logout.
        if (userBean == null) {
            DWConstants.TOKEN = "";
            DWConstants.USER_PHONE = "";
            DWConstants.UID = "";
            DWConstants.INVITE_CODE = "";
            return;
        }
        // Because clearAll just ran, a null or empty value leaves its key absent and readers get
        // their default.
        put(userMmkv, "uid", userBean.getUid());
        put(userMmkv, "token", userBean.getToken());
        put(userMmkv, "phone", userBean.getPhone());
        put(userMmkv, "name", userBean.getNickname());
        put(userMmkv, KEY_INVITE_CODE, userBean.getInviteCode());
        // Null becomes "", which the getters treat as "reload from the store".
        DWConstants.UID = nonNull(userBean.getUid());
        DWConstants.TOKEN = nonNull(userBean.getToken());
        DWConstants.USER_PHONE = nonNull(userBean.getPhone());
        DWConstants.INVITE_CODE = nonNull(userBean.getInviteCode());
    }

    /**
     * Uid of the logged-in user, "" when nobody is logged in.
     */
    public String getUid() {
        // An empty value, such as after a process restart, triggers one read of the store. When
        // nobody is logged in, every call reads it again and gets "".
        if (TextUtils.isEmpty(DWConstants.UID)) {
            DWConstants.UID = MMKV.mmkvWithID(USER_MMKV).decodeString("uid", "");
        }
        return DWConstants.UID;
    }

    /**
     * Token of the logged-in user, "" when nobody is logged in.
     */
    public String getToken() {
        if (TextUtils.isEmpty(DWConstants.TOKEN)) {
            DWConstants.TOKEN = MMKV.mmkvWithID(USER_MMKV).decodeString("token", "");
        }
        return DWConstants.TOKEN;
    }

    /**
     * Phone of the logged-in user, "" when nobody is logged in.
     */
    public String getPhone() {
        if (TextUtils.isEmpty(DWConstants.USER_PHONE)) {
            DWConstants.USER_PHONE = MMKV.mmkvWithID(USER_MMKV).decodeString("phone", "");
        }
        return DWConstants.USER_PHONE;
    }

    /**
     * Account last typed on a login screen, null when none was saved.
     */
    public String getLoginName() {
        // decodeString without a default returns null for a missing key. An empty name passed to
        // setLoginName removes the key.
        return MMKV.defaultMMKV().decodeString(KEY_LOGIN_NAME);
    }

    public void setLoginName(String loginName) {
        put(MMKV.defaultMMKV(), KEY_LOGIN_NAME, loginName);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Null is stored as "", so getTitle never returns null.
        this.title = nonNull(title);
    }

    public int getFirstInHome() {
        return firstInHome;
    }

    public void setFirstInHome(int firstInHome) {
        // Held in memory only, so it is back to 0 on every start.
        this.firstInHome = firstInHome;
    }

    public void setLocation(String cityCode, String cityName) {
        // Both stay null until a location is set.
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Channel the build was packaged for (UMENG_CHANNEL meta-data), as sent with every request.
     */
    public String getChannel() {
        return Utils.INSTANCE.getChannel(this);
    }

    // An empty value is removed rather than stored, so readers get their default back.
    private static void put(MMKV mmkv, String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so both remove the key.
        if (TextUtils.isEmpty(value)) {
            mmkv.remove(key);
        } else {
            mmkv.putString(key, value);
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
