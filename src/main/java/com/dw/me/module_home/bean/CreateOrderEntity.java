/*
 * Bean holding the data of one order-creation step: the freight, created-order and WeChat pay
 * beans, an Alipay string, a type string, a use-address flag and an address. It has no logic of
 * its own. Each setter overwrites its field, and each getter returns what was last set, or
 * null/false if nothing was set.
 */
package com.dw.me.module_home.bean;

import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.CreateOrderBean;
import com.me.lib_common.bean.FreightBean;
import com.me.lib_common.bean.WechatPayBean;

public class CreateOrderEntity {

    private FreightBean freightBean;
    private CreateOrderBean createOrderBean;
    private WechatPayBean wechatPayBean;
    /**
     * Alipay data is kept as a plain string, unlike the WeChat data, which has its own bean type.
     */
    private String aliPay;

    /**
     * Free-form string; nothing in this class limits which values it may take.
     */
    private String type;
    /**
     * Boolean is exposed as isUseAddress()/setUseAddress(), so under JavaBeans naming the property
     * is "useAddress", not "isUseAddress".
     */
    private boolean isUseAddress;
    private AddressBean addressBean;

    public FreightBean getFreightBean() {
        return freightBean;
    }

    public void setFreightBean(FreightBean freightBean) {
        this.freightBean = freightBean;
    }

    public CreateOrderBean getCreateOrderBean() {
        return createOrderBean;
    }

    public void setCreateOrderBean(CreateOrderBean createOrderBean) {
        this.createOrderBean = createOrderBean;
    }

    public WechatPayBean getWechatPayBean() {
        return wechatPayBean;
    }

    public void setWechatPayBean(WechatPayBean wechatPayBean) {
        this.wechatPayBean = wechatPayBean;
    }

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUseAddress() {
        return isUseAddress;
    }

    public void setUseAddress(boolean useAddress) {
        isUseAddress = useAddress;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
