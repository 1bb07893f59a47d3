/*
 * Carries one integral record as four strings with getters and setters. No value is parsed, so
 * each field stays null until its setter runs.
 */
package com.me.lib_common.bean;

/**
 * One integral record: where it came from (source), the points and the time, all as text.
 */
public class IntegralOrderBean {
    private String source;
    private String score;
    /**
     * Kept apart from score, and this class never combines the two, so any net figure is left to
     * the caller.
     */
    private String consumeScore;
    private String createTime;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getConsumeScore() {
        return consumeScore;
    }

    public void setConsumeScore(String consumeScore) {
        this.consumeScore = consumeScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
