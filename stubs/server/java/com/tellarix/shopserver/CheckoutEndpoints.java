// Part of the shop server stand-in (test sources only): cart, create order, pay.
package com.tellarix.shopserver;

import static com.tellarix.shopserver.ShopServer.FAIL;
import static com.tellarix.shopserver.ShopServer.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The endpoints of the cart and checkout screens, registered by {@link ShopServer}'s routes() after its own.
 * <pre>
 * path                             stack     caller                                   content
 * api/order/add_car_num            Retrofit  NewShopCarM / CreateOrderM.add_car_num   null (201 unknown line, too few in stock)
 * api/order/delete_car             Retrofit  NewShopCarM.delete_car (id: "3,7")       null (201 unknown line)
 * api/order/move_favorites         Retrofit  NewShopCarM.move_favorites (id: "3,7")   null: the goods collected, the lines gone
 * api/Home/is_specifications       Retrofit  NewShopCarM / PaymentSuccessM            List&lt;GoodsBean&gt; (stock rows of a spec one;
 *                                            .getSpecInfo                             only if no earlier part serves it)
 * api/new_order/create_order       Retrofit  CreateOrderM.createOrder                 CreateOrderBean {order_id, paycode}
 * api/new_home/kill_create_order   Retrofit  CreateOrderM.createKillOrder (type 0)    CreateOrderBean (at the seckill's price)
 * api/new_home/boom_create_order   Retrofit  CreateOrderM.createBoomOrder (type 2)    CreateOrderBean (at the daily hot's price)
 * api/new_order/car_create_order   Retrofit  CreateOrderM.createOrderByCar            CreateOrderBean (the cart lines leave the cart)
 * (paying goes through api/order/zhifubao and weixin_pay of OrderEndpoints)
 * </pre>
 * An order is created unpaid (status 1, 30 minutes to pay); only the payment provider's
 * notification, {@link ShopState#markPaid}, makes it paid: no endpoint here does.
 */
final class CheckoutEndpoints {
    private CheckoutEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
        server.on("api/order/add_car_num", call -> {
            ShopState.User user = call.requireUser();
            ShopState.CartLine line = cartLine(user, call.requireParam("id"));
            int num = call.intParam("num", 0);
            if (num < 1) {
                throw new ShopServer.ApiError(FAIL, "数量不能少于1");
            }
            stockOf(state, line.goodsId, line.specOneId, line.specTwoId, num);
            line.num = num;
            return null;
        });
        server.on("api/order/delete_car", call -> {
            ShopState.User user = call.requireUser();
            user.cart.removeAll(cartLines(user, call.ids("id")));
            return null;
        });
        server.on("api/order/move_favorites", call -> {
            ShopState.User user = call.requireUser();
            List<ShopState.CartLine> lines = cartLines(user, call.ids("id"));
            for (ShopState.CartLine line : lines) {
                if (!user.favourites.contains(line.goodsId)) {
                    user.favourites.add(0, line.goodsId);
                }
            }
            user.cart.removeAll(lines);
            return null;
        });
        if (!server.serves("api/Home/is_specifications")) {
            server.on("api/Home/is_specifications", call -> specRows(state, call));
        }
        server.on("api/new_order/create_order", call -> create(state, call, null));
        server.on("api/new_home/kill_create_order", call -> create(state, call, state.kill));
        server.on("api/new_home/boom_create_order", call -> create(state, call, state.boom));
        server.on("api/new_order/car_create_order", call -> {
            ShopState.User user = call.requireUser();
            ShopState.Order order = newOrder(state, user, call);
            List<ShopState.CartLine> lines = cartLines(user, call.ids("buy_car_id"));
            for (ShopState.CartLine line : lines) {
                stockOf(state, line.goodsId, line.specOneId, line.specTwoId, line.num);
                order.lines.add(new ShopState.OrderLine(line.goodsId, line.specOneId, line.specTwoId, line.num));
            }
            for (ShopState.OrderLine line : order.lines) {
                stockOf(state, line.goodsId, line.specOneId, line.specTwoId, line.num).num -= line.num;
            }
            user.cart.removeAll(lines);
            return placed(user, order);
        });
    }

    private static ShopState.CartLine cartLine(ShopState.User user, String id) {
        ShopState.CartLine line = user.cartLine(id);
        if (line == null) {
            throw new ShopServer.ApiError(FAIL, "购物车商品不存在");
        }
        return line;
    }

    private static List<ShopState.CartLine> cartLines(ShopState.User user, List<String> ids) {
        if (ids.isEmpty()) {
            throw new ShopServer.ApiError(FAIL, "请选择商品");
        }
        List<ShopState.CartLine> lines = new ArrayList<>();
        for (String id : ids) {
            lines.add(cartLine(user, id));
        }
        return lines;
    }

    /** The stock entry of a spec combination, if it holds num; else 201. */
    private static ShopState.Stock stockOf(ShopState state, String goodsId, String one, String two, int num) {
        ShopState.Goods goods = state.goods.get(goodsId);
        ShopState.Stock stock = goods == null || !goods.onSale ? null : goods.stock(one, two);
        if (stock == null) {
            throw new ShopServer.ApiError(FAIL, "商品已下架");
        }
        if (stock.num < num) {
            throw new ShopServer.ApiError(FAIL, "库存不足");
        }
        return stock;
    }

    /** The stock rows of goods_id under goods_spec_one_id (all rows without it). */
    private static Object specRows(ShopState state, ShopServer.Call call) {
        ShopState.Goods goods = state.goods.get(call.param("goods_id", ""));
        if (goods == null || !goods.onSale) {
            throw new ShopServer.ApiError(FAIL, "商品不存在或已下架");
        }
        String one = call.param("goods_spec_one_id");
        List<Object> rows = new ArrayList<>();
        for (ShopState.Stock entry : goods.stock) {
            if (one == null || one.equals(entry.specOneId)) {
                ShopState.Spec specOne = goods.spec(entry.specOneId);
                ShopState.Spec specTwo = goods.spec(entry.specTwoId);
                rows.add(map("id", entry.id, "goods_id", goods.id,
                        "goods_spec_one_id", entry.specOneId, "goods_spec_one_name", specOne.name,
                        "goods_spec_two_id", entry.specTwoId, "goods_spec_two_name", specTwo == null ? "" : specTwo.name,
                        "price", entry.price, "vip_price", entry.vipPrice, "num", String.valueOf(entry.num),
                        "image", entry.image));
            }
        }
        return rows;
    }

    /**
     * An order of the goods named by their spec-one ids (goods_spec_one_id, spec-two ids and counts
     * num alike, joined by "≁"); sale: at that running sale's prices, from its stock.
     */
    private static Object create(ShopState state, ShopServer.Call call, ShopState.FlashSale sale) {
        ShopState.User user = call.requireUser();
        ShopState.Order order = newOrder(state, user, call);
        List<String> ones = Arrays.asList(call.requireParam("goods_spec_one_id").split("≁"));
        List<String> twos = new ArrayList<>(Arrays.asList(call.param("goods_spec_two_id", "").split("≁")));
        String[] nums = call.requireParam("num").split("≁");
        if (nums.length != ones.size()) {
            throw new ShopServer.ApiError(FAIL, "参数 num 无效");
        }
        for (int i = 0; i < ones.size(); i++) {
            ShopState.Goods goods = null;
            for (ShopState.Goods candidate : state.goods.values()) {
                if (candidate.spec(ones.get(i)) != null) {
                    goods = candidate;
                }
            }
            if (goods == null) {
                throw new ShopServer.ApiError(FAIL, "商品已下架");
            }
            // goods without a second spec send none
            String two = goods.specTwo.isEmpty() || twos.isEmpty() ? "" : twos.remove(0);
            int num = Integer.parseInt(nums[i].trim());
            if (num < 1) {
                throw new ShopServer.ApiError(FAIL, "数量不能少于1");
            }
            stockOf(state, goods.id, ones.get(i), two, num);
            order.lines.add(new ShopState.OrderLine(goods.id, ones.get(i), two, num));
        }
        List<ShopState.FlashItem> items = new ArrayList<>();
        if (sale != null) {
            if (!"1".equals(sale.status(ShopState.now()))) {
                throw new ShopServer.ApiError(FAIL, "活动未开始或已结束");
            }
            for (ShopState.OrderLine line : order.lines) {
                ShopState.FlashItem item = null;
                for (ShopState.FlashItem candidate : sale.items) {
                    if (candidate.goodsId.equals(line.goodsId)) {
                        item = candidate;
                    }
                }
                if (item == null || item.stock < line.num) {
                    throw new ShopServer.ApiError(FAIL, item == null ? "活动商品不存在" : "库存不足");
                }
                items.add(item);
            }
        }
        for (int i = 0; i < order.lines.size(); i++) {
            ShopState.OrderLine line = order.lines.get(i);
            stockOf(state, line.goodsId, line.specOneId, line.specTwoId, line.num).num -= line.num;
            if (sale != null) {
                items.get(i).stock -= line.num;
            }
        }
        return placed(user, order);
    }

    /** An unpaid order to the user's address address_id (201 if unknown), paid by paytype. */
    private static ShopState.Order newOrder(ShopState state, ShopState.User user, ShopServer.Call call) {
        String addressId = call.requireParam("address_id");
        ShopState.Address address = null;
        for (ShopState.Address candidate : user.addresses) {
            if (candidate.id.equals(addressId)) {
                address = candidate;
            }
        }
        if (address == null) {
            throw new ShopServer.ApiError(FAIL, "收货地址不存在");
        }
        String paytype = call.requireParam("paytype");
        if (!"1".equals(paytype) && !"2".equals(paytype)) {
            throw new ShopServer.ApiError(FAIL, "请选择支付方式");
        }
        ShopState.Order order = new ShopState.Order(state.nextId(), 1);
        order.createTime = ShopState.now();
        order.payDeadline = order.createTime + 1800;
        order.orderNum = "DD" + order.createTime + order.id;
        order.paytype = paytype;
        order.name = address.name;
        order.phone = address.phone;
        order.address = address.full();
        return order;
    }

    private static Object placed(ShopState.User user, ShopState.Order order) {
        if (order.lines.isEmpty()) {
            throw new ShopServer.ApiError(FAIL, "请选择商品");
        }
        user.orders.add(0, order);
        return map("order_id", order.id, "paycode", order.orderNum);
    }
}
