/*
 * Pairs a raw BaseResponse with a list of RedBean, stored and returned by reference through plain
 * accessors. Both stay null until set.
 */
package com.me.module_mine.entity;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_common.bean.RedBean;

import java.util.List;

public class RedEntity {

    private BaseResponse baseResponse;
    private List<RedBean> redBeans;

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public void setBaseResponse(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    public List<RedBean> getRedBeans() {
        return redBeans;
    }

    public void setRedBeans(List<RedBean> redBeans) {
        this.redBeans = redBeans;
    }
}
