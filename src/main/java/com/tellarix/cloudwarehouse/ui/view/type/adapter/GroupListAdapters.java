package com.tellarix.cloudwarehouse.ui.view.type.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Adapter for a list of chat groups; each row shows the group name, the avatar from the group
 * description, and the latest message, time and unread count of the matching conversation.
 */
public class GroupListAdapters extends BaseAdapter {
    private Context mContext;
    private List<EMGroup> emGroups = new ArrayList<>();

    public GroupListAdapters(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is copied, so later changes to the caller's list do not show until refresh is
     * called again; a null list leaves the current rows unchanged, while an empty list clears
     * them.
     */
    public void refresh(List<EMGroup> mlist) {
        if (mlist == null || mlist.size() < 0) {
            return;
        }
        emGroups.clear();
        emGroups.addAll(mlist);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // emGroups is set at construction and never reassigned, so the null branch does not occur
        // in this class.
        return emGroups == null ? 0 : emGroups.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus 1.
        return emGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupListAdapters.ViewHolder holder = null;
        holder = new GroupListAdapters.ViewHolder();
        convertView = View.inflate(mContext, R.layout.item_grouplist_fen, null);
        holder.name = (TextView) convertView.findViewById(R.id.name);
        holder.service_msg_num = (TextView) convertView.findViewById(R.id.service_msg_num);
        holder.service_content_tv = (TextView) convertView.findViewById(R.id.service_content_tv);
        holder.service_date_tv = (TextView) convertView.findViewById(R.id.service_date_tv);
        holder.service_photo_iv = (ImageView) convertView.findViewById(R.id.service_photo_iv);
        convertView.setTag(holder);
        EMGroup emGroup = emGroups.get(position);
        String description = emGroup.getDescription();
        holder.name.setText(emGroup.getGroupName());

        // The map holds every conversation of the logged-in user; the loop below scans all of it
        // for each row.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        //显示图片
        if (!TextUtils.isEmpty(description)) {
            GlideUtils.setImageCircle(description, holder.service_photo_iv);
        }
        // The loop runs while holding the map's lock, so concurrent changes made under the same
        // lock cannot alter it mid-scan.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations without messages are skipped, since getLastMessage is read below;
                // a group without a non-empty conversation keeps the layout's default content,
                // date and badge.
                if (conversation.getAllMessages().size() != 0) {
                    //找到与当前群组对应的会话
                    if (conversation.conversationId().equals(emGroup.getGroupId())) {
                        holder.service_content_tv.setText(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), mContext)), TextView.BufferType.SPANNABLE);
                        Date date = new Date(conversation.getLastMessage().getMsgTime());
                        // The message time is in milliseconds since the epoch, as Date expects.
                        holder.service_date_tv.setText(DateUtils.getTimestampString(date));
                        if (conversation.getUnreadMsgCount() > 0) {
                            holder.service_msg_num.setVisibility(View.INVISIBLE);
                            holder.service_msg_num.setText(String.valueOf(conversation.getUnreadMsgCount()));
                        } else {
                            holder.service_msg_num.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView name;
        private TextView service_msg_num;//消息未读数
        private TextView service_content_tv;//消息内容
        private TextView service_date_tv;//消息时间
        private ImageView service_photo_iv;//头像

    }

}
