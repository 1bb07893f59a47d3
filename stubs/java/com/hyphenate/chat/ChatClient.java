// Stand-in for the Easemob helpdesk SDK's ChatClient (com.hyphenate.chat, helpdesk edition): the
// customer-service chat service. The helpdesk server is not served: it never starts and no account
// is ever registered.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Starts the helpdesk service: there is none here, so false. */
    public boolean init(Context context, Options options) {
        return false;
    }

    /** Registers a helpdesk account: always fails. */
    public void register(String username, String password, Callback callback) {
        callback.onError(1, "helpdesk server not available");
    }

    /** The helpdesk settings (app key, tenant, what the chat shows); held only. */
    public static class Options {
        private String appkey;
        private String tenantId;
        private boolean consoleLog;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Options showAgentInputState() {
            return this;
        }

        public Options showVisitorWaitCount() {
            return this;
        }

        public Options showMessagePredict() {
            return this;
        }

        public Options setConsoleLog(boolean consoleLog) {
            this.consoleLog = consoleLog;
            return this;
        }
    }
}
