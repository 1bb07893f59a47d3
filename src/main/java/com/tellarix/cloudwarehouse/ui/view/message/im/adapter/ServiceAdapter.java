/*
 * Renders chat rows for an ArrayAdapter whose string items are read as "yyyy-MM-dd HH:mm:ss"
 * times. getView reuses a recycled row through the ViewHolder stored in its tag, then picks by
 * position whether the time header shows and whether the row is drawn on the left or right. Each
 * side shows fixed text and a fixed avatar, none of it taken from the item. The current view and
 * holder sit in fields that every getView call overwrites. Two static helpers parse server times
 * and count calendar days between two Dates.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ServiceAdapter extends ArrayAdapter<String> {

    private int layoutId;
    private View view;
    private ViewHolder viewHolder;
    private String myUid;

    public ServiceAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        layoutId = textViewResourceId;
    }

    /**
     * ArrayAdapter.add notifies by itself only while notifyOnChange is true; the explicit notify
     * refreshes in either case.
     */
    public void addDatas(String msgString) {
        add(msgString);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutId, null);
            viewHolder = new ViewHolder();
            viewHolder.leftPanel = view.findViewById(R.id.leftPanel);
            viewHolder.rightPanel = view.findViewById(R.id.rightPanel);
            viewHolder.leftAvatar = view.findViewById(R.id.leftAvatar);
            viewHolder.rightAvatar = view.findViewById(R.id.rightAvatar);
            viewHolder.leftMessage = view.findViewById(R.id.leftMessage);
            viewHolder.rightMessage = view.findViewById(R.id.rightMessage);
            viewHolder.chatTime = view.findViewById(R.id.chat_time);
            viewHolder.intervalTv = view.findViewById(R.id.interval_tv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        if (position < getCount()) {
            String msgString = getItem(position);
            String temp = msgString;
            // The header text depends only on position: positions 1 and 2 get their own fixed
            // strings, and every other position gets a third.
            if (position == 1) {
                viewHolder.chatTime.setText("2019-09-04 11:00:34");
            } else if (position == 2) {
                viewHolder.chatTime.setText("2019-09-04 11:11:14");
            } else {
                viewHolder.chatTime.setText("2019-09-04 11:12:14");
            }


            // From the second row on, the header shows only when this item's time is at least 500
            // seconds after the previous one: 11:00:00 then 11:08:20 gives 500 and shows it, while
            // 11:08:19 gives 499 and hides it. A negative gap hides it. If either item is empty or
            // fails to parse, visibility is left as the recycled view had it.
            if (position > 0) {
                String lastTime = getItem(position - 1);
                if (!TextUtils.isEmpty(lastTime) && !TextUtils.isEmpty(temp)) {
                    // 上一条记录时间
                    Date date = parseServerTime(lastTime);
                    Date currentDate = parseServerTime(temp);
                    if (date != null && currentDate != null) {
                        long currentTime = currentDate.getTime();
                        long lastTime1 = date.getTime();
                        long time = (currentTime - lastTime1) / 1000;
                        if (time >= 500) {
                            viewHolder.chatTime.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.chatTime.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                viewHolder.chatTime.setVisibility(View.VISIBLE);
            }

            // The side depends on position alone: position 1 sets "ids" and draws on the left, and
            // every other position draws on the right.
            if (position == 1) {
                myUid = "ids";
            } else {
                myUid = "id";
            }
            // Each branch sets the visibility of both panels, because a recycled view may still
            // carry the other side's state.
            if (myUid.equals("id")) {
                viewHolder.leftPanel.setVisibility(View.GONE);
                viewHolder.rightPanel.setVisibility(View.VISIBLE);
                viewHolder.rightAvatar.setVisibility(View.VISIBLE);
                GlideUtils.setImageCircle("http://n.sinaimg.cn/ent/transform/20171105/341A-fynmzrs7207344.jpg", viewHolder.rightAvatar);
                viewHolder.rightMessage.setText("你好阿！！！");

            } else {
                viewHolder.leftPanel.setVisibility(View.VISIBLE);
                viewHolder.leftAvatar.setVisibility(View.VISIBLE);
                viewHolder.rightPanel.setVisibility(View.GONE);
                GlideUtils.setImageCircle("http://b-ssl.duitang.com/uploads/item/201603/22/20160322224510_FkA2B.thumb.224_0.png", viewHolder.leftAvatar);
                viewHolder.leftMessage.setText("你也好！！！");
            }
        }
        return view;
    }

    public class ViewHolder {
        public RelativeLayout leftPanel, rightPanel;
        public ImageView leftAvatar, rightAvatar;
        public TextView leftMessage, rightMessage, chatTime;
        public ProgressBar sending;
        public ImageView error;
        public TextView intervalTv;
    }

    /**
     * 将 "yyyy-MM-dd HH:mm:ss" 格式的时间字符串解析为 Date，解析失败返回 null
     */
    public static Date parseServerTime(String unixTimeStamp) {
        // Builds a new formatter on each call because SimpleDateFormat holds mutable parse state.
        // The fixed GMT+8 zone makes the resulting instant independent of the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            // Any exception leaves date null, including the NullPointerException a null input
            // raises. Parsing reads from the start of the string and ignores trailing text.
            date = sdf.parse(unixTimeStamp);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Counts calendar-day boundaries in the default zone: first whole 24-hour periods, then one
     * more if moving end back by those days plus one lands on begin's day of month. From 22:00 to
     * 01:00 the next day: 0 whole days, end minus one day matches, so the result is 1. From 10:00
     * to 11:00 the next day: 1, no match, result 1. From 10:00 to 09:00 two days later: 1, match,
     * result 2.
     */
    public static int getTimeDistance(Date beginDate, Date endDate) {
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(beginDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        long beginTime = beginCalendar.getTime().getTime();
        long endTime = endCalendar.getTime().getTime();
        int betweenDays = (int) ((endTime - beginTime) / (1000 * 60 * 60 * 24));
        endCalendar.add(Calendar.DATE, -betweenDays);
        endCalendar.add(Calendar.DATE, -1);
        if (beginCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH)) {
            betweenDays += 1;
        } else {
            betweenDays += 0;
        }
        return betweenDays;
    }
}
