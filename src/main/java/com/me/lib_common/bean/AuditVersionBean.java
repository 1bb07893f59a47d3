/*
 * Holds two string values, isAudit and versions, each with a plain getter and setter and no checks
 * or conversion.
 */
package com.me.lib_common.bean;

/**
 * 功能：审核版本信息
 */
public class AuditVersionBean {

    private String isAudit;
    private String versions;

    public String getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }
}
