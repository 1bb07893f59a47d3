/*
 * Drives the header's menu grid. Each cell is drawn by a MineMenuView, and a tap is dispatched by
 * its adapter position to an ARouter route, a direct Intent, or a tab switch in MainActivity. The
 * user bean supplied through setMyDataBean provides the phone number for two of the routes.
 */
package com.tellarix.cloudwarehouse.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.mine.MineVM;
import com.tellarix.cloudwarehouse.ui.mine.bean.MenuInfoBean;
import com.tellarix.cloudwarehouse.ui.view.my.HelpActivity;
import com.tellarix.cloudwarehouse.ui.view.my.LianXiKfActivity;
import com.tellarix.cloudwarehouse.ui.view.my.ScActivity;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.MyDataBean;

import java.util.List;

public class MineMenuAdapter extends StickyHeaderRvAdapter<MenuInfoBean, MineVM> {

    /**
     * This is read only by the position 1 and 7 handlers, so it must be set before those cells are
     * tapped or getPhone_s() throws NullPointerException.
     */
    private MyDataBean myDataBean;

    public void setMyDataBean(MyDataBean myDataBean) {
        this.myDataBean = myDataBean;
    }

    public MineMenuAdapter(Context context, List<MenuInfoBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new MineMenuView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuInfoBean menuInfoBean, int position) {
        super.convert(holder, menuInfoBean, position);
        // Marking the holder non-recyclable makes RecyclerView keep each cell's view instead of
        // reusing it for another position; with eight cells the cost is small.
        holder.setIsRecyclable(false);
        holder.iItemView.setActionListener(() -> {
            // The positions match the indexes of the labels and icons in MineHeadView, so position
            // 4 is the fifth label and opens ScActivity. A position outside 0 to 7 matches no case
            // and does nothing.
            switch (position) {
                case 1:
                    ARouter.getInstance().build("/ui/view/my/invite/MyInviteActivity").withString("phone", myDataBean.getPhone_s()).navigation();
                    break;
                case 4://我的收藏
                    context.startActivity(new Intent(context, ScActivity.class));
                    break;
                case 5:
                    context.startActivity(new Intent(context, LianXiKfActivity.class));
                    break;
                case 6:
                    // The help screen is told what to load only through the "url" extra, set to
                    // "help".
                    context.startActivity(new Intent(context, HelpActivity.class).putExtra("url", "help"));
                    break;
                case 2:
                    ARouter.getInstance().build("/my/integral/IntegralExchangeActivity").navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/module_mine/address/AddressManageActivity").navigation();
                    break;
                case 7:
                    ARouter.getInstance().build("/ui/mine/set/NewSettingActivity").withSerializable("phone", myDataBean.getPhone_s()).navigation();
                    break;
                // This does the same as the header's VIP text and carries the same need for a
                // MainActivity context.
                case 0:
                    ((MainActivity) context).setTab(3);
                    break;

            }
        });
    }
}
