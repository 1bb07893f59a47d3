/*
 * Backs the category list. setListData installs the rows and setClickIndex moves the highlight,
 * and each calls notifyDataSetChanged so getView rebuilds the visible rows. getView first resets
 * every style, then gives the selected row a white background, a visible line and green bold 16sp
 * text, and gives the rows directly above and below it their own background drawables. getCount
 * returns 0 while mList is null, so getView is not asked for rows before data is set.
 */
package com.tellarix.cloudwarehouse.ui.view.type.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;

import java.util.List;

public class ListViewTypeAdapter extends BaseAdapter {

    private List<GoodsOneTypeBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts at 0, so the first row is highlighted as soon as data arrives.
     */
    private int clickIndex = 0;

    public ListViewTypeAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setListData(List<GoodsOneTypeBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_type_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows are recycled, so every style is reset to the unselected look before any override.
        // Without this reset, a reused view would keep an earlier row's highlight.
        viewHolder.line.setVisibility(View.INVISIBLE);
        viewHolder.ll1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f5f5f5));
        viewHolder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
        // setTextSize(float) takes scaled pixels, so this gives 14sp here and 16sp for the
        // selected row.
        viewHolder.name.setTextSize(14);
        viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // For clickIndex 3, row 2 gets bg_f8_radius15dp_rightb, row 4 gets bg_f8_radius15dp_rightt
        // and row 3 gets the selected style. With clickIndex 0, clickIndex - 1 is -1 and matches
        // no row.
        int positionOne = clickIndex + 1;
        if (position == clickIndex - 1) {
            viewHolder.ll1.setBackgroundResource(R.drawable.bg_f8_radius15dp_rightb);
        }
        if (position == positionOne) {
            viewHolder.ll1.setBackgroundResource(R.drawable.bg_f8_radius15dp_rightt);
        }
        if (position == clickIndex) {
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.ll1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_color));
            viewHolder.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_29d647));
            viewHolder.name.setTextSize(16);
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        viewHolder.name.setText(mList.get(position).getName());
        return convertView;
    }

    public final class ViewHolder {
        private LinearLayout ll1;
        private ImageView line;
        private TextView name;

        ViewHolder(View convertView) {
            ll1 = (LinearLayout) convertView.findViewById(R.id.ll1);
            line = (ImageView) convertView.findViewById(R.id.item_type_line);
            name = (TextView) convertView.findViewById(R.id.item_type_name);
        }
    }
}
