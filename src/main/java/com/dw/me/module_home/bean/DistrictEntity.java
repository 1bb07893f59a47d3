package com.dw.me.module_home.bean;

import com.me.lib_common.bean.CityBean;
import com.me.lib_common.bean.DistrictBean;
import com.me.lib_common.bean.InitialBean;

import java.util.List;

/**
 * Carries one result of the city picker's requests: initials with their districts, hot districts,
 * searched districts or cities. CityM sets exactly one list per entity; the others stay null.
 */
public class DistrictEntity {

    /**
     * Only the list set for this result is non-null, so readers must check each getter for null.
     */
    private List<InitialBean> initialBeans;
    private List<DistrictBean> hostDistrictBeans;
    private List<DistrictBean> districtBeans;
    private List<CityBean> cityBeans;

    public List<InitialBean> getInitialBeans() {
        return initialBeans;
    }

    public void setInitialBeans(List<InitialBean> initialBeans) {
        this.initialBeans = initialBeans;
    }

    public List<DistrictBean> getHostDistrictBeans() {
        return hostDistrictBeans;
    }

    public void setHostDistrictBeans(List<DistrictBean> hostDistrictBeans) {
        this.hostDistrictBeans = hostDistrictBeans;
    }

    public List<DistrictBean> getDistrictBeans() {
        return districtBeans;
    }

    public void setDistrictBeans(List<DistrictBean> districtBeans) {
        this.districtBeans = districtBeans;
    }

    public List<CityBean> getCityBeans() {
        return cityBeans;
    }

    /**
     * Setters keep the caller's list object itself, so later changes to that list show through the
     * getter.
     */
    public void setCityBeans(List<CityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }
}
