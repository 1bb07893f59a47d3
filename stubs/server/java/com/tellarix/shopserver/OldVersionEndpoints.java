// Part of the shop server stand-in (test sources only): the requests of the older presenter screens.
package com.tellarix.shopserver;

/**
 * The endpoints of the older screens' presenters, registered by {@link ShopServer}'s routes() after its own.
 */
final class OldVersionEndpoints {
    private OldVersionEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
    }
}
