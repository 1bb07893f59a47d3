// Stand-in for EaseUI's EaseChatFragment (com.hyphenate.easeui.ui): the chat screen with one user
// or group (arguments "chatType" 1 single / 2 group, "userId" the peer). The kit's layout is not
// here, so the views are made in code: a title bar, the message list and an input row with a send
// button. Messages go into the local conversation of EMChatManager (no chat server) and are shown:
// text as text, a custom kind through the helper's EaseCustomChatRowProvider.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.List;

/**
 * Unlike EaseUI's fragment, which registers itself as a message listener while resumed, this stub
 * has no listener, so the list refreshes only after a send made from this screen.
 */
public class EaseChatFragment extends Fragment {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected TextView titleBar;
    protected ListView listView;
    protected EditText inputView;
    private EaseChatFragmentHelper chatFragmentHelper;
    private EaseCustomChatRowProvider rowProvider;
    private final MessageAdapter adapter = new MessageAdapter();

    /** The app's hooks into the chat screen. */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        listView.setDivider(null);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(context);
        inputView = new EditText(context);
        inputRow.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                inputView.setText("");
                sendTextMessage(text);
            }
        });
        inputRow.addView(send);
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // EaseUI also has a chat room type (3). This stub has no case for it, so such a chat sends
        // its messages as single chat messages.
        chatType = args.getInt("chatType", CHATTYPE_SINGLE);
        toChatUsername = args.getString("userId");
        setUpView();
    }

    /** Fills the screen with the conversation. */
    protected void setUpView() {
        titleBar.setText(toChatUsername);
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        rowProvider = chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null;
        listView.setAdapter(adapter);
        refresh();
    }

    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * The fork's hint bar for a transfer notice received in the chat; messages are never received
     * here, so it stays hidden.
     */
    public void setHintShow() {
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    /** Sends a message into the conversation (after the helper has set its attributes) and shows it. */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    private void refresh() {
        if (conversation != null) {
            adapter.messages = conversation.getAllMessages();
            adapter.notifyDataSetChanged();
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    private class MessageAdapter extends BaseAdapter {
        List<EMMessage> messages = new java.util.ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRowPresenter presenter = null;
            if (rowProvider != null && rowProvider.getCustomChatRowType(message) > 0) {
                presenter = rowProvider.getCustomChatRow(message, position, this);
            }
            View row;
            if (presenter != null) {
                EaseChatRow chatRow = presenter.createChatRow(parent.getContext(), message, position, this);
                EaseChatRowPresenter tapped = presenter;
                chatRow.setOnClickListener(v -> {
                    if (chatFragmentHelper == null || !chatFragmentHelper.onMessageBubbleClick(message)) {
                        tapped.onBubbleClick(message);
                    }
                });
                row = chatRow;
            } else {
                TextView text = new TextView(parent.getContext());
                text.setPadding(24, 12, 24, 12);
                text.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
                text.setText(EaseSmileUtils.getSmiledText(parent.getContext(), EaseCommonUtils.getMessageDigest(message, parent.getContext())));
                row = text;
            }
            return row;
        }
    }
}
