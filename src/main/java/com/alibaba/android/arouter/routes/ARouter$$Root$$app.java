/*
 * Maps each route group name of the app module to the class that loads that group's routes. This
 * lets a path's group be looked up before the routes themselves are loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cloudwarehouse", ARouter$$Group$$cloudwarehouse.class);
    routes.put("forget", ARouter$$Group$$forget.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("register", ARouter$$Group$$register.class);
    routes.put("shopcar", ARouter$$Group$$shopcar.class);
    // Each key must equal the group argument used inside its group class, as "ui" does.
    routes.put("ui", ARouter$$Group$$ui.class);
    routes.put("view", ARouter$$Group$$view.class);
  }
}
