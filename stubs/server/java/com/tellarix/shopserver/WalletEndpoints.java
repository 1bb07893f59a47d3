// Part of the shop server stand-in (test sources only): wallet, bank cards, withdrawal, real-name authentication.
package com.tellarix.shopserver;

/**
 * The endpoints of the wallet screens, registered by {@link ShopServer}'s routes() after its own.
 */
final class WalletEndpoints {
    private WalletEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
    }
}
