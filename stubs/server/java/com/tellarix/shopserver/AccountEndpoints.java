// Part of the shop server stand-in (test sources only): log in, register, passwords, profile, settings.
package com.tellarix.shopserver;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The endpoints of the account screens, registered by {@link ShopServer}'s routes() after its own.
 * <pre>
 * path                        stack          caller                                   content
 * api/new_login/login         Retrofit/old   NewLoginM (loginType PHONEPS password,   UserBean (201 账号不存在,
 *                                            PHONECD SMS code, APPWX/QQ/ZFB openid),  密码错误, 验证码错误)
 *                                            BindPhone2M (PHONECD + registerType:
 *                                            binds the openid), LoginRequest (old)
 * api/login/sms_login         old            LoginPresenter.getLoginSms               UserBean
 * api/login/get_infostr       Retrofit/old   NewLoginM / NewUserInfoM.getInfoStr,     String (Alipay auth info)
 *                                            LoginPresenter.goAlyLogin
 * api/login/register          Retrofit/old   NewRegisterM.register,                   null, msg 注册成功
 *                                            LoginPresenter.geRegister
 * api/login/forgot_password   Retrofit/old   ForgetPwdM / ChangePwdM.forget_password, null, msg 密码修改成功
 *                                            LoginPresenter.getPwdresent
 * api/login/agreement         old            LoginPresenter.getAgreement              String (HTML)
 * api/login/binding           Retrofit       NewUserInfoM.bindThird                   null, msg 绑定成功
 * api/login/relieveBinding    Retrofit       NewUserInfoM.relieveBind                 null
 * api/login/bingUserInvite    Retrofit GET   NewUserInfoM.bindInvite                  null (201 unknown code)
 * api/other/edit_mydata       Retrofit       NewUserInfoM.edit_mydata                 null
 * (the avatar goes through api/login/shanchuan of WalletEndpoints, into state.uploads)
 * </pre>
 * An SMS code is the last one api/login/send_code kept for the phone, and is used up by the step
 * that accepts it. An invite code is the inviter's own code (User.inviteCode), which the log in
 * answers (UserBean.inviteCode) and api/other/my_invite too.
 */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
        server.on("api/new_login/login", call -> logIn(state, call));
        server.on("api/login/sms_login", call -> userBean(byCode(state, call.param("phone", ""), call.param("code"))));
        server.on("api/login/get_infostr", call -> state.alipayAuthInfo);
        server.on("api/login/register", call -> register(state, call));
        server.on("api/login/forgot_password", call -> resetPassword(state, call));
        server.on("api/login/agreement", call -> {
            String page = state.agreements.get(call.param("id", ""));
            if (page == null) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "协议不存在");
            }
            return page;
        });
        server.on("api/login/binding", call -> bind(state, call));
        server.on("api/login/relieveBinding", call -> {
            call.requireUser().thirdBindings.remove(call.param("bangdingType", ""));
            return null;
        });
        server.on("api/login/bingUserInvite", call -> bindInvite(state, call));
        server.on("api/other/edit_mydata", call -> {
            ShopState.User user = call.requireUser();
            user.avatar = call.param("avatar", user.avatar);
            user.nickname = call.param("nickname", user.nickname);
            user.birthday = call.param("birthday", user.birthday);
            return null;
        });
    }

    /**
     * One login endpoint for every way in. PHONECD with a registerType binds that sign-in's openid
     * to the account of the phone (the bind-phone step); a phone without an account gets one.
     */
    private static Object logIn(ShopState state, ShopServer.Call call) {
        String type = call.param("loginType", "");
        String phone = call.param("phone", "");
        switch (type) {
            case "PHONEPS": {
                ShopState.User user = state.userByPhone(phone);
                if (user == null) {
                    throw new ShopServer.ApiError(ShopServer.FAIL, "账号不存在");
                }
                if (!user.password.equals(call.param("password"))) {
                    throw new ShopServer.ApiError(ShopServer.FAIL, "密码错误");
                }
                return userBean(user);
            }
            case "PHONECD": {
                ShopState.User user = byCode(state, phone, call.param("code"));
                String platform = call.param("registerType");
                if (platform != null) {
                    user.thirdBindings.put(platform, call.requireParam("openid"));
                }
                return userBean(user);
            }
            case "APPWX":
            case "QQ":
            case "ZFB": {
                String openid = call.requireParam("openid");
                for (ShopState.User user : state.users.values()) {
                    if (openid.equals(user.thirdBindings.get(type))) {
                        return userBean(user);
                    }
                }
                // NewLoginM turns this message into the bind-phone step
                throw new ShopServer.ApiError(ShopServer.FAIL, "账号不存在");
            }
            default:
                throw new ShopServer.ApiError(ShopServer.FAIL, "不支持的登录方式");
        }
    }

    /** The account of a phone after its SMS code was checked; one is made for a new phone. */
    private static ShopState.User byCode(ShopState state, String phone, String code) {
        useCode(state, phone, code);
        ShopState.User user = state.userByPhone(phone);
        return user != null ? user : newUser(state, phone, UUID.randomUUID().toString().substring(0, 8));
    }

    /** Checks and uses up the SMS code last sent to phone. */
    private static void useCode(ShopState state, String phone, String code) {
        String sent = state.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "验证码错误");
        }
        state.smsCodes.remove(phone);
    }

    private static ShopState.User newUser(ShopState state, String phone, String password) {
        ShopState.User user = new ShopState.User();
        user.uid = state.nextId();
        user.phone = phone;
        user.password = password;
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.nickname = "云仓用户" + phone.substring(phone.length() - 4);
        user.avatar = "";
        user.birthday = "";
        user.registerTime = ShopState.now();
        user.inviteCode = state.nextInviteCode();
        state.users.put(user.uid, user);
        return user;
    }

    private static Map<String, Object> userBean(ShopState.User user) {
        return ShopServer.map("uid", user.uid,
                "token", user.token,
                "phone", user.phone,
                "nickname", user.nickname,
                "avatar", user.avatar,
                "zfbopenid", user.thirdBindings.get("ZFB"),
                "inviteCode", user.inviteCode);
    }

    /**
     * A new account of phone with pwd (at least 6 characters); inviteCode, when given, is the
     * inviter's own invite code. The old screen may also hand the openids of a third-party sign-in.
     */
    private static Object register(ShopState state, ShopServer.Call call) {
        String phone = call.requireParam("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "手机号格式不对");
        }
        if (state.userByPhone(phone) != null) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "该手机号已注册");
        }
        String password = call.param("pwd", "");
        if (password.length() < 6) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "密码不能少于6位");
        }
        String inviteCode = call.param("inviteCode");
        ShopState.User inviter = inviteCode == null ? null : state.userByInviteCode(inviteCode);
        if (inviteCode != null && inviter == null) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "邀请码不存在");
        }
        useCode(state, phone, call.param("code"));
        ShopState.User user = newUser(state, phone, password);
        user.inviterUid = inviter == null ? null : inviter.uid;
        String[][] openids = {{"wxopenid", "APPWX"}, {"qqopenid", "QQ"}, {"zfbopenid", "ZFB"}};
        for (String[] openid : openids) {
            if (call.param(openid[0]) != null) {
                user.thirdBindings.put(openid[1], call.param(openid[0]));
            }
        }
        user.nickname = call.param("nickname", user.nickname);
        user.avatar = call.param("avatar", user.avatar);
        call.message = "注册成功";
        return null;
    }

    /** A new password for the account of phone, by the SMS code sent to it. */
    private static Object resetPassword(ShopState state, ShopServer.Call call) {
        ShopState.User user = state.userByPhone(call.param("phone", ""));
        if (user == null) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "账号不存在");
        }
        String password = call.param("pwd", "");
        if (password.length() < 6) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "密码不能少于6位");
        }
        useCode(state, user.phone, call.param("code"));
        user.password = password;
        call.message = "密码修改成功";
        return null;
    }

    /** Binds a sign-in (bangdingType APPWX, QQ or ZFB) to the user; an openid bound elsewhere: 201. */
    private static Object bind(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        String platform = call.requireParam("bangdingType").toUpperCase(Locale.ROOT);
        String openid = call.requireParam("openid");
        for (ShopState.User other : state.users.values()) {
            if (other != user && openid.equals(other.thirdBindings.get(platform))) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "该账号已绑定其他用户");
            }
        }
        user.thirdBindings.put(platform, openid);
        call.message = "绑定成功";
        return null;
    }

    /** Records the inviter (inviteCode: the inviter's own invite code) once; not oneself. */
    private static Object bindInvite(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        ShopState.User inviter = state.userByInviteCode(call.param("inviteCode", ""));
        if (inviter == null || inviter == user) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "邀请码不存在");
        }
        if (user.inviterUid != null) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "已绑定邀请人");
        }
        user.inviterUid = inviter.uid;
        return null;
    }
}
