/*
 * Feeds a ListView with one row per chat group. Each row shows the group's name, a circular avatar
 * loaded from the group's description text, and the latest message, time and unread count from the
 * matching conversation. Callers push a new group list through refresh, which copies it into the
 * adapter's own list and triggers a redraw. For every row, getView then scans all conversations
 * held by the chat client for one whose id equals the group id.
 */
package com.tellarix.cloudwarehouse.ui.view.message.adapter;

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
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class GroupListAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Adapter-owned copy of the rows; refresh clears and refills it instead of keeping the
     * caller's list, so later changes to that list reach the adapter only through another refresh.
     */
    private List<EMGroup> emGroups = new ArrayList<>();

    public GroupListAdapter(Context context){
        this.mContext = context;
    }

    public void refresh(List<EMGroup> arrayList){
        // A null list leaves the current rows in place with no redraw; since a size is never
        // negative, any non-null list, even an empty one, replaces the rows.
        if (null==arrayList||arrayList.size()<0){
            //无数据
        }else {
            emGroups.clear();
            emGroups.addAll(arrayList);
            this.notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return emGroups == null ? 0: emGroups.size();
    }

    @Override
    public Object getItem(int position) {
        return emGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the same group gets a different id after a refresh
        // that moves it.
        return position;
    }

    private class ViewHolder {

        private TextView name;
        private TextView service_msg_num;
        private TextView service_content_tv;
        private TextView service_date_tv;
        private ImageView service_photo_iv;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and binds a new holder; the convertView passed in is not
        // reused.
        GroupListAdapter.ViewHolder holder = new GroupListAdapter.ViewHolder();
        convertView = View.inflate(mContext, R.layout.item_grouplist, null);
        holder.name = (TextView) convertView.findViewById(R.id.name);
        holder.service_msg_num = (TextView) convertView.findViewById(R.id.service_msg_num);
        holder.service_content_tv = (TextView) convertView.findViewById(R.id.service_content_tv);
        holder.service_date_tv = (TextView) convertView.findViewById(R.id.service_date_tv);
        holder.service_photo_iv = (ImageView) convertView.findViewById(R.id.service_photo_iv);

        convertView.setTag(holder);

        EMGroup emGroup = emGroups.get(position);
        // The group description is used as the avatar image address; an empty one leaves the
        // layout's default image.
        String groupImage = emGroup.getDescription();
        holder.name.setText(emGroup.getGroupName());
        Map<String, EMConversation> emConversationMap = EMClient.getInstance().chatManager().getAllConversations();

        //加载群头像
        if (!TextUtils.isEmpty(groupImage)){
            GlideUtils.setImageCircle(groupImage,holder.service_photo_iv);
        }

        //获取群最新消息
        synchronized (emConversationMap) {
            Collection<EMConversation> conversationlist = emConversationMap.values();
            for (EMConversation conversation : conversationlist) {
                if (conversation.getAllMessages().size() != 0) {
                    if (conversation.conversationId().equals(emGroup.getGroupId())){
                        // The last message is reduced to a digest, then its emoji codes are turned
                        // into image spans; SPANNABLE keeps those spans displayable.
                        holder.service_content_tv.setText(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), mContext)),
                                TextView.BufferType.SPANNABLE);
                        // Message time is in epoch milliseconds and is formatted by the chat SDK's
                        // timestamp helper.
                        holder.service_date_tv.setText(DateUtils.getTimestampString(new Date(conversation.getLastMessage().getMsgTime())));
                        // The badge shows the count only when unread messages exist, e.g. 3 unread
                        // shows "3"; zero hides it but keeps its space, because INVISIBLE is used
                        // rather than GONE.
                        if (conversation.getUnreadMsgCount() > 0) {
                            holder.service_msg_num.setVisibility(View.VISIBLE);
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
}
