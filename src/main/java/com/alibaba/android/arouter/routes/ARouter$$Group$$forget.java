/*
 * Adds the single entry of the forget group, mapping its mixed-case path to ForgetPwdActivity
 * along with a lowercased copy of that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellarix.cloudwarehouse.ui.forget.ForgetPwdActivity;

import java.util.Map;

public class ARouter$$Group$$forget implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null for the params map means this screen declares no named extras.
    atlas.put("/forget/ForgetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/forget/forgetpwdactivity", "forget", null, -1, -2147483648));
  }
}
