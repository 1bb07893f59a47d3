/*
 * Fills each row from the list the activity passed in, so rows follow whatever the activity adds
 * or clears before it calls notifyDataSetChanged.
 */
package com.tellarix.cloudwarehouse.ui.view.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.ui.view.message.bean.SystemListBean;

import java.util.List;

/**
 * Rows of the message lists (SysTongZhiActivity, YouHuiActivity): title, date and the text; an
 * unread message shows its dot.
 */
public class MessageListAdapter extends BasicAdapter<SystemListBean> {

    public MessageListAdapter(List<SystemListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and every field, the dot included, is set again, so nothing
        // carries over from the message it showed before.
        View view = convertView != null ? convertView : inflateView(context, R.layout.item_message_list);
        SystemListBean bean = list.get(position);
        ((TextView) findView(R.id.tv_message_title, view)).setText(bean.getTitle());
        ((TextView) findView(R.id.tv_message_time, view)).setText(bean.getCreatetime());
        ((TextView) findView(R.id.tv_message_content, view)).setText(bean.getContent());
        // Only the exact string "0" shows the dot; null or any other value hides it.
        findView(R.id.iv_message_unread, view).setVisibility("0".equals(bean.getIs_read()) ? View.VISIBLE : View.GONE);
        return view;
    }
}
