/*
 * Registers NewRegisterActivity as the only route of the register group, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellarix.cloudwarehouse.ui.register.NewRegisterActivity;

import java.util.Map;

public class ARouter$$Group$$register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is mixed-case, while RouteMeta receives the lowercased form as its path.
    atlas.put("/register/NewRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, NewRegisterActivity.class, "/register/newregisteractivity", "register", null, -1, -2147483648));
  }
}
