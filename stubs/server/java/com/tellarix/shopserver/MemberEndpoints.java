// Part of the shop server stand-in (test sources only): VIP, points, red packets, sign-in, invitations.
package com.tellarix.shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the membership screens, registered by {@link ShopServer}'s routes() after its own.
 * <pre>
 * path                          stack          caller                                   content
 * api/other/sign_list           Retrofit       SignInM.getSignList                      SignInBean (the 7-day round)
 * api/other/sign_data           Retrofit       SignInM.sign                             String: the red packet (yuan)
 *                                                                                       on the round's 7th day, else
 *                                                                                       null (201 signed already)
 * api/integral/get_integralShow Retrofit      IntegralGoodsDetailM                     the base handler's detail, its
 *                                                                                       stock row with the gift's num
 * api/integral/exchange_integral Retrofit      module_mine ConfirmOrderM                null (201 unknown gift, count
 *                                              .exchangeIntegral                        above stock, too few points)
 * api/order/enter_shouhuo       Retrofit       ExchangeRecordM.enterOrder               null; an id that is no points
 *                                                                                       order goes to the handler
 *                                                                                       registered before
 * api/order/tx_fahuo            Retrofit       ExchangeRecordM.tx_fahuo                 null; as enter_shouhuo
 * api/new_order/app_vip_wx      Retrofit       VIPCenterM.openVIPByWechat               WechatPayBean of a new unpaid
 *                                                                                       VIP order (state.vipOrders)
 * api/new_order/app_vip_zfb     Retrofit       VIPCenterM.openVIPByAli                  String: the Alipay order text
 * api/integral/getRedPrice      Retrofit GET   RedExchangeM.exchangeRed                 null (201 unknown or exchanged
 *                                                                                       packet, no WeChat bound, too
 *                                                                                       few points)
 * </pre>
 * A VIP order is paid only by {@link ShopState#vipOrderPaid}, which stands for the payment
 * provider's notification.
 */
final class MemberEndpoints {
    private MemberEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
        server.on("api/other/sign_list", call -> signList(state, call.requireUser()));
        server.on("api/other/sign_data", call -> sign(state, call.requireUser()));
        server.on("api/integral/exchange_integral", call -> exchange(state, call));
        ShopServer.Handler giftDetail = server.handler("api/integral/get_integralShow");
        server.on("api/integral/get_integralShow", call -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> detail = (Map<String, Object>) giftDetail.handle(call);
            ShopState.Gift gift = gift(state, call.param("goods_integral_id", ""));
            for (Object row : (List<?>) detail.get("goods_stock")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> stock = (Map<String, Object>) row;
                stock.put("num", String.valueOf(gift.stock));
            }
            return detail;
        });
        ShopServer.Handler receipt = server.handler("api/order/enter_shouhuo");
        server.on("api/order/enter_shouhuo", call -> {
            ShopState.Exchange exchange = exchange(call.requireUser(), call.param("order_id"));
            if (exchange == null) {
                return handOn(receipt, call);
            }
            if (!"3".equals(exchange.status)) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "订单状态已改变");
            }
            exchange.status = "4";
            return null;
        });
        ShopServer.Handler remind = server.handler("api/order/tx_fahuo");
        server.on("api/order/tx_fahuo", call -> {
            ShopState.Exchange exchange = exchange(call.requireUser(), call.param("order_id"));
            if (exchange == null) {
                return handOn(remind, call);
            }
            if (!"2".equals(exchange.status)) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "订单状态已改变");
            }
            exchange.reminded = true;
            return null;
        });
        server.on("api/new_order/app_vip_wx", call -> {
            ShopState.VipOrder order = vipOrder(state, call, "1");
            // This stub makes prepayid from the order id and sign from the id's hash code. A
            // WeChat Pay prepay id is issued by WeChat's order API, and the sign is computed over
            // these fields with the merchant key, so WeChat would not accept this request.
            return ShopServer.map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109",
                    "prepayid", "wx" + order.id, "noncestr", Long.toHexString(order.id.hashCode() * 31L),
                    "timestamp", String.valueOf(ShopState.now()), "package", "Sign=WXPay",
                    "sign", Integer.toHexString(order.id.hashCode()), "order_id", order.id, "price", order.price);
        });
        server.on("api/new_order/app_vip_zfb", call -> {
            ShopState.VipOrder order = vipOrder(state, call, "2");
            // Alipay expects the order string signed with RSA2 over its URL-encoded parameters.
            // Here biz_content is not encoded and sign is the order id's hash code, so Alipay
            // would not accept it.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content={\"out_trade_no\":\"" + order.id + "\",\"total_amount\":\"" + order.price
                    + "\",\"subject\":\"VIP\"}&sign=" + Integer.toHexString(order.id.hashCode());
        });
        server.on("api/integral/getRedPrice", call -> exchangeRed(state, call));
    }

    private static Object handOn(ShopServer.Handler before, ShopServer.Call call) {
        if (before == null) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "订单不存在");
        }
        return before.handle(call);
    }

    /**
     * The 7-day round: signnum the days signed in a row (0 once a day is missed), today "1" when
     * signed today; a day entry has its points, if_sign for the days of this round signed and
     * today "1" on the entry today's sign-in takes (or took).
     */
    private static Object signList(ShopState state, ShopState.User user) {
        long today = ShopState.day(ShopState.now());
        boolean signedToday = user.lastSignDay == today;
        int streak = user.lastSignDay >= today - 1 ? user.signStreak : 0;
        int done = streak == 0 ? 0 : signedToday ? (streak - 1) % 7 + 1 : streak % 7;
        int todayIndex = signedToday ? done - 1 : done;
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(ShopServer.map("name", String.valueOf(i + 1),
                    "number", String.valueOf(state.signPoints[i]),
                    "if_sign", i < done ? "1" : "0",
                    "today", i == todayIndex ? "1" : "0"));
        }
        return ShopServer.map("signnum", String.valueOf(streak), "today", signedToday ? "1" : "0", "list", days);
    }

    /** Signs today: the day's points are credited (and logged); the 7th day adds the red packet. */
    private static Object sign(ShopState state, ShopState.User user) {
        long now = ShopState.now();
        long today = ShopState.day(now);
        if (user.lastSignDay == today) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "今日已签到");
        }
        int streak = (user.lastSignDay == today - 1 ? user.signStreak : 0) + 1;
        int index = (streak - 1) % 7;
        int points = state.signPoints[index];
        user.lastSignDay = today;
        user.signStreak = streak;
        user.useIntegral += points;
        user.addIntegral += points;
        user.integralLogs.add(0, new ShopState.IntegralLog("SIGN", points, "ENTER", user.useIntegral, now));
        if (index < 6) {
            return null;
        }
        user.signRedPackets.add(0, state.signRedPacket);
        return state.signRedPacket;
    }

    /**
     * Exchanges goods_num of the gift goods_integral_id (else goods_id) for its points, sent to
     * name / phone / address: the points are taken and logged, the order awaits shipment.
     */
    private static Object exchange(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        ShopState.Gift gift = gift(state, call.param("goods_integral_id", call.param("goods_id", "")));
        if (gift == null) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "兑换商品不存在");
        }
        int num = call.intParam("goods_num", 1);
        if (num < 1 || num > gift.stock) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "库存不足");
        }
        String address = call.requireParam("address");
        int score = gift.useIntegral * num;
        if (user.useIntegral < score) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "积分不足");
        }
        long now = ShopState.now();
        user.useIntegral -= score;
        gift.stock -= num;
        user.integralLogs.add(0, new ShopState.IntegralLog("CONSUME", score, "CONSUME", user.useIntegral, now));
        ShopState.Exchange exchange = new ShopState.Exchange(state.nextId(), "JF" + now, gift.id, "默认", num, score, "2", now);
        exchange.name = call.param("name", "");
        exchange.phone = call.param("phone", "");
        exchange.address = address;
        user.exchanges.add(0, exchange);
        return null;
    }

    private static ShopState.Gift gift(ShopState state, String id) {
        for (ShopState.Gift gift : state.gifts) {
            if (gift.id.equals(id)) {
                return gift;
            }
        }
        return null;
    }

    private static ShopState.Exchange exchange(ShopState.User user, String id) {
        for (ShopState.Exchange exchange : user.exchanges) {
            if (exchange.id.equals(id)) {
                return exchange;
            }
        }
        return null;
    }

    /** A new unpaid order of the plan vipId, to be paid through payType. */
    private static ShopState.VipOrder vipOrder(ShopState state, ShopServer.Call call, String payType) {
        ShopState.User user = call.requireUser();
        String vipId = call.param("vipId", "");
        for (ShopState.VipPlan plan : state.vipPlans) {
            if (plan.id.equals(vipId)) {
                ShopState.VipOrder order = new ShopState.VipOrder(state.nextId(), user.uid, plan.id, plan.price, payType);
                state.vipOrders.add(order);
                return order;
            }
        }
        throw new ShopServer.ApiError(ShopServer.FAIL, "会员套餐不存在");
    }

    /**
     * Exchanges the red packet redId for its price in points, once per packet; it is paid out to
     * the bound WeChat account, so one must be bound.
     */
    private static Object exchangeRed(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        String redId = call.param("redId", "");
        ShopState.RedPacket packet = null;
        for (ShopState.RedPacket candidate : state.redPackets) {
            if (candidate.id.equals(redId)) {
                packet = candidate;
            }
        }
        if (packet == null) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "红包不存在");
        }
        for (ShopState.RedLog log : user.redLogs) {
            if (log.redId.equals(packet.id)) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "该红包已兑换");
            }
        }
        if (!user.thirdBindings.containsKey("APPWX")) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "请先绑定微信");
        }
        if (user.useIntegral < packet.bean) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "积分不足");
        }
        long now = ShopState.now();
        user.useIntegral -= packet.bean;
        user.integralLogs.add(0, new ShopState.IntegralLog("CONSUME", packet.bean, "CONSUME", user.useIntegral, now));
        user.redLogs.add(0, new ShopState.RedLog(state.nextId(), packet.id, "WAIT", now));
        return null;
    }
}
