/*
 * Registers the module_mine group's 30 activity routes in one pass of Map.put calls: address,
 * order, after-sales, red exchange and record, VIP, and wallet screens. Each key is a mixed-case
 * path beginning with /module_mine. The path stored in the RouteMeta is that same string
 * lowercased, and the group argument is always module_mine. Paths follow the activity packages
 * only in part, so several wallet sub-package classes sit directly under /module_mine/wallet.
 * Seventeen routes pass null for the extras map; the other thirteen declare named extras with
 * numeric type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.me.module_mine.ConfirmOrderActivity;
import com.me.module_mine.address.AddOrEditActivity;
import com.me.module_mine.address.AddressManageActivity;
import com.me.module_mine.order.AfterSalesDetailActivity;
import com.me.module_mine.order.AfterSalesInstructionsActivity;
import com.me.module_mine.order.AfterSalesListActivity;
import com.me.module_mine.order.ApplyAfterSalesActivity;
import com.me.module_mine.order.ApplyAfterSalesIIActivity;
import com.me.module_mine.order.ApplyAfterSalesIIIActivity;
import com.me.module_mine.order.MyOrderActivity;
import com.me.module_mine.order.OrderDetailActivity;
import com.me.module_mine.order.integral.IntegralOrderDetailActivity;
import com.me.module_mine.red.RedExchangeActivity;
import com.me.module_mine.red.RedRecordActivity;
import com.me.module_mine.vip.OpenVIPResultActivity;
import com.me.module_mine.vip.VIPCenterActivity;
import com.me.module_mine.vip.VIPRecordActivity;
import com.me.module_mine.wallet.AccountBalanceActivity;
import com.me.module_mine.wallet.BalanceDetailActivity;
import com.me.module_mine.wallet.ConsumptionToBeReturnedActivity;
import com.me.module_mine.wallet.WalletActivity;
import com.me.module_mine.wallet.authentication.AuthenticationActivity;
import com.me.module_mine.wallet.authentication.AuthenticationIActivity;
import com.me.module_mine.wallet.authentication.AuthenticationIIActivity;
import com.me.module_mine.wallet.authentication.AuthenticationIIIActivity;
import com.me.module_mine.wallet.bank.BankBindActivity;
import com.me.module_mine.wallet.bank.MyBankActivity;
import com.me.module_mine.wallet.bank.ZhifubaoBindActivity;
import com.me.module_mine.wallet.cash.CashActivity;
import com.me.module_mine.wallet.collaborate.CollaborateActivity;

import java.util.Map;

/**
 * Holds no fields, so every call writes the same thirty keys.
 */
public class ARouter$$Group$$module_mine implements IRouteGroup {
  /**
   * loadInto only adds to the given map and never reads or clears it. Entries from other groups
   * already in the map stay, and a repeated key is replaced by the new RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // goods_detail uses code 9, the same key and code as on CreateOrderActivity in the module_home
    // group.
    atlas.put("/module_mine/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/module_mine/confirmorderactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("goods_detail", 9); }}, -1, -2147483648));
    // address shares code 9 with goods_detail. type uses 3, as on the module_home order and
    // goods-detail routes.
    atlas.put("/module_mine/address/AddOrEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddOrEditActivity.class, "/module_mine/address/addoreditactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("address", 9); put("type", 3); }}, -1, -2147483648));
    // choose_address is the only extra here and uses code 0, as is_boolean and pay_state do
    // elsewhere.
    atlas.put("/module_mine/address/AddressManageActivity", RouteMeta.build(RouteType.ACTIVITY, AddressManageActivity.class, "/module_mine/address/addressmanageactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("choose_address", 0); }}, -1, -2147483648));
    // order_id with code 8 recurs on four routes in this group: this one, the instructions screen,
    // and both order-detail screens.
    atlas.put("/module_mine/order/AfterSalesDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesDetailActivity.class, "/module_mine/order/aftersalesdetailactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("order_id", 8); }}, -1, -2147483648));
    // The three extras go into a HashMap, so the order of the put calls written here is not kept.
    atlas.put("/module_mine/order/AfterSalesInstructionsActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesInstructionsActivity.class, "/module_mine/order/aftersalesinstructionsactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("shouhou_wuliu_name", 8); put("order_id", 8); put("shouhou_wuliu_no", 8); }}, -1, -2147483648));
    // Null params, so the after-sales list declares no extras.
    atlas.put("/module_mine/order/AfterSalesListActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesListActivity.class, "/module_mine/order/aftersaleslistactivity", "module_mine", null, -1, -2147483648));
    // order_item with code 9 is shared with the next route, which adds after_sales_type.
    atlas.put("/module_mine/order/ApplyAfterSalesActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSalesActivity.class, "/module_mine/order/applyaftersalesactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("order_item", 9); }}, -1, -2147483648));
    // after_sales_type is declared with code 8, not the code 3 used by the type keys elsewhere.
    atlas.put("/module_mine/order/ApplyAfterSalesIIActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSalesIIActivity.class, "/module_mine/order/applyaftersalesiiactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("order_item", 9); put("after_sales_type", 8); }}, -1, -2147483648));
    // ApplyAfterSalesIIIActivity declares no extras, unlike the two ApplyAfterSales routes above
    // it.
    atlas.put("/module_mine/order/ApplyAfterSalesIIIActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSalesIIIActivity.class, "/module_mine/order/applyaftersalesiiiactivity", "module_mine", null, -1, -2147483648));
    // index uses code 3 and is the only extra on this route.
    atlas.put("/module_mine/order/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/module_mine/order/myorderactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("index", 3); }}, -1, -2147483648));
    atlas.put("/module_mine/order/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/module_mine/order/orderdetailactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("order_id", 8); }}, -1, -2147483648));
    // Takes the same single order_id extra as OrderDetailActivity. The path keeps the integral
    // package segment.
    atlas.put("/module_mine/order/integral/IntegralOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralOrderDetailActivity.class, "/module_mine/order/integral/integralorderdetailactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("order_id", 8); }}, -1, -2147483648));
    // beanNum with code 8 also appears on the my group's MyIntegralActivity route.
    atlas.put("/module_mine/red/RedExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, RedExchangeActivity.class, "/module_mine/red/redexchangeactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("beanNum", 8); }}, -1, -2147483648));
    atlas.put("/module_mine/red/RedRecordActivity", RouteMeta.build(RouteType.ACTIVITY, RedRecordActivity.class, "/module_mine/red/redrecordactivity", "module_mine", null, -1, -2147483648));
    // pay_state and pay_type carry different codes, 0 and 3, so they are declared with different
    // types.
    atlas.put("/module_mine/vip/OpenVIPResultActivity", RouteMeta.build(RouteType.ACTIVITY, OpenVIPResultActivity.class, "/module_mine/vip/openvipresultactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("pay_state", 0); put("pay_type", 3); }}, -1, -2147483648));
    // The VIP center and record routes declare no extras.
    atlas.put("/module_mine/vip/VIPCenterActivity", RouteMeta.build(RouteType.ACTIVITY, VIPCenterActivity.class, "/module_mine/vip/vipcenteractivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/vip/VIPRecordActivity", RouteMeta.build(RouteType.ACTIVITY, VIPRecordActivity.class, "/module_mine/vip/viprecordactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/wallet/AccountBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, AccountBalanceActivity.class, "/module_mine/wallet/accountbalanceactivity", "module_mine", null, -1, -2147483648));
    // From here to WalletActivity, routes are keyed directly under /module_mine/wallet, even when
    // the class lives in a deeper package such as authentication, bank, cash or collaborate.
    atlas.put("/module_mine/wallet/AuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/module_mine/wallet/authenticationactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/wallet/AuthenticationIActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationIActivity.class, "/module_mine/wallet/authenticationiactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/wallet/AuthenticationIIActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationIIActivity.class, "/module_mine/wallet/authenticationiiactivity", "module_mine", null, -1, -2147483648));
    // AuthenticationIIIActivity is the only authentication route with extras: name and id_card,
    // both code 8.
    atlas.put("/module_mine/wallet/AuthenticationIIIActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationIIIActivity.class, "/module_mine/wallet/authenticationiiiactivity", "module_mine", new java.util.HashMap<String, Integer>(){{put("name", 8); put("id_card", 8); }}, -1, -2147483648));
    atlas.put("/module_mine/wallet/BalanceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceDetailActivity.class, "/module_mine/wallet/balancedetailactivity", "module_mine", null, -1, -2147483648));
    // BankBindActivity comes from the bank package, but its path omits the bank segment, unlike
    // MyBankActivity and ZhifubaoBindActivity below.
    atlas.put("/module_mine/wallet/BankBindActivity", RouteMeta.build(RouteType.ACTIVITY, BankBindActivity.class, "/module_mine/wallet/bankbindactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/wallet/CashActivity", RouteMeta.build(RouteType.ACTIVITY, CashActivity.class, "/module_mine/wallet/cashactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/wallet/CollaborateActivity", RouteMeta.build(RouteType.ACTIVITY, CollaborateActivity.class, "/module_mine/wallet/collaborateactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/wallet/ConsumptionToBeReturnedActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumptionToBeReturnedActivity.class, "/module_mine/wallet/consumptiontobereturnedactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/wallet/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/module_mine/wallet/walletactivity", "module_mine", null, -1, -2147483648));
    // Only these last two wallet routes keep the bank package segment in their paths.
    atlas.put("/module_mine/wallet/bank/MyBankActivity", RouteMeta.build(RouteType.ACTIVITY, MyBankActivity.class, "/module_mine/wallet/bank/mybankactivity", "module_mine", null, -1, -2147483648));
    // Lookups must use the exact mixed-case key; the lowercased path argument is not itself a key
    // in this map.
    atlas.put("/module_mine/wallet/bank/ZhifubaoBindActivity", RouteMeta.build(RouteType.ACTIVITY, ZhifubaoBindActivity.class, "/module_mine/wallet/bank/zhifubaobindactivity", "module_mine", null, -1, -2147483648));
  }
}
