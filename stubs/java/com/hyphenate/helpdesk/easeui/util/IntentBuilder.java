// Stand-in for the Easemob helpdesk UI's IntentBuilder (com.hyphenate.helpdesk.easeui.util): the
// intent that opens a customer-service chat screen. The service IM number (the peer of the chat)
// goes in the extra "userId", with "showUserNick" and the visitor information ("visitor_info").
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {
    private final Context context;
    private String serviceIMNumber;
    private Class<?> targetClass;
    private boolean showUserNick;
    private VisitorInfo visitorInfo;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
        return this;
    }

    /** The intent; without a target class the caller names the screen (e.g. by action). */
    public Intent build() {
        Intent intent = targetClass != null ? new Intent(context, targetClass) : new Intent();
        intent.putExtra("userId", serviceIMNumber);
        intent.putExtra("showUserNick", showUserNick);
        intent.putExtra("visitor_info", visitorInfo);
        return intent;
    }
}
