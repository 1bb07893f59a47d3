package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the module_mine module: registers its one group.
 */
public class ARouter$$Root$$modulemine implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is the group name. Routes whose path starts with /module_mine load this group class
    // on first use.
    routes.put("module_mine", ARouter$$Group$$module_mine.class);
  }
}
