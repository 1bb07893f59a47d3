/*
 * Shows a user's saved goods as list rows with a rounded image, a name and a price. Tapping the
 * row's tv_sc view hands the item id to OnNewItemAddedListener. Tapping elsewhere on the row opens
 * the goods detail route with that id as goods_id.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public class ScAdapter extends BasicAdapter<UserLikeBean> {
    private Context context;
    private OnNewItemAddedListener onNewItemAddedListener;

    public ScAdapter(List<UserLikeBean> list, Context context, OnNewItemAddedListener onNewItemAddedListener) {
        super(list, context);
        this.context = context;
        this.onNewItemAddedListener = onNewItemAddedListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Views are found once per inflated row and kept in its tag, and recycled rows reuse them
        // through getTag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sign_in_sc, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = view.findViewById(R.id.iv);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.tv_num = view.findViewById(R.id.tv_num);
            viewHolder.tv_price = view.findViewById(R.id.tv_price);
            viewHolder.tv_sc = view.findViewById(R.id.tv_sc);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        UserLikeBean signInBean = list.get(i);
        // The image, name and price are set on every bind because the row may be recycled from
        // another item.
        GlideUtils.setImageFillet(signInBean.getImage(), viewHolder.iv);
        viewHolder.tv_name.setText(signInBean.getName());
        viewHolder.tv_price.setText(signInBean.getPrice());

        // Both listeners are set on every bind and capture this position's bean. A recycled row
        // therefore acts on the item it now shows, not the one it showed before.
        viewHolder.tv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNewItemAddedListener.onNewItemAdded(signInBean.getId());
            }
        });
        // A row click navigates through ARouter to the goods detail path and passes the item id
        // under the key goods_id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                        .withString("goods_id", signInBean.getId())
                        .navigation();
            }
        });
        return view;

    }

    /**
     * Implemented by the host to act on the id of the item whose tv_sc was tapped. The adapter
     * itself never changes its list, so any removal must be done and refreshed by the host.
     */
    public interface OnNewItemAddedListener {
        void onNewItemAdded(String id);
    }

    class ViewHolder {
        ImageView iv;
        TextView tv_name, tv_price, tv_num, tv_sc;
    }
}
