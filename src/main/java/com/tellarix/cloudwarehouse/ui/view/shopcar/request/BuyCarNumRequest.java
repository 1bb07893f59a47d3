/*
 * Calls api/order/buy_car_num for the current user, sending only the user id, token and jm_str,
 * all taken from CmApplication.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class BuyCarNumRequest extends BaseRequest {
    @FieldName("userhome_id")
    public String userhome_id = CmApplication.getInstance().getUid();
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    public BuyCarNumRequest() {
        // Derives jm_str the same way as AddBuyCarRequest, so a uid or phone that Long.parseLong
        // cannot read makes this constructor throw.
        long md = 369878;
        this.jm_str = MD5Util.stringToMd5("" + (MD5Util.riqi() + Long.parseLong(CmApplication.getInstance().getUid())
                + Long.parseLong(CmApplication.getInstance().getPhone()) + md));
        this.token = CmApplication.getInstance().getToken();
    }

    @Override
    public String getUrl() {
        return "api/order/buy_car_num";
    }
}
