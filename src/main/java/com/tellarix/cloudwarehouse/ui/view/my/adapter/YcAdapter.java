/*
 * Shows goods as selectable list rows with an image, a name, a price and a check icon. The check
 * icon mirrors each bean's aBoolean flag, and tapping it reports the row position to
 * OnNewItemAddedListener. Tapping elsewhere on the row opens the goods detail route with the item
 * id.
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

public class YcAdapter extends BasicAdapter<UserLikeBean> {
    private Context context;
    private OnNewItemAddedListener onNewItemAddedListener;

    public YcAdapter(List<UserLikeBean> list, Context context, OnNewItemAddedListener onNewItemAddedListener) {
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
        // Views are found once per inflated row and cached in the tag, and recycled rows reuse
        // them.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sign_in_yc, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = view.findViewById(R.id.iv);
            viewHolder.iv_gou = view.findViewById(R.id.iv_gou);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.tv_num = view.findViewById(R.id.tv_num);
            viewHolder.tv_price = view.findViewById(R.id.tv_price);
            viewHolder.tv_sc = view.findViewById(R.id.tv_sc);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        UserLikeBean signInBean = list.get(i);
        GlideUtils.setImageFillet(signInBean.getImage(), viewHolder.iv);
        viewHolder.tv_name.setText(signInBean.getName());
        viewHolder.tv_price.setText(signInBean.getPrice());

        // The icon only reads aBoolean. Both branches set it because a recycled row may still show
        // the other state.
        if (signInBean.aBoolean){
            viewHolder.iv_gou.setImageResource(R.drawable.mygou_s);
        }else {
            viewHolder.iv_gou.setImageResource(R.drawable.mygou_n);
        }
        // The adapter never flips aBoolean itself, so the listener must update the bean and
        // trigger a refresh for the icon to change.
        viewHolder.iv_gou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not the item id.
                onNewItemAddedListener.onNewItemAdded(i);
            }
        });
        // A row click opens the goods detail route through ARouter with this item's id under
        // goods_id.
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
     * Receives a list position, unlike ScAdapter's listener of the same name, which receives an
     * item id.
     */
    public interface OnNewItemAddedListener {
        void onNewItemAdded(int position);
    }

    class ViewHolder {
        ImageView iv, iv_gou;
        TextView tv_name, tv_price, tv_num, tv_sc;
    }
}
