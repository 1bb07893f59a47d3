/*
 * Describes one member level together with the user's own integral, all as strings. The class does
 * no arithmetic, so any progress toward next_integral must be worked out by the caller after
 * parsing both values.
 */
package com.me.lib_common.bean;

/**
 * One member level. Integral values are numbers in text form; status "1" marks the user's current
 * level, is_use and is_gang are "0"/"1" flags as the server sends them.
 */
public class MemberBean {
    private String levelId;
    private String levelName;
    //等级说明
    private String content;
    /**
     * Threshold of this level as text. Compared with user_integral, it tells a caller whether the
     * level is reached: integral "500" and user_integral "320" leave 180 to go.
     */
    private String integral;
    /**
     * No method here tests this flag, so each caller compares the text itself, and it is null when
     * the setter never runs.
     */
    private String status;
    private String is_use;
    private String is_gang;
    //用户当前积分
    private String user_integral;
    //下一级所需积分
    private String next_integral;

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_use() {
        return is_use;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public String getIs_gang() {
        return is_gang;
    }

    public void setIs_gang(String is_gang) {
        this.is_gang = is_gang;
    }

    public String getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    public String getNext_integral() {
        return next_integral;
    }

    public void setNext_integral(String next_integral) {
        this.next_integral = next_integral;
    }
}
