// Stand-in for the Hyphenate chat SDK's EMConversation (com.hyphenate.chat): the messages exchanged
// with one user or group, kept in memory on this device.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    /** The messages, oldest first. */
    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public void appendMessage(EMMessage message) {
        messages.add(message);
    }

    /** A group conversation: its messages are group chat messages. */
    public boolean isGroup() {
        // Empty conversations are never groups here, unlike the SDK.
        return !messages.isEmpty() && messages.get(0).getChatType() == EMMessage.ChatType.GroupChat;
    }
}
