/*
 * RecyclerView adapter for a grid of recommended goods. It stays empty until setData supplies a
 * list. Each bind shows image, name, price, struck-through old price and integral points. A tap
 * opens the goods detail page using id, or goods_id when id is empty. Each holder sizes its card
 * as a square, half of the screen width minus 30dp.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.tellarix.cloudwarehouse.widget.RoundorAnglImageView;
import com.me.lib_common.bean.HomeBean;

import java.util.List;

public class NewInvitationAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Null until setData, and getItemCount treats null as zero rows.
     */
    private List<HomeBean.JingangBean.GoodsBean> mLists;

    public NewInvitationAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Replaces the held reference with the given list rather than copying it, then rebinds every
     * row through notifyDataSetChanged.
     */
    public void setData(List<HomeBean.JingangBean.GoodsBean> list){
        mLists=list;
        notifyDataSetChanged();
    }
    /**
     * Returns the same list object held by the adapter, so edits to it change what later binds
     * show.
     */
    public List<HomeBean.JingangBean.GoodsBean> getData(){
        return mLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_invitation, parent, false);
        AdapterHolder adapterHolder = new AdapterHolder(view);
        return adapterHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterHolder adaptersHolder= (AdapterHolder) holder;
        final HomeBean.JingangBean.GoodsBean tuijianBean = mLists.get(position);
        // Hides the old-price view when old price is empty, and shows it again otherwise so
        // recycled rows recover.
        if(TextUtils.isEmpty(tuijianBean.getOld_price())){//原价为空
            adaptersHolder.tv_num_line.setVisibility(View.GONE);
        }else {
            adaptersHolder.tv_num_line.setVisibility(View.VISIBLE);
        }
        GlideUtils.setImages(tuijianBean.getGoods_image(), adaptersHolder.invitation_img);
        // Falls back to getName() when goods_name is null or empty.
        if(tuijianBean.getGoods_name()!=null&& !TextUtils.isEmpty(tuijianBean.getGoods_name())){
            adaptersHolder.name.setText(tuijianBean.getGoods_name());
        }else {
            adaptersHolder.name.setText(tuijianBean.getName());
        }
        adaptersHolder.price.setText("¥"+tuijianBean.getPrice());
        adaptersHolder.tv_num_line.setText("¥"+tuijianBean.getOld_price());
        // setFlags replaces the whole flag set of this view's paint with just
        // STRIKE_THRU_TEXT_FLAG.
        adaptersHolder.tv_num_line.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The integrals string resource is formatted with the item's integral value.
        adaptersHolder.tvIntegral.setText(mContext.getString(R.string.integrals,tuijianBean.getIntegral()));
        adaptersHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefers id as goods_id and uses goods_id only when id is empty.
                if(TextUtils.isEmpty(tuijianBean.getId())){
                    ARouter.getInstance().build("/home/detail/GoodsDetailActivity").withString("goods_id", tuijianBean.getGoods_id()).navigation();
                }else {
                    ARouter.getInstance().build("/home/detail/GoodsDetailActivity").withString("goods_id", tuijianBean.getId()).navigation();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        if (mLists != null && mLists.size() > 0) {
            return mLists.size();
        } else {
            return 0;
        }
    }
    /**
     * Rounds dp to the nearest pixel. For example, 30dp at density 2.75 gives 82.5 + 0.5, which
     * casts to 83.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Inner, not static, because it reads the outer mContext for the window size.
     */
    private class AdapterHolder extends RecyclerView.ViewHolder {
        private RoundorAnglImageView invitation_img;
        private TextView tv_num_line;
        private TextView name;
        private TextView price;
        private TextView sale_num;
        private TextView tvIntegral;
        private RelativeLayout rel1;
        private AdapterHolder(View view) {
            super(view);
            invitation_img=view.findViewById(R.id.invitation_img);
            tv_num_line=view.findViewById(R.id.tv_num_line);
            name=view.findViewById(R.id.name);
            price=view.findViewById(R.id.price);
            sale_num=view.findViewById(R.id.sale_num);
            tvIntegral=view.findViewById(R.id.tvIntegral);
            rel1=view.findViewById(R.id.rel1);
            // Example: a 1080px-wide display at density 3 gives a margin of 90 and a width of 990,
            // so rel1 becomes 495 by 495px.
            WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
            int margin = dip2px(mContext, 30);
            int width = wm.getDefaultDisplay().getWidth() - margin;
            int height = wm.getDefaultDisplay().getHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rel1.getLayoutParams();
            params.width = width / 2;
            params.height = width / 2;
            rel1.setLayoutParams(params);
        }
    }
}
