/*
 * Registers the three activities of the "view" route group into the router's path table. Each is
 * stored under its path with its activity class, the group "view" and any typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellarix.cloudwarehouse.ui.view.home.paySuccess.PaymentSuccessActivity;
import com.tellarix.cloudwarehouse.ui.view.message.MessageActivity;
import com.tellarix.cloudwarehouse.ui.view.type.PaySuccessActivity;

import java.util.Map;

/**
 * This class is named by the "view" key in the app root table.
 */
public class ARouter$$Group$$view implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares two injectable extras: "pay_state" a boolean (type code 0), "pay_code" a string (8).
    // Callers must supply matching types.
    atlas.put("/view/home/paySuccess/PaymentSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentSuccessActivity.class, "/view/home/paysuccess/paymentsuccessactivity", "view", new java.util.HashMap<String, Integer>() {{put("pay_state", 0); put("pay_code", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map here and on the next route means neither declares extras. Both keep
    // priority -1 and extra Integer.MIN_VALUE, like the payment route above.
    atlas.put("/view/message/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/view/message/messageactivity", "view", null, -1, Integer.MIN_VALUE));
    atlas.put("/view/type/PaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/view/type/paysuccessactivity", "view", null, -1, Integer.MIN_VALUE));
  }
}
