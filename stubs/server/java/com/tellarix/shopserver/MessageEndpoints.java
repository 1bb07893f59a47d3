// Part of the shop server stand-in (test sources only): message centre, customer service, help.
package com.tellarix.shopserver;

/**
 * The endpoints of the message screens, registered by {@link ShopServer}'s routes() after its own.
 */
final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
    }
}
