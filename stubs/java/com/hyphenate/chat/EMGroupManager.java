// Stand-in for the Hyphenate chat SDK's EMGroupManager (com.hyphenate.chat): the groups the user
// belongs to. Groups come from the chat server, which is not served: there are none.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {

    EMGroupManager() {
    }

    public List<EMGroup> getAllGroups() {
        return new ArrayList<>();
    }

    public EMGroup getGroup(String groupId) {
        return null;
    }

    public void loadAllGroups() {
    }
}
