package com.tellarix.cloudwarehouse.ui.view.type.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;

import java.util.List;

/**
 * Grid of the second-level categories of the selected first-level one: icon above name.
 */
public class BShoppingListAdapter extends BasicAdapter<GoodsOneTypeBean> {

    public BShoppingListAdapter(List<GoodsOneTypeBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and its views are looked up only when no recycled row is offered; a
        // recycled row brings its ViewHolder in the tag, so the lookups are skipped.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflateView(context, R.layout.item_b_shopping_list);
            viewHolder = new ViewHolder();
            viewHolder.ivImage = findView(R.id.iv_type_image, convertView);
            viewHolder.tvName = findView(R.id.tv_type_name, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getImage already adds the image host to relative paths, so the value goes to Glide as it
        // is.
        GoodsOneTypeBean bean = list.get(position);
        viewHolder.tvName.setText(bean.getName());
        // Glide is tied to the ImageView, so the next load into a recycled row replaces the
        // earlier one and an old icon cannot land in the reused cell.
        Glide.with(viewHolder.ivImage)
                .load(bean.getImage())
                .into(viewHolder.ivImage);
        return convertView;
    }

    class ViewHolder {
        ImageView ivImage;
        TextView tvName;
    }
}
