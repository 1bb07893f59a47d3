/*
 * Binds flash-sale and daily-deal items from the home data into a sticky-header list, drawing each
 * row with a DayHotView. The constructor's type picks the tag image and the goods id sent on tap.
 * killState can suppress navigation once the sale is over. A tap opens the goods detail page for a
 * logged-in user and opens the login page otherwise.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemDayHotBinding;
import com.tellarix.cloudwarehouse.utils.ToastUtil;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.HomeBean;

/**
 * des 首页今日特惠 和 疯狂秒杀中的适配器
 */
public class DayHotAdapter extends StickyHeaderRvAdapter<HomeBean.ActivityBean.SeckillBean, MVVMBaseViewModel> {
    /**
     * Fixed per adapter. Value 2 picks the day_hot tag, and any other value picks time_limit_buy.
     * Values 0 and 2 send bean.getId() as goods_id, while other values send bean.getGoods_id().
     * The value is also passed on unchanged as the "type" extra.
     */
    private int type;
    /**
     * Null until setKillState is called. It is compared to "0" only when type is 0.
     */
    private String killState;

    public DayHotAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * The click lambda reads killState when the user taps, not when the row is bound, so a later
     * call affects taps on rows already on screen.
     */
    public void setKillState(String killState) {
        this.killState = killState;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new DayHotView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.ActivityBean.SeckillBean bean, int position) {
        super.convert(holder, bean, position);
        DayHotView dayHotView = (DayHotView) holder.iItemView;
        ItemDayHotBinding binding = (ItemDayHotBinding) dayHotView.getBinding();
        binding.ivTag.setImageResource(type == 2 ? R.drawable.day_hot : R.drawable.time_limit_buy);
        holder.iItemView.setActionListener(() -> {
            // The else further down pairs with this uid check, so a user with an empty uid goes to
            // login whatever the type and killState are.
            if (!TextUtils.isEmpty(CmApplication.getInstance().getUid()))
                if (type == 0 && TextUtils.equals("0", killState)) {
                    ToastUtil.show(context, "秒杀活动已结束");
                } else {
                    // For example, type 1 sends bean.getGoods_id() with type=1, and type 2 sends
                    // bean.getId() with type=2.
                    ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                            .withString("goods_id", type == 0 || type == 2 ? bean.getId() : bean.getGoods_id()).withInt("type", type).navigation();
                }
            else {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }
        });
    }
}
