/*
 * Fills each grid cell with a goods option's name and styles it by selection and stock.
 * setClickIndex stores the chosen position and calls notifyDataSetChanged, so the grid calls
 * getView again and every visible cell is restyled. The list is read directly from the
 * BasicAdapter parent, and the context passed to the constructor is kept for inflating views and
 * looking up colors.
 */
package com.tellarix.cloudwarehouse.ui.view.type.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.List;

public class GoodsGridViewAdapter extends BasicAdapter<GoodsDetailBean.GoodsBean> {

    private Context context;
    /**
     * Defaults to 0, so the first cell shows as selected until setClickIndex is called.
     */
    private int clickIndex;
    public GoodsGridViewAdapter(List<GoodsDetailBean.GoodsBean> list, Context context) {
        super(list, context);
        this.context = context;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Cells are recycled, so the holder stored in the view's tag saves repeating findViewById
        // when a view is reused.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_gridview, null);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = convertView.findViewById(R.id.tv1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GoodsDetailBean.GoodsBean bean = list.get(position);
        viewHolder.tvTitle.setText(bean.getName());

        if (position == clickIndex) {
            viewHolder.tvTitle.setTextColor(this.context.getResources().getColor(R.color.color_2e5a));
            viewHolder.tvTitle.setBackgroundResource(R.drawable.bg_qf8_radius25dp);
        } else {
            viewHolder.tvTitle.setTextColor(this.context.getResources().getColor(R.color.colorBlack));
            viewHolder.tvTitle.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
        }

        // Runs after the selection styling, so a num of exactly "0" overrides it, even on the
        // selected cell. A null num leaves the selection styling in place.
        if (bean.getNum() != null && bean.getNum().equals("0")) {
            viewHolder.tvTitle.setTextColor(this.context.getResources().getColor(R.color.colorFFEC));
            viewHolder.tvTitle.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
    }
}
