package com.me.lib_base.mvvm;

/**
 * View states for a page; each name states the screen condition it stands for.
 */
public enum ViewStatus {
    /**
     * 加载中
     */
    LOADING,
    /**
     * 空
     */
    EMPTY,

    /**
     * 显示内容
     */
    SHOW_CONTENT,
    /**
     * 没有更多
     */
    NO_MORE_DATA,
    /**
     * 刷新错误
     */
    REFRESH_ERROR,
    /**
     * 加载更多失败
     */
    LOAD_MORE_FAILED,
    /**
     * 没有登录
     */
    NOT_LOGIN,
    /**
     * 在新设备登录
     */
    SIGN_IN_NEW_DEVICE,
    /**
     * 开始一个新的页面
     */
    START_ACTIVITY,
    /**
     * 需要填写邀请码
     */
    INVITATION_CODE,
    /**
     * 其他不常用的状态
     */
    FAIL_OTHER,
    /**
     * 登录成功
     */
    LOGIN_SUCCESS,
    /**
     * 登录失败
     */
    LOGIN_FAILURE,


}
