package com.me.lib_common.bean;

/**
 * District found for the user's address (by IP): name and id, which the home screen keeps as the
 * current city.
 */
public class HomeAddressBean {
    /**
     * Name and id come together in one reply. Keep them paired so the stored city's name matches
     * its id.
     */
    private String district;
    private String district_id;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }
}
