/*
 * Describes one district entry with its id and name, two boolean flags, and an optional stick id
 * and name.
 */
package com.me.lib_common.bean;

public class DistrictBean {
    private long stickId;
    private String stickName;
    private String district_id;
    private String district;
    /**
     * These flags are package-private, so classes in this package can read and write them directly
     * as well as through isHost/setHost and isFirst/setFirst.
     */
    boolean isHost;
    boolean isFirst;


    public DistrictBean() {
    }

    /**
     * Leaves stickId at 0 and stickName null; set them afterwards when they are needed.
     */
    public DistrictBean(String district_id, String district, boolean isHost, boolean isFirst) {
        this.district_id = district_id;
        this.district = district;
        this.isHost = isHost;
        this.isFirst = isFirst;
    }

    public long getStickId() {
        return stickId;
    }

    public void setStickId(long stickId) {
        this.stickId = stickId;
    }

    public String getStickName() {
        return stickName;
    }

    public void setStickName(String stickName) {
        this.stickName = stickName;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
}
