// Part of the shop server stand-in (test sources only): orders and after-sales.
package com.tellarix.shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the order and after-sales screens, registered by {@link ShopServer}'s routes() after its own.
 * <pre>
 * path                          stack      caller                                         content
 * api/order/order_list          Retrofit   OrderM.orderList (MyOrderFragment,             List&lt;OrderBean&gt; (status 11: one
 *                                          AfterSalesListActivity)                        row per after-sales request)
 * api/order/order_detail        Retrofit   OrderDetailM / IntegralOrderDetailM            OrBean
 * api/order/qx_order            Retrofit   MyOrderActM / OrderDetailM.cancelOrder         null (201 not unpaid)
 * api/order/enter_shouhuo      Retrofit   MyOrderActM / OrderDetailM /                   null (201 not shipped)
 *                                          IntegralOrderDetailM.enterOrder
 * api/order/zhifubao            Retrofit   MyOrderActM / OrderDetailM / CreateOrderM.aliPay, String (Alipay order info)
 *                               old        ZhiFuPresenter (LiJBugActivity, ShopCarActivity;
 *                                          no uid: the order is found by its pay code)
 * api/order/weixin_pay          Retrofit   the same .wechatPay                            WechatPayBean
 * api/order/up_order_address    Retrofit   OrderDetailM.up_order_address                  null (201 not unpaid)
 * api/Home/is_specifications    Retrofit   MyOrderActM.getSpecInfo (buy again)            List&lt;GoodsDetailBean.GoodsBean&gt;
 * api/order/tx_fahuo            Retrofit   IntegralOrderDetailM.tx_fahuo                  null (201 not awaiting shipment)
 * (the pictures go through api/login/shanchuan of WalletEndpoints, into state.uploads)
 * api/order/xsls_shouhou        Retrofit   NegotiationM (NegotiationDialog)               List&lt;NegotiationBean&gt;
 * api/order/jh_shouhou          Retrofit   AfterSalesInstructionsM.jh_shouhou             String
 * </pre>
 * After-sales state as the app reads it: an order line's is_shouhou "0" none, "1" in progress,
 * "2" done (refunded), "3" rejected; an order's is_shouhou is "" without any request, else the
 * state of its request (in progress before done before rejected).
 */
final class OrderEndpoints {
    private final ShopServer server;
    private final ShopState state;

    private OrderEndpoints(ShopServer server, ShopState state) {
        this.server = server;
        this.state = state;
    }

    static void routes(ShopServer server, ShopState state) {
        OrderEndpoints endpoints = new OrderEndpoints(server, state);
        server.on("api/order/order_list", endpoints::orderList);
        server.on("api/order/order_detail", endpoints::orderDetail);
        server.on("api/order/qx_order", endpoints::cancel);
        server.on("api/order/enter_shouhuo", endpoints::confirmReceipt);
        server.on("api/order/zhifubao", call -> endpoints.pay(call, "2"));
        server.on("api/order/weixin_pay", call -> endpoints.pay(call, "1"));
        server.on("api/order/up_order_address", endpoints::changeAddress);
        server.on("api/Home/is_specifications", endpoints::specs);
        server.on("api/order/tx_fahuo", endpoints::remindShipping);
        server.on("api/order/xsls_shouhou", endpoints::negotiation);
        server.on("api/order/jh_shouhou", endpoints::returnShipping);
    }

    /** The state of the after-sales request on an order line (id "orderId-index"). */
    static String lineState(ShopState.User user, String lineId) {
        for (ShopState.AfterSale sale : user.afterSales) {
            if (sale.id.equals(lineId)) {
                return "2".equals(sale.status) ? "3" : "COMPELETE".equals(sale.schedule) ? "2" : "1";
            }
        }
        return "0";
    }

    /** Closes an unpaid order whose time to pay has run out (as the shop's own timer would). */
    static void closeIfOverdue(ShopState.Order order) {
        if (order.status == 1 && order.payDeadline > 0 && order.payDeadline <= ShopState.now()) {
            order.status = 0;
        }
    }

    /** An order's fields with the after-sales state of it and of each of its lines. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> orderRow(ShopState.User user, ShopState.Order order) {
        Map<String, Object> row = server.orderFields(order);
        String orderState = "";
        for (Object line : (List<Object>) row.get("detail")) {
            Map<String, Object> fields = (Map<String, Object>) line;
            String lineState = lineState(user, (String) fields.get("id"));
            fields.put("is_shouhou", lineState);
            if (!"0".equals(lineState) && (orderState.isEmpty() || lineState.compareTo(orderState) < 0)) {
                orderState = lineState;
            }
        }
        row.put("is_shouhou", orderState);
        row.put("djs", String.valueOf(ShopServer.secondsToPay(order)));
        return row;
    }

    /**
     * The user's shop orders, 10 (page_count) to a page, newest first: status 99 all, 5 done
     * (status 4 or 5), else that status; 11 the after-sales requests, each as an order of its line.
     */
    @SuppressWarnings("unchecked")
    private Object orderList(ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        int status = call.intParam("status", 99);
        for (ShopState.Order order : user.orders) {
            closeIfOverdue(order);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (status == 11) {
            for (ShopState.AfterSale sale : user.afterSales) {
                ShopState.Order order = findOrder(user, sale.orderId);
                Map<String, Object> row = orderRow(user, order);
                Map<String, Object> line = (Map<String, Object>) ((List<Object>) row.get("detail")).get(sale.line);
                row.put("id", sale.id);
                row.put("detail", List.of(line));
                row.put("is_shouhou", line.get("is_shouhou"));
                row.put("allprice", new java.math.BigDecimal((String) line.get("price"))
                        .multiply(new java.math.BigDecimal((String) line.get("num"))).toPlainString());
                row.put("shouhou_status", sale.status);
                row.put("return_type", sale.returnType);
                row.put("schedule", sale.schedule);
                row.put("shouhou_wuliu_name", sale.wuliuName);
                row.put("shouhou_wuliu_no", sale.wuliuNo);
                rows.add(row);
            }
        } else {
            for (ShopState.Order order : user.orders) {
                if (status == 99 || order.status == status || (status == 5 && order.status == 4)) {
                    rows.add(orderRow(user, order));
                }
            }
        }
        return ShopServer.page(rows, call.intParam("page", 1), call.intParam("page_count", 10));
    }

    /** One order by order_id (a shop order or an order of the points shop), with its after-sales state. */
    private Object orderDetail(ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        for (ShopState.Order order : user.orders) {
            closeIfOverdue(order);
        }
        Object detail = server.orderDetail(call);
        for (ShopState.Order order : user.orders) {
            if (order.id.equals(call.param("order_id"))) {
                Map<String, Object> row = orderRow(user, order);
                row.put("userhome_id", user.uid);
                row.put("djs", ShopServer.secondsToPay(order));
                return row;
            }
        }
        return detail;
    }

    private static ShopState.Order findOrder(ShopState.User user, String id) {
        for (ShopState.Order order : user.orders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        throw new ShopServer.ApiError(ShopServer.FAIL, "订单不存在");
    }

    /** Cancels an unpaid order (order_id). */
    private Object cancel(ShopServer.Call call) {
        ShopState.Order order = findOrder(call.requireUser(), call.requireParam("order_id"));
        if (order.status != 1) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "订单状态已改变，无法取消");
        }
        order.status = 0;
        state.payRequests.remove(order.orderNum);
        return null;
    }

    /** Confirms receipt of a shipped order (order_id): a shop order or an order of the points shop. */
    private Object confirmReceipt(ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        String id = call.requireParam("order_id");
        for (ShopState.Exchange exchange : user.exchanges) {
            if (exchange.id.equals(id)) {
                if (!"3".equals(exchange.status)) {
                    throw new ShopServer.ApiError(ShopServer.FAIL, "订单未发货");
                }
                exchange.status = "4";
                return null;
            }
        }
        ShopState.Order order = findOrder(user, id);
        if (order.status != 3) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "订单未发货");
        }
        order.status = 4;
        order.receiveTime = ShopState.now();
        return null;
    }

    /**
     * Asks the provider (paytype "1" WeChat, "2" Alipay) to collect an unpaid order: paycode is its
     * number, price its amount. The order stays unpaid until ShopState.notifyPaid, as the
     * provider's notification would make it.
     */
    private Object pay(ShopServer.Call call, String paytype) {
        String paycode = call.requireParam("paycode");
        ShopState.Order order = null;
        for (ShopState.User user : state.users.values()) {
            for (ShopState.Order candidate : user.orders) {
                if (candidate.orderNum.equals(paycode)) {
                    order = candidate;
                }
            }
        }
        if (order != null) {
            closeIfOverdue(order);
        }
        if (order == null || order.status != 1) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "订单已关闭或已支付");
        }
        String amount = (String) server.orderFields(order).get("allprice");
        if (new java.math.BigDecimal(amount).compareTo(new java.math.BigDecimal(call.param("price", "-1"))) != 0) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "支付金额有误");
        }
        state.payRequests.put(paycode, paytype);
        // Both branches return the same fixed sign for every order. A real Alipay or WeChat Pay
        // signature is computed per order over the other fields, so the provider would reject
        // these.
        if ("2".equals(paytype)) {
            return "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + paycode
                    + "&total_amount=" + amount + "&sign_type=RSA2&sign=c3RhbmQtaW4";
        }
        return ShopServer.map("appid", "wx0000000000000000", "partnerid", "1600000000",
                "prepayid", "wx" + paycode, "noncestr", state.nextId(),
                "timestamp", String.valueOf(ShopState.now()), "package", "Sign=WXPay", "sign", "c3RhbmQtaW4");
    }

    /** Changes the delivery address (name, phone, address) of an unpaid order (id). */
    private Object changeAddress(ShopServer.Call call) {
        ShopState.Order order = findOrder(call.requireUser(), call.requireParam("id"));
        if (order.status != 1) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "订单已支付，不能修改地址");
        }
        order.name = call.requireParam("name");
        order.phone = call.requireParam("phone");
        order.address = call.requireParam("address");
        return null;
    }

    /** The stock entries of a goods (goods_id) under one spec-one option (goods_spec_one_id). */
    private Object specs(ShopServer.Call call) {
        ShopState.Goods goods = state.goods.get(call.requireParam("goods_id"));
        if (goods == null || !goods.onSale) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "商品已下架");
        }
        String one = call.param("goods_spec_one_id", "");
        List<Object> rows = new ArrayList<>();
        for (ShopState.Stock stock : goods.stock) {
            if (one.isEmpty() || stock.specOneId.equals(one)) {
                ShopState.Spec specOne = goods.spec(stock.specOneId);
                ShopState.Spec specTwo = goods.spec(stock.specTwoId);
                rows.add(ShopServer.map("id", stock.id, "goods_id", goods.id, "name", goods.name,
                        "image", stock.image, "price", stock.price, "vip_price", stock.vipPrice,
                        "num", String.valueOf(stock.num),
                        "goods_spec_one_id", stock.specOneId,
                        "goods_spec_one_name", specOne == null ? "" : specOne.name,
                        "goods_spec_two_id", stock.specTwoId,
                        "goods_spec_two_name", specTwo == null ? "" : specTwo.name,
                        "integral", goods.integral, "oneself_integral", goods.oneselfIntegral, "supplier_id", goods.supplierId,
                        "expressfee_id", goods.expressfeeId, "zhongliang", goods.zhongliang));
            }
        }
        return rows;
    }

    /** Reminds the shop to ship an order of the points shop awaiting shipment (order_id). */
    private Object remindShipping(ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        String id = call.requireParam("order_id");
        for (ShopState.Exchange exchange : user.exchanges) {
            if (exchange.id.equals(id)) {
                if (!"2".equals(exchange.status)) {
                    throw new ShopServer.ApiError(ShopServer.FAIL, "订单不是待发货状态");
                }
                exchange.reminded = true;
                return null;
            }
        }
        throw new ShopServer.ApiError(ShopServer.FAIL, "订单不存在");
    }

    private static ShopState.AfterSale findSale(ShopState.User user, String id) {
        for (ShopState.AfterSale sale : user.afterSales) {
            if (sale.id.equals(id)) {
                return sale;
            }
        }
        throw new ShopServer.ApiError(ShopServer.FAIL, "暂无售后信息");
    }

    /**
     * The negotiation history of an after-sales request (id), newest first: the request, the
     * shop's answer, the goods sent back, the refund.
     */
    private Object negotiation(ShopServer.Call call) {
        ShopState.AfterSale sale = findSale(call.requireUser(), call.requireParam("id"));
        List<Object> rows = new ArrayList<>();
        String time = ShopServer.date(sale.createTime);
        rows.add(ShopServer.map("name", "买家", "content", ("MONEY".equals(sale.returnType) ? "申请仅退款" : "申请退货退款")
                + (sale.reason.isEmpty() ? "" : "，原因：" + sale.reason), "createTime", time));
        if ("2".equals(sale.status)) {
            rows.add(0, ShopServer.map("name", "商家", "content", "驳回申请：" + sale.serviceReason, "createTime", time));
        } else if ("1".equals(sale.status)) {
            rows.add(0, ShopServer.map("name", "商家", "content", "同意申请", "createTime", time));
        }
        if (!sale.wuliuNo.isEmpty()) {
            rows.add(0, ShopServer.map("name", "买家", "content", "已寄回：" + sale.wuliuName + " " + sale.wuliuNo,
                    "createTime", time));
        }
        if ("COMPELETE".equals(sale.schedule)) {
            rows.add(0, ShopServer.map("name", "商家", "content", "退款完成", "createTime", time));
        }
        return rows;
    }

    /** The courier (shouhou_wuliu_name) and number (shouhou_wuliu_no) of goods sent back for a request (id). */
    private Object returnShipping(ShopServer.Call call) {
        ShopState.AfterSale sale = findSale(call.requireUser(), call.requireParam("id"));
        if (!"1".equals(sale.status) || !"RETERUN".equals(sale.schedule)) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "当前售后无需寄回商品");
        }
        sale.wuliuName = call.param("shouhou_wuliu_name", "");
        sale.wuliuNo = call.requireParam("shouhou_wuliu_no");
        return "提交成功";
    }
}
