// Part of the shop server stand-in (test sources only): message centre, customer service, help.
package com.tellarix.shopserver;

import static com.tellarix.shopserver.ShopServer.map;
import static com.tellarix.shopserver.ShopServer.page;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the message screens, registered by {@link ShopServer}'s routes() after its own.
 * <pre>
 * path                        stack  caller                                   content
 * api/other/message           old    CPresenter.getSystemMessage (type 1)     List&lt;SystemListBean&gt;
 * api/other/logistics         old    CPresenter.getWuLiuList (type 2)         List&lt;SystemListBean&gt;
 * api/other/update_read       old    CPresenter.getSysAllRead (uid, type)     null (that kind read)
 * api/other/message_data      old    CPresenter.getSysInfol (id, token)       String (201 unknown id)
 * api/other/discounts         old    CPresenter.getYouHuiList                 List&lt;SystemListBean&gt;
 * api/other/discounts_data    old    CPresenter.getYouHuiDetail (id)          YouHUiBeans (201 unknown id)
 * api/login/customer_service  old    LianXiRenKeFuPresenter.getWuLiu          LianXIRenBean
 * </pre>
 * Lists are newest first, page_count (20) to a page.
 */
final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void routes(ShopServer server, ShopState state) {
        server.on("api/other/message", call -> messages(call, state, "1"));
        server.on("api/other/logistics", call -> messages(call, state, "2"));
        server.on("api/other/update_read", call -> {
            ShopState.User user = call.userByUid();
            if (user == null) {
                throw new ShopServer.ApiError(ShopServer.LOGGED_OUT, "请先登录");
            }
            String type = call.requireParam("type");
            int unread = 0;
            for (ShopState.Notice notice : state.notices(user.uid)) {
                notice.read |= notice.type.equals(type);
                unread += notice.read ? 0 : 1;
            }
            user.unreadMessages = unread;
            return null;
        });
        server.on("api/other/message_data", call -> {
            // only the token is sent: it names the user
            ShopState.User user = null;
            for (ShopState.User candidate : state.users.values()) {
                if (candidate.token.equals(call.param("token"))) {
                    user = candidate;
                }
            }
            if (user == null) {
                throw new ShopServer.ApiError(ShopServer.LOGGED_OUT, "登录已失效，请重新登录");
            }
            return find(state.notices(user.uid), call.param("id", ""), "消息不存在").content;
        });
        server.on("api/other/discounts", call -> rows(call, state.discounts));
        server.on("api/other/discounts_data", call -> {
            ShopState.Notice notice = find(state.discounts, call.param("id", ""), "资讯不存在");
            return map("id", notice.id, "title", notice.title, "content", notice.content,
                    "createtime", ShopServer.date(notice.time));
        });
        server.on("api/login/customer_service", call -> map("phone", state.servicePhone, "email", state.serviceEmail));
    }

    private static Object messages(ShopServer.Call call, ShopState state, String type) {
        ShopState.User user = call.requireUser();
        List<ShopState.Notice> ofType = new ArrayList<>();
        for (ShopState.Notice notice : state.notices(user.uid)) {
            if (notice.type.equals(type)) {
                ofType.add(notice);
            }
        }
        return rows(call, ofType);
    }

    private static List<Object> rows(ShopServer.Call call, List<ShopState.Notice> notices) {
        List<Object> rows = new ArrayList<>();
        for (ShopState.Notice notice : page(notices, call.intParam("page", 1), call.intParam("page_count", 20))) {
            rows.add(map("id", notice.id, "title", notice.title, "content", notice.content,
                    "createtime", ShopServer.date(notice.time), "is_read", notice.read ? "1" : "0"));
        }
        return rows;
    }

    private static ShopState.Notice find(List<ShopState.Notice> notices, String id, String missing) {
        for (ShopState.Notice notice : notices) {
            if (notice.id.equals(id)) {
                return notice;
            }
        }
        throw new ShopServer.ApiError(ShopServer.FAIL, missing);
    }
}
