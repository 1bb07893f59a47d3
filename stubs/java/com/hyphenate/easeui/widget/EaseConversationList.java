// Stand-in for EaseUI's EaseConversationList (com.hyphenate.easeui.widget): the list view of the
// conversations, through an EaseConversationAdapter. It takes the height of all its rows, since the
// message centre places it inside a scrolling page.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;

import java.util.List;

public class EaseConversationList extends ListView {
    private final EaseConversationAdapter adapter;

    public EaseConversationList(Context context) {
        super(context);
        adapter = new EaseConversationAdapter(context);
        setAdapter(adapter);
    }

    /** Shows these conversations. */
    public void setConversations(List<EMConversation> conversations) {
        adapter.clear();
        adapter.addAll(conversations);
    }

    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
