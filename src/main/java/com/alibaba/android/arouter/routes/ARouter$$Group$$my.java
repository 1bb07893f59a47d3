/*
 * Adds the my group's four routes, a sign-in activity and three integral activities, to the
 * caller's route table. Only MyIntegralActivity declares extras; the other three pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellarix.cloudwarehouse.ui.view.my.SignInActivity;
import com.tellarix.cloudwarehouse.ui.view.my.integral.IntegralDetailActivity;
import com.tellarix.cloudwarehouse.ui.view.my.integral.IntegralExchangeActivity;
import com.tellarix.cloudwarehouse.ui.view.my.integral.MyIntegralActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // SignInActivity sits at the group root, while the integral activities share the /my/integral
    // prefix.
    atlas.put("/my/SignInActivity", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/my/signinactivity", "my", null, -1, -2147483648));
    atlas.put("/my/integral/IntegralDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailActivity.class, "/my/integral/integraldetailactivity", "my", null, -1, -2147483648));
    atlas.put("/my/integral/IntegralExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralExchangeActivity.class, "/my/integral/integralexchangeactivity", "my", null, -1, -2147483648));
    // beanNum, image and name all use code 8. beanNum matches the key declared on module_mine's
    // RedExchangeActivity route.
    atlas.put("/my/integral/MyIntegralActivity", RouteMeta.build(RouteType.ACTIVITY, MyIntegralActivity.class, "/my/integral/myintegralactivity", "my", new java.util.HashMap<String, Integer>(){{put("beanNum", 8); put("image", 8); put("name", 8); }}, -1, -2147483648));
  }
}
