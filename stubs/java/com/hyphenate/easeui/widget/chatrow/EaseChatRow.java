// Stand-in for EaseUI's EaseChatRow (com.hyphenate.easeui.widget.chatrow): the view of one message
// in the chat list. A subclass inflates its layout, finds its views and fills them from the
// message; the user's own avatar and nickname are set once for all rows.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected static String userAvatar;
    protected static String userNick;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        onFindViewById();
    }

    /** The signed-in user's avatar and nickname, for the rows of sent messages. */
    public static void setUserInfo(String avatar, String nick) {
        userAvatar = avatar;
        userNick = nick;
    }

    /** Shows a message in this row. */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onViewUpdate(EMMessage msg);

    protected abstract void onSetUpView();
}
