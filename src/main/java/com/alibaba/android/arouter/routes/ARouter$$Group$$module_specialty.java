/*
 * Registers SpecialtyActivity as the single route of the module_specialty group, keyed by its
 * mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dw.me.module_specialty.SpecialtyActivity;

import java.util.Map;

public class ARouter$$Group$$module_specialty implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both extras, goods_two_type_id and specialty_name, use type code 8. The last two arguments
    // are -1 and Integer.MIN_VALUE, as on every route in these tables.
    atlas.put("/module_specialty/SpecialtyActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialtyActivity.class, "/module_specialty/specialtyactivity", "module_specialty", new java.util.HashMap<String, Integer>(){{put("goods_two_type_id", 8); put("specialty_name", 8); }}, -1, -2147483648));
  }
}
