/*
 * Groups a raw BaseResponse, an AddressBean and a boolean flag into one holder. Each field is read
 * and written only through plain getters and setters with no checks, so the objects stay null and
 * the flag stays false until a caller sets them.
 */
package com.me.module_mine.entity;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_common.bean.AddressBean;

public class ConfirmOrderEntity {

    private BaseResponse baseResponse;
    private AddressBean addressBean;
    private boolean isUseAddress;//是否切换过地址

    public boolean isUseAddress() {
        return isUseAddress;
    }

    public void setUseAddress(boolean useAddress) {
        isUseAddress = useAddress;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public void setBaseResponse(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
