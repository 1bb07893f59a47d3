/*
 * Feeds goods items to a RecyclerView as cards with an image, a name, a price and a struck-through
 * old price, and opens the goods detail route on tap. Data arrives through setData, which swaps
 * the list and redraws every row; until then the item count is zero. Each holder sizes its card
 * container from the screen width when it is created, so every card gets the same size whatever
 * its data.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.tellarix.cloudwarehouse.widget.RoundorAnglImageView;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

//适配器向框架提供视图的创建和数据绑定, 框架则负责View的回收和复用
public class SignAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<UserLikeBean> mLists;

    public SignAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference and redraws all rows. Later edits to that list appear only
     * after another notify call.
     */
    public void setData(List<UserLikeBean> list) {
        mLists = list;
        notifyDataSetChanged();
    }

    public List<UserLikeBean> getData() {
        return mLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_invitation, viewGroup, false);
        return new AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AdapterHolder adapterHolder = (AdapterHolder) holder;
        // The cast holds because onCreateViewHolder only ever returns AdapterHolder.
        final UserLikeBean tuijianBean = mLists.get(position);

        // The old price line is hidden when the old price is empty. Its text is still set below,
        // so a visible line always shows the current item's value.
        if (TextUtils.isEmpty(tuijianBean.getOld_price())) {
            adapterHolder.tv_num_line.setVisibility(View.GONE);
        } else {
            adapterHolder.tv_num_line.setVisibility(View.VISIBLE);
        }

        GlideUtils.setImages(tuijianBean.getImage(), adapterHolder.invitation_img);
        adapterHolder.name.setText(tuijianBean.getName());
        adapterHolder.price.setText("¥" + tuijianBean.getPrice());
        adapterHolder.tv_num_line.setText("¥" + tuijianBean.getOld_price());
        // The strike-through is applied on every bind because the TextView may come from a
        // recycled holder.
        adapterHolder.tv_num_line.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The listener is reset per bind so it captures the id of the item this holder now shows.
        adapterHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/detail/GoodsDetailActivity").
                        withString("goods_id", tuijianBean.getId())
                        .navigation();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set or the list is empty, so the view can lay out
        // before setData is called.
        if (mLists != null && mLists.size() > 0) {
            return mLists.size();
        } else {
            return 0;
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. At density 3.0, 30 dp gives
     * 90.5, which truncates to 90; at density 2.75, 30 dp gives 82.5 + 0.5 = 83.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private class AdapterHolder extends RecyclerView.ViewHolder {
        private TextView tv_num_line, sale_num;
        private RoundorAnglImageView invitation_img;
        private TextView name, price;
        private RelativeLayout rel1;

        private AdapterHolder(View itemView) {
            super(itemView);
            invitation_img = itemView.findViewById(R.id.invitation_img);
            tv_num_line = itemView.findViewById(R.id.tv_num_line);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            sale_num = itemView.findViewById(R.id.sale_num);
            rel1 = itemView.findViewById(R.id.rel1);
            /*******控制像素 开始******/
            WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // This is the width left after a 30 dp margin. On a 1080 px screen at density 3.0, it
            // is 1080 - 90 = 990.
            int d = dip2px(mContext, 30);
            int width = manager.getDefaultDisplay().getWidth() - d;
            manager.getDefaultDisplay().getHeight();
            // The cast needs rel1 to sit inside a RelativeLayout; otherwise it throws
            // ClassCastException.
            RelativeLayout.LayoutParams theParams = (RelativeLayout.LayoutParams) rel1.getLayoutParams();
            // Each card takes half the remaining width, and its height is width * 83 / 165 with
            // integer division. For 990, the card is 495 wide and 82170 / 165 = 498 high, so it is
            // slightly taller than wide.
            theParams.width = width / 2;
            theParams.height = (width * 83 / 165);


            /*******想要的高度，想要的宽度，根据UI展示计算****************这样就能保证自适应的同时，根据想要的高度和宽度来固定比例。*****/
            rel1.setLayoutParams(theParams);
            /*******控制像素 结束******/
        }
    }
}
