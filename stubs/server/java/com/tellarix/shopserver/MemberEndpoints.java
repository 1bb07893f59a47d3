// Part of the shop server stand-in (test sources only): VIP, points, red packets, sign-in, invitations.
package com.tellarix.shopserver;

/**
 * The endpoints of the membership screens, registered by {@link ShopServer}'s routes() after its own.
 */
final class MemberEndpoints {
    private MemberEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
    }
}
