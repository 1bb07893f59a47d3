/*
 * Lists exchangeable goods in a plain RecyclerView adapter. Each row shows the name and points
 * price, sizes its image once it is laid out, and opens the goods detail route on tap. The image
 * height comes from the bean and the width from layout, and both go to Glide so the loaded bitmap
 * matches the cell.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tellarix.cloudwarehouse.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.me.lib_common.bean.IntegralInfoBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IntegralExchangeAdapter extends RecyclerView.Adapter<IntegralExchangeAdapter.IntegralExchangeHolder> {

    private List<IntegralInfoBean> datas;
    private Context context;
    private LayoutInflater inflater;

    public IntegralExchangeAdapter(Context context, List<IntegralInfoBean> datas) {
        this.datas = datas;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public IntegralExchangeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IntegralExchangeHolder groupHolder = new IntegralExchangeHolder(inflater.inflate(R.layout.item_integral_exchange, parent, false));
        return groupHolder;
    }

    @Override
    public void onBindViewHolder(final IntegralExchangeHolder holder, int position) {
        final IntegralInfoBean integralInfoBean = datas.get(position);
        holder.tvName.setText(integralInfoBean.getName());
        holder.tvIntegral.setText(integralInfoBean.getUse_integral());
         /***********图片设置*****************/
        holder.ivGoods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener can fire before the ImageView has a width. It stays registered
                // until the width is non-zero, then removes itself so the resize and load run once
                // per registration.
                final int width = holder.ivGoods.getWidth();
                if (width != 0) {
                    holder.ivGoods.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //动态修改iamge的宽高
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivGoods.getLayoutParams();
                    // The bean's height must be a decimal integer string, used as pixels; parseInt
                    // throws NumberFormatException for null or any other text. For example, width
                    // 540 and height "720" give a 540x720 image request.
                    final int height = Integer.parseInt(integralInfoBean.getHeight());
                    params.height = height;
                    holder.ivGoods.setLayoutParams(params);
                    // load the image after a short delay, at the measured size
                    holder.ivGoods.postDelayed(() -> Glide.with(holder.ivGoods)
                            .load(integralInfoBean.getGoods_image())
                            .override(width, height)
                            .into(holder.ivGoods), 50);
                }
            }
        });

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens the detail screen once. The id field is sent when set, and goods_id is used when
        // id is null or empty.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ARouter.getInstance()
                        .build("/home/detail/IntegralGoodsDetailActivity")
                        .withString("goods_id", TextUtils.isEmpty(integralInfoBean.getId()) ? integralInfoBean.getGoods_id() : integralInfoBean.getId())
                        .navigation());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be built before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    public static class IntegralExchangeHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvIntegral, tvSaleNum;
        private ImageView ivGoods;

        public IntegralExchangeHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvIntegral = itemView.findViewById(R.id.tvIntegral);
            tvSaleNum = itemView.findViewById(R.id.tvSaleNum);
            ivGoods = itemView.findViewById(R.id.ivGoods);
        }
    }
}
