// Stand-in for the Easemob helpdesk SDK's Message (com.hyphenate.chat, helpdesk edition): a
// customer-service chat message; here only its direction.
package com.hyphenate.chat;

public class Message {

    public enum Direct {SEND, RECEIVE}

    private final Direct direct;

    public Message(Direct direct) {
        this.direct = direct;
    }

    public Direct direct() {
        return direct;
    }
}
