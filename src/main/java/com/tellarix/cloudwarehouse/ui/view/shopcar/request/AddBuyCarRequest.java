/*
 * Carries one add-to-cart call to api/order/add_buy_car, sending each public field under the name
 * in its @FieldName annotation. The caller supplies the item details, while the user id, token and
 * jm_str are read from CmApplication when the object is built.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class AddBuyCarRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id = CmApplication.getInstance().getUid();
    @FieldName("supplier_id")
    public String supplier_id;
    @FieldName("goods_id")
    public String goods_id;
    @FieldName("goods_spec_one_id")
    public String goods_spec_one_id;
    @FieldName("goods_spec_two_id")
    public String goods_spec_two_id;
    @FieldName("name")
    public String name;
    @FieldName("goods_spec_one_name")
    public String goods_spec_one_name;
    @FieldName("goods_spec_two_name")
    public String goods_spec_two_name;
    @FieldName("price")
    public String price;
    @FieldName("image")
    public String image;
    @FieldName("num")
    public String num;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    public AddBuyCarRequest(String supplier_id, String goods_id,
                            String goods_spec_one_id, String goods_spec_two_id,
                            String name, String goods_spec_one_name,
                            String goods_spec_two_name, String price,
                            String image, String num) {
        this.supplier_id = supplier_id;
        this.goods_id = goods_id;
        this.goods_spec_one_id = goods_spec_one_id;
        this.goods_spec_two_id = goods_spec_two_id;
        this.name = name;
        this.goods_spec_one_name = goods_spec_one_name;
        this.goods_spec_two_name = goods_spec_two_name;
        this.price = price;
        this.image = image;
        this.num = num;
        // jm_str combines MD5Util.riqi(), the parsed user id, the parsed phone and the constant md
        // in one expression and passes the result to MD5Util.stringToMd5. Long.parseLong throws
        // NumberFormatException when the stored uid or phone is null, empty or not a whole number,
        // so construction fails before any request exists.
        long md = 369878;
        this.jm_str = MD5Util.stringToMd5("" + (MD5Util.riqi() + Long.parseLong(CmApplication.getInstance().getUid())
                + Long.parseLong(CmApplication.getInstance().getPhone()) + md));
        this.token = CmApplication.getInstance().getToken();
    }

    @Override
    public String getUrl() {
        return "api/order/add_buy_car";
    }
}
