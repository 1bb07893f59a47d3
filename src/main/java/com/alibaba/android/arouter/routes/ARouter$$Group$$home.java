/*
 * Puts the home group's two goods-detail activities into the route table passed in, each keyed by
 * its mixed-case path and built with the group name home.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellarix.cloudwarehouse.ui.view.home.detail.GoodsDetailActivity;
import com.tellarix.cloudwarehouse.ui.view.home.detail.IntegralGoodsDetailActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // goods_id uses code 8 and type uses code 3, so the two extras are declared with different
    // types. The integral route below declares only goods_id.
    atlas.put("/home/detail/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/home/detail/goodsdetailactivity", "home", new java.util.HashMap<String, Integer>(){{put("goods_id", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/home/detail/IntegralGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralGoodsDetailActivity.class, "/home/detail/integralgoodsdetailactivity", "home", new java.util.HashMap<String, Integer>(){{put("goods_id", 8); }}, -1, -2147483648));
  }
}
