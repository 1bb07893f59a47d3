/*
 * Fills each grid cell with an IsPectIfBean's getGoods_spec_two_name() and styles it by stock and
 * selection. setClickIndex records the chosen position and refreshes the grid through
 * notifyDataSetChanged, so getView restyles every visible cell. Unlike GoodsGridViewAdapter, stock
 * is checked before selection.
 */
package com.tellarix.cloudwarehouse.ui.view.type.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.ui.view.shopcar.bean.IsPectIfBean;

import java.util.List;

public class GoodsGridViewAdapter2 extends BasicAdapter<IsPectIfBean> {

    private Context context;
    /**
     * Starts at -1, which matches no position, so no cell looks selected until setClickIndex is
     * called.
     */
    private int clickIndex = -1;

    public GoodsGridViewAdapter2(List<IsPectIfBean> list, Context context) {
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
        // The holder kept in the tag lets recycled cells skip findViewById.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_gridview, null);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = convertView.findViewById(R.id.tv1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        IsPectIfBean bean = list.get(position);
        viewHolder.tvTitle.setText(bean.getGoods_spec_two_name());

        // Stock is checked first, so a num of 0 always gets colorFFEC text on bg_qff2_radius25dp,
        // and selecting that cell changes nothing. For example, with clickIndex 2 and num 0 at
        // position 2, the cell keeps the zero-stock style.
        if (bean.getNum() == 0) {
            viewHolder.tvTitle.setTextColor(this.context.getResources().getColor(R.color.colorFFEC));
            viewHolder.tvTitle.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
        } else {
            // Only cells with a nonzero num reach this point. The selected one gets color_2e5a on
            // bg_qf8_radius25dp, and the others get black text on bg_qff2_radius25dp.
            if (position == clickIndex) {
                viewHolder.tvTitle.setTextColor(this.context.getResources().getColor(R.color.color_2e5a));
                viewHolder.tvTitle.setBackgroundResource(R.drawable.bg_qf8_radius25dp);
            } else {
                viewHolder.tvTitle.setTextColor(this.context.getResources().getColor(R.color.colorBlack));
                viewHolder.tvTitle.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
    }
}
