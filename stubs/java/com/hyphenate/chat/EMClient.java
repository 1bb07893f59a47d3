// Stand-in for the Hyphenate chat SDK's EMClient (com.hyphenate.chat): the chat account and its
// managers. The chat server is not served: signing in never succeeds, and the conversations are
// the local ones of EMChatManager. The current user is the app's signed-in uid.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.me.lib_common.config.DWConstants;

import java.util.ArrayList;
import java.util.List;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public String getCurrentUser() {
        return DWConstants.UID;
    }

    /** Signing in to the chat server: there is none, so it always fails. */
    public void login(String username, String password, EMCallBack callback) {
        callback.onError(1, "chat server not available");
    }

    /** Whether an earlier sign-in is still kept: signing in never succeeds, so never. */
    public boolean isLoggedInBefore() {
        return false;
    }

    /**
     * An empty body in this stub, while the SDK's logout ends the chat session.
     */
    public void logout(boolean unbindToken) {
    }

    public void addConnectionListener(EMConnectionListener listener) {
        // Listeners are kept but never called here, unlike the SDK, which reports connection
        // changes to them.
        connectionListeners.add(listener);
    }
}
