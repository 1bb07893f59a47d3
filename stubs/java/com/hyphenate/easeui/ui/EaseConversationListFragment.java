// Stand-in for EaseUI's EaseConversationListFragment (com.hyphenate.easeui.ui): the conversations
// of EMChatManager that hold messages, the latest first, under a title bar. The kit's layout is not
// here, so the views are made in code. The list is loaded again on each resume, after which the
// refresh-success listener is told.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    protected TextView titleBar;
    protected EaseConversationList conversationListView;
    private OnRefreshSuccessListener onRefreshSuccessListener;

    public interface OnRefreshSuccessListener {
        void onRefreshSuccessListener();
    }

    public void setOnRefreshSuccessListener(OnRefreshSuccessListener listener) {
        onRefreshSuccessListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setText("会话");
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        conversationListView = new EaseConversationList(context);
        root.addView(conversationListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
    }

    /** The app's hook to set the list up once its views are made; the conversations come on resume. */
    protected void setUpView() {
    }

    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refresh();
        }
    }

    /** Loads the conversations again and tells the refresh-success listener. */
    public void refresh() {
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (!conversation.getAllMessages().isEmpty()) {
                conversations.add(conversation);
            }
        }
        conversations.sort((a, b) -> Long.compare(lastTime(b), lastTime(a)));
        conversationListView.setConversations(conversations);
        if (onRefreshSuccessListener != null) {
            onRefreshSuccessListener.onRefreshSuccessListener();
        }
    }

    private static long lastTime(EMConversation conversation) {
        List<EMMessage> messages = conversation.getAllMessages();
        return messages.get(messages.size() - 1).getMsgTime();
    }
}
