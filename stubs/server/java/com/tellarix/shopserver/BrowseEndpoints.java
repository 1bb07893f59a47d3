// Part of the shop server stand-in (test sources only): home, categories, search, city, goods detail.
package com.tellarix.shopserver;

/**
 * The endpoints of the browsing screens, registered by {@link ShopServer}'s routes() after its own.
 */
final class BrowseEndpoints {
    private BrowseEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
    }
}
