/*
 * Registers the two phone-binding login activities under the cloudwarehouse group. Each entry is
 * keyed by its mixed-case path, so a lookup by that path finds the activity class and the named
 * extras it expects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellarix.cloudwarehouse.ui.login.BindPhone2Activity;
import com.tellarix.cloudwarehouse.ui.login.BindPhoneActivity;

import java.util.Map;

public class ARouter$$Group$$cloudwarehouse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // BindPhone2Activity declares one more extra, phone, than BindPhoneActivity below. All four
    // keys carry the same type code, 8.
    atlas.put("/cloudwarehouse/ui/login/BindPhone2Activity", RouteMeta.build(RouteType.ACTIVITY, BindPhone2Activity.class, "/cloudwarehouse/ui/login/bindphone2activity", "cloudwarehouse", new java.util.HashMap<String, Integer>(){{put("unionid", 8); put("phone", 8); put("openid", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/cloudwarehouse/ui/login/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/cloudwarehouse/ui/login/bindphoneactivity", "cloudwarehouse", new java.util.HashMap<String, Integer>(){{put("unionid", 8); put("openid", 8); put("type", 8); }}, -1, -2147483648));
  }
}
