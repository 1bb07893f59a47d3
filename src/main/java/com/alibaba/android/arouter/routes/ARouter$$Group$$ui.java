/*
 * Registers the activities of the "ui" route group. loadInto fills the router's path table, keyed
 * by path, with one RouteMeta per screen, giving its activity class, its group name and the extras
 * it accepts by name and type code. That table is then used to resolve a path to an activity and
 * to inject typed extras. No state is kept between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.login.BeginnerActivity;
import com.tellarix.cloudwarehouse.ui.login.NewLoginActivity;
import com.tellarix.cloudwarehouse.ui.mine.info.NewUserInfoActivity;
import com.tellarix.cloudwarehouse.ui.mine.set.ChangePwdActivity;
import com.tellarix.cloudwarehouse.ui.mine.set.NewSettingActivity;
import com.tellarix.cloudwarehouse.ui.view.NewYinDaoActivity;
import com.tellarix.cloudwarehouse.ui.view.my.integral.ExchangeRecordActivity;
import com.tellarix.cloudwarehouse.ui.view.my.integral.ExchangeResultActivity;
import com.tellarix.cloudwarehouse.ui.view.my.invite.InviteActivity;
import com.tellarix.cloudwarehouse.ui.view.my.invite.MyInviteActivity;
import com.tellarix.cloudwarehouse.ui.view.my.member.MyMemberActivity;

import java.util.Map;

/**
 * This class is reached through the "ui" entry in the app root table, so the group string passed
 * to every build call must stay "ui".
 */
public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes priority -1 and extra Integer.MIN_VALUE. The map key keeps the mixed-case
    // path, while the third argument is its lower-case form, so changing a path means editing
    // both.
    atlas.put("/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ui/mainactivity", "ui", null, -1, Integer.MIN_VALUE));
    // A null parameter map means this route declares no extras to inject.
    atlas.put("/ui/login/BeginnerActivity", RouteMeta.build(RouteType.ACTIVITY, BeginnerActivity.class, "/ui/login/beginneractivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/login/NewLoginActivity", RouteMeta.build(RouteType.ACTIVITY, NewLoginActivity.class, "/ui/login/newloginactivity", "ui", null, -1, Integer.MIN_VALUE));
    // The extra "user_info" uses type code 9, which is a different kind from the string code 8
    // used for "phone" below. A caller must pass a value of that kind.
    atlas.put("/ui/mine/info/NewUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, NewUserInfoActivity.class, "/ui/mine/info/newuserinfoactivity", "ui", new java.util.HashMap<String, Integer>() {{put("user_info", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/mine/set/ChangePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/ui/mine/set/changepwdactivity", "ui", new java.util.HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/mine/set/NewSettingActivity", RouteMeta.build(RouteType.ACTIVITY, NewSettingActivity.class, "/ui/mine/set/newsettingactivity", "ui", new java.util.HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/view/NewYinDaoActivity", RouteMeta.build(RouteType.ACTIVITY, NewYinDaoActivity.class, "/ui/view/newyindaoactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/view/my/integral/ExchangeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeRecordActivity.class, "/ui/view/my/integral/exchangerecordactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/view/my/integral/ExchangeResultActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeResultActivity.class, "/ui/view/my/integral/exchangeresultactivity", "ui", new java.util.HashMap<String, Integer>() {{put("goods_id", 8); }}, -1, Integer.MIN_VALUE));
    // This route declares four extras, each with string code 8. Adding an injected field to the
    // activity means adding its name and code here.
    atlas.put("/ui/view/my/invite/InviteActivity", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/ui/view/my/invite/inviteactivity", "ui", new java.util.HashMap<String, Integer>() {{put("phone", 8); put("invite_user_num", 8); put("total_num", 8); put("indirect_invite_user_num", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/view/my/invite/MyInviteActivity", RouteMeta.build(RouteType.ACTIVITY, MyInviteActivity.class, "/ui/view/my/invite/myinviteactivity", "ui", new java.util.HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/view/my/member/MyMemberActivity", RouteMeta.build(RouteType.ACTIVITY, MyMemberActivity.class, "/ui/view/my/member/mymemberactivity", "ui", null, -1, Integer.MIN_VALUE));
  }
}
