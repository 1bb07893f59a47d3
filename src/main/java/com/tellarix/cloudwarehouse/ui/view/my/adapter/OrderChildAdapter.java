/*
 * Renders the line items of one order inside that order's row. Each item shows an image loaded
 * through GlideUtils, its name, its price, an "x" quantity and its spec name. The price is shown
 * in points via integral_num when the parent order's is_integral is "1", and as "¥" plus the price
 * otherwise. Tapping any item opens OrderDetailActivity for the parent order, not for the single
 * item.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.OrderDetailActivity;
import com.tellarix.cloudwarehouse.ui.view.my.bean.OrderBean;
import com.tellarix.cloudwarehouse.utils.GlideUtils;

import java.util.List;

public class OrderChildAdapter extends BasicAdapter<OrderBean.DetailBean> {
    private Context context;
    /**
     * Parent order id, sent to the detail screen as extra "paycode".
     */
    private String id;
    /**
     * Parent order status, sent to the detail screen as extra "status".
     */
    private String stuat;
    private String is_integral;

    public OrderChildAdapter(List<OrderBean.DetailBean> list, Context context, String id, String stuat, String is_integral) {
        super(list, context);
        this.context = context;
        this.id = id;
        this.stuat = stuat;
        this.is_integral = is_integral;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_list_child_item, null);
            holder = new ViewHolder();
            holder.iv_image = convertView.findViewById(R.id.iv_image);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_new_info = convertView.findViewById(R.id.tv_new_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderBean.DetailBean detailBean = list.get(i);
        GlideUtils.setImageFillet(2, detailBean.getImage(), holder.iv_image);
        holder.tv_name.setText(detailBean.getName());
        // The integral flag belongs to the parent order, so every row in one order uses the same
        // price format.
        holder.tv_price.setText(TextUtils.equals("1", is_integral) ? context.getString(R.string.integral_num, detailBean.getIntegral()) : "¥" + detailBean.getPrice());
        holder.tv_num.setText("x" + detailBean.getNum());
        holder.tv_new_info.setText(detailBean.getGoods_spec_name());
        // The listener is reset on each bind, so a recycled row opens the order it now shows. A
        // null goods_spec_two_id makes the switch throw before the activity starts.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (detailBean.getGoods_spec_two_id()) {
                    case "1":
                        break;
                    case "0":
                        break;
                }
                context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("paycode", id).putExtra("status", stuat));
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView iv_image;
        TextView tv_name, tv_new_info, tv_price, tv_num;

    }
}
