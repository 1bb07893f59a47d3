/*
 * Queries api/Home/is_specifications for a goods item and its first specification id.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.me.lib_common.config.DWConstants;

public class IsPectifRequest extends BaseRequest {
    @FieldName("type")
    public String type;
    @FieldName("goods_id")
    public String goods_id;
    @FieldName("goods_spec_one_id")
    public String goods_spec_one_id;
    @FieldName("uid")
    public String uid;

    public IsPectifRequest(String type,String goods_id,String goods_spec_one_id) {
        this.type = type;
        this.goods_id = goods_id;
        this.goods_spec_one_id = goods_spec_one_id;
        // uid is read from DWConstants.UID rather than CmApplication, and this request carries no
        // token or jm_str.
        this.uid = DWConstants.UID;
    }

    @Override
    public String getUrl() {
        return "api/Home/is_specifications";
    }
}
