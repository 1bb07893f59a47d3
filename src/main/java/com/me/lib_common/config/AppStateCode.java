package com.me.lib_common.config;

/**
 * States a view model posts to its screen: loading and list states, and the app error codes of
 * the server (MVVMBaseViewModel.onLoadFail maps the server code to a constant).
 * <p>
 * Each constant also carries a message and a code that can be changed at run time. They are
 * enum constants, so the values are shared by every screen: a message set for one failure stays
 * on the constant until it is set again.
 */
public enum AppStateCode {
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
     * 只结束加载（关闭加载框）
     */
    JUST_END_LOAD,
    /**
     * 默认状态
     */
    APP_STATE_DEFAULT_CODE,
    /**
     * 未知错误 (-1)
     */
    APP_STATE_UNKNOWN_CODE,
    /**
     * app的正常错误，提示信息 (397, 201, 209)
     */
    APP_NORMAL_ERROR_CODE,
    /**
     * 账号失效，需重新登录 (206)
     */
    APP_ACCOUNT_ERROR_CODE,
    /**
     * 订单错误，弹框提示 (30020, 30021)
     */
    APP_DIALOG_ORDER_ERROR_CODE,
    /**
     * 弹框提示的错误 (2)
     */
    APP_DIALOG_ERROR_CODE,
    /**
     * 需要绑定手机号 (9999)
     */
    APP_USER_NEED_BIND_PHONE_CODE,
    /**
     * token错误 (1000)
     */
    APP_ACCESS_TOKEN_ERROR_CODE,
    /**
     * token失效 (1001)
     */
    APP_ACCESS_TOKEN_INVALIDATION_CODE,
    /**
     * 用户已下线 (1002)
     */
    APP_USER_OFF_LINE_CODE,
    /**
     * 需要登录 (1003)
     */
    APP_USER_NEED_LOGIN_CODE,
    /**
     * 金额不足 (1005)
     */
    APP_USER_NOT_MONEY_CODE,
    /**
     * 需要实名认证 (1006)
     */
    APP_USER_NEED_REAL_NAME_AUTH_CODE,
    /**
     * 短信次数超限 (1007)
     */
    APP_USER_MESSAGE_LIMIT_CODE,
    /**
     * 扣费失败 (1008)
     */
    APP_USER_FEE_DEDUCTION_ERROR_CODE,
    /**
     * 无效用户 (1009)
     */
    APP_INVALID_USER__ERROR_CODE,
    /**
     * 任务未完成 (1010)
     */
    APP_TASK_UNFINISHED_ERROR_CODE;

    /**
     * Message to show for this state; null until a view model sets one.
     */
    private String stateMsg;
    /**
     * Server code behind this state; 0 until a view model sets one.
     */
    private int code;

    /**
     * The message is shared by every screen using this state. Read it when the state arrives,
     * because a later failure may already have replaced it.
     */
    public String getStateMsg() {
        return stateMsg;
    }

    /**
     * Setting this changes the message for every observer of this constant. Set the message and
     * code together just before posting the state.
     */
    public void setStateMsg(String stateMsg) {
        this.stateMsg = stateMsg;
    }

    /**
     * One constant can stand for several server codes. For example APP_NORMAL_ERROR_CODE covers
     * 397, 201 and 209, and only this value tells them apart.
     */
    public int getCode() {
        return code;
    }

    /**
     * 0 also means never set, so a server code of 0 cannot be told apart from no code.
     */
    public void setCode(int code) {
        this.code = code;
    }
}
