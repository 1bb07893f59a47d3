/*
 * Same pattern as NewPersonAdapter, but for a timed-deal layout. It shows at most two SeckillBean
 * items and recycles rows through a tagged ViewHolder. Each row gets a rounded image, a ¥ price
 * and a struck-through ¥ old price.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.me.lib_common.bean.HomeBean;

import java.util.List;

public class NewPersonAdapter2 extends BasicAdapter<HomeBean.ActivityBean.SeckillBean> {
    private Context context;
    private View view;

    public NewPersonAdapter2(List<HomeBean.ActivityBean.SeckillBean> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Caps at 2 rows. A list of 4 shows 2, and a list of 1 shows 1.
        return Math.min(list.size(),2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, like NewPersonAdapter, so the root's layout params are
            // ignored.
            view =LayoutInflater.from(context).inflate(R.layout.item_new_preson2, null);
            holder = new ViewHolder();
            // The item_new_preson2 time ids are stored in the holder fields named for the new-user
            // layout, so the binding code matches NewPersonAdapter.
            holder.tv_new_yuan1 = view.findViewById(R.id.tv_time_oldprice1);
            holder.tv_new_prive1 = view.findViewById(R.id.tv_time_price1);
            holder.iv_new_image1 = view.findViewById(R.id.iv_time_image1);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        GlideUtils.setImageFillet(list.get(position).getImage(), holder.iv_new_image1);
        holder.tv_new_prive1.setText("¥" + list.get(position).getPrice());
        holder.tv_new_yuan1.setText("¥" + list.get(position).getOld_price());
        // setFlags overwrites the old-price paint flags with only the strike-through flag. It is
        // reapplied on every bind, including recycled rows.
        holder.tv_new_yuan1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return view;
    }
    class ViewHolder {
        TextView tv_new_yuan1, tv_new_prive1;
        ImageView iv_new_image1;
    }
}
