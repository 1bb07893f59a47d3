/*
 * Maps the single group name "module_specialty" to its loader class for the modulespecialty
 * module. Because a map put replaces an existing key, group names must differ across modules.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulespecialty implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_specialty", ARouter$$Group$$module_specialty.class);
  }

}
