// Part of the shop server stand-in (test sources only): home, categories, search, city, goods detail.
package com.tellarix.shopserver;

import static com.tellarix.shopserver.ShopServer.FAIL;
import static com.tellarix.shopserver.ShopServer.map;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the browsing screens, registered by {@link ShopServer}'s routes() after its own.
 * <pre>
 * path                          stack     caller                                   content
 * api/Home/is_specifications    Retrofit  GoodsBuyM.getSpecInfo (GoodsBuyDialog)   List&lt;GoodsDetailBean.GoodsBean&gt;
 * api/new_home/kill_good_stock  Retrofit  GoodsBuyM.getKillSpecInfo (type 0)       the same, at the seckill prices
 * api/new_home/boom_good_stock  Retrofit  GoodsBuyM.getBoomSpecInfo (type 2)       the same, at the daily-hot prices
 * api/order/add_shoucang        Retrofit  GoodsDetailM.add_shoucang                null (toggles the favourite)
 * api/Home/search_result        Retrofit  SearchResultM.searchResult               List&lt;GoodsBean&gt; (the word joins the history)
 * api/Home/del_jilu             Retrofit  SearchM.clearHistory                     null (empties the history)
 * api/new_home/kill_good        both      MiaoShaDiscountM.getMiaoSha (type 0),    KillListBean / MiaoShaBean: the base rows
 * api/new_home/boom_good        both      getBoom (type 2), HomePresenter          with the goods' name and place
 * api/Home/is_new               old       HomePresenter.getHomeXinren              "1" newcomer (no orders yet), else "0"
 * </pre>
 */
final class BrowseEndpoints {
    private BrowseEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
        server.on("api/Home/is_specifications", call -> specStock(state, call, null));
        server.on("api/new_home/kill_good_stock", call -> specStock(state, call, state.kill));
        server.on("api/new_home/boom_good_stock", call -> specStock(state, call, state.boom));
        server.on("api/order/add_shoucang", call -> toggleFavourite(state, call));
        server.on("api/Home/search_result", call -> search(state, call));
        server.on("api/Home/del_jilu", call -> {
            call.requireUser().searches.clear();
            return null;
        });
        server.on("api/new_home/kill_good", call -> saleGoods(state, call, state.kill));
        server.on("api/new_home/boom_good", call -> saleGoods(state, call, state.boom));
        server.on("api/Home/is_new", call -> call.requireUser().orders.isEmpty() ? "1" : "0");
    }

    /**
     * The stock rows of one first spec (goods_spec_one_id) of a goods: one per second spec, whose
     * id is that second spec's (the dialog keeps it as goods_spec_two_id), or the row's own id
     * when the goods has no second spec. In a sale the rows carry the sale's prices and at most
     * its stock. Unknown goods or spec, or goods not in the sale: 201. Public: the old stack sends
     * a uid without its token here (IsPectifRequest).
     */
    private static Object specStock(ShopState state, ShopServer.Call call, ShopState.FlashSale sale) {
        ShopState.Goods goods = state.goods.get(call.param("goods_id", ""));
        String one = call.param("goods_spec_one_id", "");
        ShopState.FlashItem item = null;
        if (goods != null && sale != null) {
            for (ShopState.FlashItem entry : sale.items) {
                if (entry.goodsId.equals(goods.id)) {
                    item = entry;
                }
            }
        }
        if (goods == null || !goods.onSale || goods.spec(one) == null || (sale != null && item == null)) {
            throw new ShopServer.ApiError(FAIL, "商品规格不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (ShopState.Stock stock : goods.stock) {
            if (!stock.specOneId.equals(one)) {
                continue;
            }
            ShopState.Spec two = goods.spec(stock.specTwoId);
            rows.add(map("id", two == null ? stock.id : two.id,
                    "goods_id", goods.id,
                    "goods_spec_one_id", one,
                    "goods_spec_one_name", goods.spec(one).name,
                    "goods_spec_two_id", stock.specTwoId,
                    "goods_spec_two_name", two == null ? "" : two.name,
                    "price", item == null ? stock.price : item.price,
                    "vip_price", item == null ? stock.vipPrice : item.vipPrice,
                    "num", String.valueOf(item == null ? stock.num : Math.min(stock.num, item.stock)),
                    "image", stock.image,
                    "integral", goods.integral,
                    "oneself_integral", goods.oneselfIntegral,
                    "use_integral", goods.useIntegral));
        }
        return rows;
    }

    /** Collects the goods, or drops it from the user's favourites when collected already. */
    private static Object toggleFavourite(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.requireUser();
        ShopState.Goods goods = state.goods.get(call.param("goods_id", ""));
        if (goods == null) {
            throw new ShopServer.ApiError(FAIL, "商品不存在");
        }
        if (!user.favourites.remove(goods.id)) {
            user.favourites.add(0, goods.id);
        }
        return null;
    }

    /**
     * On-sale goods whose name holds the word "name", ordered by type ("1" price rising, "2" price
     * falling, "3" best sellers, else as listed), page/pagesize; a signed-in user's word goes to
     * the front of the history.
     */
    private static Object search(ShopState state, ShopServer.Call call) {
        ShopState.User user = call.user();
        String word = call.param("name", "");
        if (user != null && !word.isEmpty()) {
            user.searches.remove(word);
            user.searches.add(0, word);
        }
        List<ShopState.Goods> found = new ArrayList<>();
        for (ShopState.Goods goods : state.goods.values()) {
            if (goods.onSale && goods.name.contains(word)) {
                found.add(goods);
            }
        }
        String type = call.param("type", "");
        if (type.equals("1") || type.equals("2")) {
            found.sort((a, b) -> new BigDecimal(a.price).compareTo(new BigDecimal(b.price)) * (type.equals("1") ? 1 : -1));
        } else if (type.equals("3")) {
            found.sort((a, b) -> Integer.compare(b.saleNum, a.saleNum));
        }
        List<Object> rows = new ArrayList<>();
        for (ShopState.Goods goods : ShopServer.page(found, call.intParam("page", 1), call.intParam("pagesize", 10))) {
            rows.add(ShopServer.goodsRow(goods));
        }
        return rows;
    }

    /** The entries of a sale (id the entry's) at the sale's prices, with their goods' name and place. */
    private static Object saleGoods(ShopState state, ShopServer.Call call, ShopState.FlashSale sale) {
        call.user();
        List<Object> rows = new ArrayList<>();
        for (ShopState.FlashItem item : sale.items) {
            ShopState.Goods goods = state.goods.get(item.goodsId);
            if (goods != null && goods.onSale) {
                rows.add(map("id", item.id, "goods_id", goods.id, "name", goods.name, "image", goods.image,
                        "price", item.price, "vip_price", item.vipPrice, "old_price", item.oldPrice,
                        "province", goods.province, "city", goods.city));
            }
        }
        return map("goodList", rows);
    }
}
