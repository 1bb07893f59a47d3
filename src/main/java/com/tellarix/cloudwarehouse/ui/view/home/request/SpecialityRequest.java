/*
 * Carries the province, city and goods filters plus paging for the "api/Home/speciality" request,
 * and uses no stored user data.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class SpecialityRequest extends BaseRequest {

    public SpecialityRequest(String province_id, String city_id, String goods_id, int now_page, int pagesize) {
        this.province_id = province_id;
        this.city_id = city_id;
        this.goods_id = goods_id;
        // now_page is kept in the page field.
        this.page = now_page;
        this.pagesize = pagesize;
        // page_count is fixed at 10 whatever pagesize the caller passes; for example, pagesize 20
        // still leaves page_count at 10.
        this.page_count = 10;
    }

    @FieldName("province_id")
    public String province_id;
    @FieldName("city_id")
    public String city_id;
    @FieldName("goods_id")
    public String goods_id;
    @FieldName("page")
    public int page;
    @FieldName("pagesize")
    public int pagesize;
    @FieldName("page_count")
    public int page_count;

    @Override
    public String getUrl() {
        return "api/Home/speciality";
    }
}
