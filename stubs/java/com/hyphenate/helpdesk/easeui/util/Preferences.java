// Stand-in for the Easemob helpdesk UI's Preferences (com.hyphenate.helpdesk.easeui.util): the
// helpdesk's local settings store; nothing is kept here.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;

public class Preferences {

    public static void init(Context context) {
    }
}
