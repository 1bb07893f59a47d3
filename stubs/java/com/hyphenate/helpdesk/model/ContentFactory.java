// Stand-in for the Easemob helpdesk SDK's ContentFactory (com.hyphenate.helpdesk.model): makes the
// visitor information of a customer-service chat.
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    /** The visitor information, a new one when base is null. */
    public static VisitorInfo createVisitorInfo(VisitorInfo base) {
        return base != null ? base : new VisitorInfo();
    }
}
