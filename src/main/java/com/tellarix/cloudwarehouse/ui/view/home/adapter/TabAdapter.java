/*
 * Binds a list of HomeBean.JingangBean items to list rows that show each item's name and title,
 * styling the title as highlighted or plain by the item's aBoolean flag. Rows are inflated once,
 * then recycled with their ViewHolder kept in the view's tag.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.me.lib_common.bean.HomeBean;

import java.util.List;

public class TabAdapter extends BasicAdapter<HomeBean.JingangBean> {
    private View view;
    private Context context;

    public TabAdapter(List<HomeBean.JingangBean> list, Context context) {
        super(list, context);
        this.context =context;
    }

    @Override
    public int getCount() {
        // Reads the list inherited from BasicAdapter directly, so the row count follows any change
        // to that list.
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when none is recycled, and its holder is stored in the tag so
        // reused rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_information, null);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = ((TextView) convertView.findViewById(R.id.tv_title));
            viewHolder.tvTitles = ((TextView) convertView.findViewById(R.id.tv_titles));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeBean.JingangBean bean = list.get(position);
        viewHolder.tvTitle.setText(bean.getName());
        viewHolder.tvTitles.setText(bean.getTitle());
        // Both branches set the background and text colour because a recycled row keeps the
        // styling of the item it last showed.
        if (bean.aBoolean){
            viewHolder.tvTitles.setBackgroundResource(R.drawable.shape_orger_round_bg25);
            viewHolder.tvTitles.setTextColor(context.getResources().getColor(R.color.colorWhite));
        }else {
            viewHolder.tvTitles.setBackgroundResource(R.color.colorFFF9);
            viewHolder.tvTitles.setTextColor(context.getResources().getColor(R.color.colorFF99));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle,tvTitles;
    }
}
