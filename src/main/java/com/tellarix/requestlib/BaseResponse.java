package com.tellarix.requestlib;

/**
 * The envelope of every server reply: {code, msg, content, time}. Only a reply whose code is
 * SUCCESS_CODE carries a usable content; any other code is an error described by msg.
 */
public class BaseResponse<T> {

    /**
     * The code the server sends with a successful reply.
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * Compared with SUCCESS_CODE. An envelope built without a code keeps Java's default 0, which
     * never counts as a success.
     */
    private int code;
    private String msg;
    /**
     * RequestManager leaves this null for every non-success code, and for a success whose content
     * is absent or JSON null.
     */
    private T content;
    private String time;

    public BaseResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
