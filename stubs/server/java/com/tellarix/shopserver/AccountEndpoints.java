// Part of the shop server stand-in (test sources only): log in, register, passwords, profile, settings.
package com.tellarix.shopserver;

/**
 * The endpoints of the account screens, registered by {@link ShopServer}'s routes() after its own.
 */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
    }
}
