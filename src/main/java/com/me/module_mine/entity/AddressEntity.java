package com.me.module_mine.entity;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.CityBean;

import java.util.List;

/**
 * One result of the address screens: the address list, the region tree, or the raw response of a
 * save or delete. Each load fills only one of the three, and the screens tell them apart by which
 * one is not null.
 */
public class AddressEntity {

    /**
     * All three start null and no setter clears the others, so a result that fills two matches
     * more than one screen check.
     */
    private BaseResponse baseResponse;
    private List<AddressBean> addressBeans;
    private List<CityBean> cityBeans;

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public void setBaseResponse(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    /**
     * Returns the stored list itself, so a caller's changes show through to other readers.
     */
    public List<AddressBean> getAddressBeans() {
        return addressBeans;
    }

    public void setAddressBeans(List<AddressBean> addressBeans) {
        this.addressBeans = addressBeans;
    }

    public List<CityBean> getCityBeans() {
        return cityBeans;
    }

    public void setCityBeans(List<CityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }
}
