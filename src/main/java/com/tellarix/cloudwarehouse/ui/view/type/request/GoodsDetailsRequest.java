/*
 * Builds the goods detail call to api/Home/goods_details. It carries goods_id and the uid read
 * from CmApplication when the object is created. When that uid is non-empty, it also carries a
 * signature and a token.
 */
package com.tellarix.cloudwarehouse.ui.view.type.request;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class GoodsDetailsRequest extends BaseRequest {

    @FieldName("uid")
    public String uid = CmApplication.getInstance().getUid();
    @FieldName("goods_id")
    public String goods_id;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    public GoodsDetailsRequest(String goods_id) {
        this.goods_id = goods_id;

        // With an empty uid, jm_str and token stay null. The uid and phone must parse as longs, or
        // Long.parseLong throws NumberFormatException.
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
            // Signature: MD5 of the date value plus uid, phone and a fixed offset
            this.jm_str = MD5Util.stringToMd5("" + (MD5Util.riqi() + Long.parseLong(CmApplication.getInstance().getUid())+ Long.parseLong(CmApplication.getInstance().getPhone())+ 369878L));
            this.token = CmApplication.getInstance().getToken();
        }
    }

    @Override
    public String getUrl() {
        return "api/Home/goods_details";
    }
}
