/*
 * Fills the supplied route table with the five module_home activities, from CityActivity to
 * SearchActivity. Each entry pairs a mixed-case lookup path with its activity class, the
 * lowercased path, the group name and a map from extra name to type code. Only the search route
 * passes null for that map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dw.me.module_home.city.CityActivity;
import com.dw.me.module_home.createOrder.CreateOrderActivity;
import com.dw.me.module_home.jingang.JinGangActivity;
import com.dw.me.module_home.miaosha.MiaoShaOrDiscountActivity;
import com.dw.me.module_home.search.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$module_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both city extras share type code 8.
    atlas.put("/module_home/city/CityActivity", RouteMeta.build(RouteType.ACTIVITY, CityActivity.class, "/module_home/city/cityactivity", "module_home", new java.util.HashMap<String, Integer>(){{put("city_name", 8); put("city_code", 8); }}, -1, -2147483648));
    // Three extras here carry three distinct codes: 0, 3 and 9. goods_detail has the same key and
    // code as the goods_detail extra on module_mine's ConfirmOrderActivity route.
    atlas.put("/module_home/createOrder/CreateOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CreateOrderActivity.class, "/module_home/createorder/createorderactivity", "module_home", new java.util.HashMap<String, Integer>(){{put("is_boolean", 0); put("type", 3); put("goods_detail", 9); }}, -1, -2147483648));
    // Extra keys are matched as exact strings, so the capitalized Title must be used as written.
    atlas.put("/module_home/jingang/JinGangActivity", RouteMeta.build(RouteType.ACTIVITY, JinGangActivity.class, "/module_home/jingang/jingangactivity", "module_home", new java.util.HashMap<String, Integer>(){{put("Title", 8); put("id", 8); }}, -1, -2147483648));
    // countdown_time carries code 4, the only use of that code across these tables. type carries
    // 3, as it does on the order route.
    atlas.put("/module_home/miaosha/MiaoShaOrDiscountActivity", RouteMeta.build(RouteType.ACTIVITY, MiaoShaOrDiscountActivity.class, "/module_home/miaosha/miaoshaordiscountactivity", "module_home", new java.util.HashMap<String, Integer>(){{put("countdown_time", 4); put("type", 3); }}, -1, -2147483648));
    // Null params, so the search screen declares no extras.
    atlas.put("/module_home/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/module_home/search/searchactivity", "module_home", null, -1, -2147483648));
  }
}
