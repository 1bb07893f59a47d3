// Stand-in for EaseUI's EaseNotifier (com.hyphenate.easeui.model): the status bar notice of chat
// messages received while the chat screen is not shown. Messages only arrive from the chat server,
// which is not served, so there is never anything to notify or to clear.
package com.hyphenate.easeui.model;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;

public class EaseNotifier {
    private EaseNotificationInfoProvider notificationInfoProvider;

    /** Clears the notices and the unread count. */
    public void reset() {
    }

    /** Notifies a received message. */
    public void notify(EMMessage message) {
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        notificationInfoProvider = provider;
    }

    /** What a notice shows and opens. */
    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }
}
