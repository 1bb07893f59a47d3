/*
 * ListView-style adapter that shows up to three new-user deal items from a SeckillBean list.
 * BasicAdapter holds the list. getView reuses convertView through a tagged ViewHolder, then fills
 * the rounded image, the new-user price and the original price for the row.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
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

public class NewPersonAdapter extends BasicAdapter<HomeBean.ActivityBean.SeckillBean> {
    /**
     * Kept here to inflate rows and is the same context handed to BasicAdapter.
     */
    private final Context context;
    private View view;

    public NewPersonAdapter(List<HomeBean.ActivityBean.SeckillBean> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Caps at 3 rows. A list of 5 shows 3, and an empty list shows none.
        return Math.min(list.size(),3);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view. Otherwise the stored holder
        // is read back from the tag.
        if (convertView == null) {
            // Inflated with a null parent, so the layout's root layout params are not applied.
            view =LayoutInflater.from(context).inflate(R.layout.item_new_preson, null);
            holder = new ViewHolder();
            holder.tv_new_yuan1 = view.findViewById(R.id.tv_new_yuan1);
            holder.tv_new_prive1 = view.findViewById(R.id.tv_new_prive1);
            holder.iv_new_image1 = view.findViewById(R.id.iv_new_image1);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        GlideUtils.setImageFillet(list.get(position).getImage(), holder.iv_new_image1);
        // Prefixes the price with a new-user-price label and a ¥ sign.
        holder.tv_new_prive1.setText("新人价¥" + list.get(position).getPrice());
        // Prefixes the old price with an original-price label.
        holder.tv_new_yuan1.setText("原价¥" + list.get(position).getOld_price());
        return view;
    }

    class ViewHolder {
        TextView tv_new_yuan1, tv_new_prive1;
        ImageView iv_new_image1;
    }
}
