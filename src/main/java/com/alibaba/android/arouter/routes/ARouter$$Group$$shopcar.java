/*
 * Registers ShopCarNewActivity as the only route of the shopcar group, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellarix.cloudwarehouse.ui.view.shopcar.ShopCarNewActivity;

import java.util.Map;

public class ARouter$$Group$$shopcar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path repeats the shopcar segment, so callers must use
    // /shopcar/shopcar/ShopCarNewActivity exactly; /shopcar/ShopCarNewActivity is not a key.
    atlas.put("/shopcar/shopcar/ShopCarNewActivity", RouteMeta.build(RouteType.ACTIVITY, ShopCarNewActivity.class, "/shopcar/shopcar/shopcarnewactivity", "shopcar", null, -1, -2147483648));
  }
}
