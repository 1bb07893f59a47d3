// Part of the shop server stand-in (test sources only): the requests of the older presenter screens.
package com.tellarix.shopserver;

import java.util.List;

/**
 * The endpoints of the older screens' presenters, registered by {@link ShopServer}'s routes() after its own.
 * The old stack (RequestManager) sends only a request's own fields: the pay and logistics requests
 * carry no uid, so those find their order by its pay code or id alone.
 * <pre>
 * path                    stack  caller                                           content
 * (the pay requests of ZhiFuPresenter go to api/order/weixin_pay and zhifubao of OrderEndpoints)
 * api/order/get_wuliu     old    WuLiuPresenter.getWuLiu (WuLiuActivity, id only) WuLiuBean (with a uid: the base handler)
 * api/other/store_data    old    DPresenter.getStoreDeatil (ShopCertification)    StoreDetailBean ("" fields when none)
 * api/other/store_approve old    DPresenter.getStoreApprove (the same, submit)    String; 201 agent, under review, certified
 * (the pictures go through api/login/shanchuan of WalletEndpoints, into state.uploads)
 * api/order/buy_car_num   old    ShopCarPresenter.getBuyCarNum (cart badge)       String: the lines in the cart
 * api/Home/my_shoucang    old    MyShouPresenter.getMyShou (ScActivity)           List&lt;UserLikeBean&gt;, 10 to a page
 * api/order/qx_shoucang   old    MyShouPresenter.getQxSc (ScActivity's cancel)    null; 201 not a favourite
 * api/Home/my_yincang     old    MyShouPresenter.getMyYc (YcActivity)             List&lt;UserLikeBean&gt;, 10 to a page
 * api/order/qx_yincang    old    MyShouPresenter.getQxYc (YcActivity, goods_id    null; 201 none of them hidden
 *                                "3,7")
 * </pre>
 */
final class OldVersionEndpoints {
    private OldVersionEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
        ShopServer.Handler logistics = server.handler("api/order/get_wuliu");
        server.on("api/order/get_wuliu", call -> {
            if (call.uid() == null) {
                String id = call.param("id", "");
                for (ShopState.User user : state.users.values()) {
                    for (ShopState.Order order : user.orders) {
                        if (order.id.equals(id)) {
                            call.params.put("uid", user.uid);
                            call.params.put("token", user.token);
                        }
                    }
                }
                if (call.uid() == null) {
                    throw new ShopServer.ApiError(ShopServer.FAIL, "暂无物流信息");
                }
            }
            return logistics.handle(call);
        });

        server.on("api/other/store_data", call -> {
            ShopState.StoreApplication application = state.storeApplications.get(call.requireUser().uid);
            if (application == null) {
                return ShopServer.map("name", "", "idcard", "", "store_name", "", "mark_group", "", "image_url", "");
            }
            return ShopServer.map("name", application.name, "idcard", application.idcard,
                    "store_name", application.storeName, "mark_group", application.markGroup,
                    "image_url", application.image);
        });
        server.on("api/other/store_approve", call -> {
            ShopState.User user = call.requireUser();
            if ("3".equals(user.isRenzheng)) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "您已是代理商，无法申请成为店主！");
            }
            if ("1".equals(user.storeStatus) || "2".equals(user.storeStatus)) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "1".equals(user.storeStatus) ? "审核中" : "已认证");
            }
            ShopState.StoreApplication application = new ShopState.StoreApplication();
            application.name = call.requireParam("name");
            application.idcard = call.requireParam("idcard");
            application.storeName = call.requireParam("store_name");
            application.markGroup = call.requireParam("mark_group");
            application.image = call.requireParam("image");
            for (String image : application.image.split(",")) {
                if (!state.uploads.containsKey(image)) {
                    throw new ShopServer.ApiError(ShopServer.FAIL, "图片未上传");
                }
            }
            state.storeApplications.put(user.uid, application);
            user.storeStatus = "1";
            return "提交成功";
        });

        server.on("api/order/buy_car_num", call -> String.valueOf(call.requireUser().cart.size()));
        server.on("api/Home/my_shoucang", call -> goodsRows(state, call.requireUser().favourites, call));
        server.on("api/order/qx_shoucang", call -> remove(call.requireUser().favourites, call, "未收藏该商品"));
        server.on("api/Home/my_yincang", call -> goodsRows(state, hidden(state, call.requireUser()), call));
        server.on("api/order/qx_yincang", call -> remove(hidden(state, call.requireUser()), call, "商品未隐藏"));
    }

    private static List<String> hidden(ShopState state, ShopState.User user) {
        return state.hiddenGoods.computeIfAbsent(user.uid, uid -> new java.util.ArrayList<>());
    }

    /** A page (field page, 10 to a page) of goods by id as UserLikeBean rows. */
    private static Object goodsRows(ShopState state, List<String> ids, ShopServer.Call call) {
        List<Object> rows = new java.util.ArrayList<>();
        for (String id : ShopServer.page(ids, call.intParam("page", 1), 10)) {
            ShopState.Goods goods = state.goods.get(id);
            if (goods != null) {
                rows.add(ShopServer.map("id", goods.id, "name", goods.name, "image", goods.image,
                        "price", goods.price, "vip_price", goods.vipPrice, "old_price", goods.oldPrice,
                        "province", goods.province, "city", goods.city));
            }
        }
        return rows;
    }

    /** Takes the goods of goods_id ("3,7") out of a list; 201 when none of them is in it. */
    private static Object remove(List<String> ids, ShopServer.Call call, String notThere) {
        if (!ids.removeAll(call.ids("goods_id"))) {
            throw new ShopServer.ApiError(ShopServer.FAIL, notThere);
        }
        return null;
    }
}
