// Stand-in for EaseUI's EaseConversationAdapter (com.hyphenate.easeui.adapter): the rows of the
// conversation list, each the peer's id over the digest of the last message. A tap on a row goes to
// the item click listener with the row's position.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.List;

public class EaseConversationAdapter extends ArrayAdapter<EMConversation> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public EaseConversationAdapter(Context context) {
        super(context, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        EMConversation conversation = getItem(position);
        List<EMMessage> messages = conversation.getAllMessages();
        ((TextView) row.findViewById(android.R.id.text1)).setText(conversation.conversationId());
        ((TextView) row.findViewById(android.R.id.text2)).setText(EaseSmileUtils.getSmiledText(getContext(),
                EaseCommonUtils.getMessageDigest(messages.get(messages.size() - 1), getContext())));
        row.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(position);
            }
        });
        return row;
    }
}
