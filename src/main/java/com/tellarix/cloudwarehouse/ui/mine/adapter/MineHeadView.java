/*
 * Fills the header of the "mine" page from a MyDataBean. It builds an eight-cell menu grid from
 * two parallel arrays, picks a collaboration badge from the user's level, and sets which badge and
 * VIP views show. It then attaches click handlers that route through ARouter to the order, wallet,
 * sign-in, invite, settings and profile screens. Handlers that need user data read the inherited
 * dataBean when the tap happens, not when the header is bound.
 */
package com.tellarix.cloudwarehouse.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.LayoutMineHeadViewBinding;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.mine.bean.MenuInfoBean;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.MyDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineHeadView extends BaseItemView<LayoutMineHeadViewBinding, MyDataBean> {

    /**
     * Labels and icons are paired by index, so the two arrays must stay in the same order.
     * MineMenuAdapter also dispatches taps by that same position, so reordering a label means
     * changing the icon array and the adapter's switch too.
     */
    private final String[] menuStr =
            {"会员中心", "我的邀请", "积分兑换", "收货地址", "我的收藏", "官方客服", "帮助中心", "系统设置"};
    private final int[] menuIcon =
            {R.drawable.ic_vip, R.drawable.icon_yaoqing, R.drawable.icon_duihuan, R.drawable.icon_dizhi, R.drawable.icon_shoucang,
                    R.drawable.icon_kefu, R.drawable.icon_bangzhu, R.drawable.ic_system_set};


    @Override
    protected void onRootClick() {

    }

    public MineHeadView(Context context) {
        super(context);
    }

    @Override
    protected void setDataToView(MyDataBean bean) {
        binding.setBean(bean);
        List<MenuInfoBean> menuInfoBeans = new ArrayList<>();
        // The loop runs over menuStr's length, so menuIcon must hold at least as many entries or
        // the bind throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < menuStr.length; i++) {
            menuInfoBeans.add(new MenuInfoBean(menuStr[i], menuIcon[i]));
        }
        // A new adapter is built on every bind. It is handed the same bean because its invite and
        // settings cells read the phone number from it.
        MineMenuAdapter mineMenuAdapter = new MineMenuAdapter(getContext(), menuInfoBeans);
        mineMenuAdapter.setMyDataBean(bean);
        // With four columns, the eight menu cells form two rows.
        GridLayoutManager gradLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.mineToolRv.setLayoutManager(gradLayoutManager);
        binding.mineToolRv.setAdapter(mineMenuAdapter);

        if (dataBean != null) {
            // A non-collaborator keeps ic_collaborate0. For collaborators, level "3" gives
            // ic_collaborate3 and "2" gives ic_collaborate2; any other value, including null or
            // "5", falls back to ic_collaborate1.
            int dianzhuLevel = R.drawable.ic_collaborate0;
            if(bean.isCollaborate()){
                if("3".equals(bean.getCollaborateLevel())){
                    dianzhuLevel = R.drawable.ic_collaborate3;

                }else if("2".equals(bean.getCollaborateLevel())){
                    dianzhuLevel = R.drawable.ic_collaborate2;
                }else{
                    dianzhuLevel = R.drawable.ic_collaborate1;
                }
            }

            binding.dianzhuIv.setImageResource(dianzhuLevel);
            // A collaborator always sees the badge. A non-collaborator whose isVip is "1" has it
            // hidden, and any other non-collaborator sees it. The VIP text shows only for
            // non-collaborators.
            binding.dianzhuIv.setVisibility(bean.isCollaborate()?View.VISIBLE:("1".equals(bean.getIsVip()) ? View.GONE : View.VISIBLE));
            binding.tvVip.setVisibility(bean.isCollaborate()?View.GONE: View.VISIBLE);
        }

        // The invite screen gets the phone number as a String extra, while the settings screen
        // below receives the same value through withSerializable.
        addDisposable(binding.shareCl, o -> {
            if (dataBean != null) {
                ARouter.getInstance().build("/ui/view/my/invite/InviteActivity").withString("phone", dataBean.getPhone_s()).navigation();
            }

        });
        addDisposable(binding.setIv, o -> {
            if (dataBean != null) {
                ARouter.getInstance().build("/ui/mine/set/NewSettingActivity").withSerializable("phone", dataBean.getPhone_s()).navigation();
            }
        });
        addDisposable(binding.dianzhuIv, o -> {
            if (bean.isCollaborate()) {
                ARouter.getInstance().build("/module_mine/wallet/CollaborateActivity").navigation();

            }
        });

        // This cast requires the view to have been created with a MainActivity context; any other
        // context throws ClassCastException on tap. It switches to tab index 3, as menu cell 0
        // does.
        addDisposable(binding.tvVip, o -> {
            ((MainActivity) getContext()).setTab(3);
        });
        addDisposable(binding.signInTv, o -> {
            ARouter.getInstance().build("/my/SignInActivity").navigation();
        });
        // The four order entries open the same screen and differ only in the "index" extra, from 0
        // to 3. After-sales opens a separate screen.
        addDisposable(binding.lookAllTv, o -> {
            ARouter.getInstance().build("/module_mine/order/MyOrderActivity").withInt("index", 0).navigation();
        });
        addDisposable(binding.obligationTv, o -> {
            ARouter.getInstance().build("/module_mine/order/MyOrderActivity").withInt("index", 1).navigation();
        });
        addDisposable(binding.sendGoodsTv, o -> {
            ARouter.getInstance().build("/module_mine/order/MyOrderActivity").withInt("index", 2).navigation();
        });
        addDisposable(binding.waitReceivingTv, o -> {
            ARouter.getInstance().build("/module_mine/order/MyOrderActivity").withInt("index", 3).navigation();
        });
        addDisposable(binding.afterSaleTv, o -> {
            ARouter.getInstance().build("/module_mine/order/AfterSalesListActivity").navigation();
        });
        // The avatar and the nickname route identically. The cast needs the runtime MyDataBean to
        // implement Serializable, otherwise the tap throws ClassCastException.
        addDisposable(binding.ivHead, o -> {
            if (dataBean != null) {
                ARouter.getInstance().build("/ui/mine/info/NewUserInfoActivity").withSerializable("user_info", (Serializable) dataBean).navigation();
            }
        });
        addDisposable(binding.nickName, o -> {
            if (dataBean != null) {
                ARouter.getInstance().build("/ui/mine/info/NewUserInfoActivity").withSerializable("user_info", (Serializable) dataBean).navigation();
            }
        });

        addDisposable(binding.rlWallet, o -> {
            ARouter.getInstance().build("/module_mine/wallet/WalletActivity").navigation();
        });
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.layout_mine_head_view;
    }

}
