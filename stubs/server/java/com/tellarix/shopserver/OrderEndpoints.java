// Part of the shop server stand-in (test sources only): orders and after-sales.
package com.tellarix.shopserver;

/**
 * The endpoints of the order and after-sales screens, registered by {@link ShopServer}'s routes() after its own.
 */
final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
    }
}
