// Part of the shop server stand-in (test sources only): cart, create order, pay.
package com.tellarix.shopserver;

/**
 * The endpoints of the cart and checkout screens, registered by {@link ShopServer}'s routes() after its own.
 */
final class CheckoutEndpoints {
    private CheckoutEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
    }
}
