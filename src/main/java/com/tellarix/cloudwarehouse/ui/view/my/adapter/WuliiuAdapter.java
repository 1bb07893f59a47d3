/*
 * Renders logistics tracking records as a vertical timeline, with one row per record showing its
 * text and time. Rows whose status equals the signed-for value get a highlight color and a
 * separate icon. The connector views at the two ends of the timeline are hidden according to the
 * row's position.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.me.lib_common.bean.WuLiuBean;

import java.util.List;

public class WuliiuAdapter extends BasicAdapter<WuLiuBean.DataBean> {
    private Context context;

    public WuliiuAdapter(List<WuLiuBean.DataBean> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Each new row has its views looked up once and cached in the tag, and recycled rows reuse
        // that holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sign_in_sc_wl, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = view.findViewById(R.id.iv);
            viewHolder.lin2 = view.findViewById(R.id.lin2);
            viewHolder.lin1 = view.findViewById(R.id.lin1);
            viewHolder.name = view.findViewById(R.id.name);
            viewHolder.time = view.findViewById(R.id.time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        WuLiuBean.DataBean dataBean = list.get(i);
        viewHolder.name.setText(dataBean.getContext());
        viewHolder.time.setText(dataBean.getTime());
        // Both branches set the color and the icon because rows are recycled. getStatus must not
        // return null.
        if (dataBean.getStatus().equals("签收")) {
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.colorff37));
            viewHolder.iv.setImageResource(R.drawable.yyyy);
        } else {
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.colorBlack));
            viewHolder.iv.setImageResource(R.drawable.yy);
        }
        // lin2 is hidden on the first row and lin1 on the last. INVISIBLE keeps their space, so
        // the icon stays aligned. With a single record, both are hidden.
        if (i == 0) {
            viewHolder.lin2.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.lin2.setVisibility(View.VISIBLE);
        }
        if (i == list.size() - 1) {
            viewHolder.lin1.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.lin1.setVisibility(View.VISIBLE);
        }

        return view;

    }

    class ViewHolder {
        ImageView iv;
        TextView lin1, lin2, name, time;
    }
}
