/*
 * Backs the mine page list: position 0 is the MineHeadView header and every later position is a
 * SpecialtyView for one liked good. getItemCount adds one slot for the header, and getItemViewType
 * marks position 0 with -1, which onViewAttachedToWindow uses to stretch it across the staggered
 * grid. convertHead fills the header from the member list and wallet info set on the adapter, then
 * binds the user bean. The setters only store values, so the header changes only after it is bound
 * again.
 */
package com.tellarix.cloudwarehouse.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.LayoutMineHeadViewBinding;
import com.tellarix.cloudwarehouse.databinding.LayoutSpecialtyViewBinding;
import com.tellarix.cloudwarehouse.ui.mine.MineVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.bean.WalletInfoBean;

import java.util.List;

public class SpecialtyAdapter extends StickyHeaderRvAdapter<UserLikeBean, MineVM> {
    /**
     * These fields are read only in convertHead. A null value leaves the matching part of the
     * header untouched.
     */
    private List<MemberBean> memberBeans;
    private WalletInfoBean walletInfoBean;

    public SpecialtyAdapter(Context context, List<UserLikeBean> dataList, MineVM mineVM) {
        super(context, dataList, mineVM);
    }

    public List<MemberBean> getMemberBeans() {
        return memberBeans;
    }

    public void setWalletInfoBean(WalletInfoBean walletInfoBean){
        this.walletInfoBean = walletInfoBean;
    }
    public void setMemberBeans(List<MemberBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    private MyDataBean myDataBean;

    public MyDataBean getMyDataBean() {
        return myDataBean;
    }

    public void setMyDataBean(MyDataBean myDataBean) {
        this.myDataBean = myDataBean;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new SpecialtyView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserLikeBean userLikeBean, int position) {
        super.convert(holder, userLikeBean, position);
        // This cast holds because getItemView always returns a SpecialtyView for item rows.
        LayoutSpecialtyViewBinding binding = ((SpecialtyView) holder.iItemView).getBinding();
        // A tap on the cart icon passes this item's id to the view model's goods_details, reached
        // through the inherited weak reference.
        binding.shopCarIv.setOnClickListener(v -> {
            weakReferenceVM.get().goods_details(userLikeBean.getId()
            );

        });
    }

    @Override
    protected void convertHead(BaseViewHolder headHolder) {
        super.convertHead(headHolder);
        LayoutMineHeadViewBinding binding = ((MineHeadView) headHolder.iItemView).getBinding();
        if (memberBeans != null && myDataBean != null) {
            // The scan runs from the end and stops at the first match, so the last member entry
            // with status "1" wins. For statuses ["1","0","1"], index 2 is used.
            for (int i = memberBeans.size() - 1; i >= 0; i--) {
                MemberBean memberBean = memberBeans.get(i);
                if (memberBean.getStatus().equalsIgnoreCase("1")) {
                    memberBean.getUser_integral();
                    memberBean.getNext_integral();
                    String levelId = memberBean.getLevelId();

                    // Level "1" maps to ic_dianzhu, "2" to baiyin, "3" to huangjin and "4" to
                    // bojin; any other id, including null, gets zuanshi.
                    binding.dianzhuIv.setImageResource( TextUtils.equals("1", levelId) ?
                            R.drawable.ic_dianzhu : TextUtils.equals("2",levelId) ? R.drawable.baiyin :
                            TextUtils.equals("3",levelId) ? R.drawable.huangjin :
                                    TextUtils.equals("4",levelId) ? R.drawable.bojin : R.drawable.zuanshi);
                    break;
                }
            }

        }
        if(walletInfoBean!=null){
            // The earnest-money value is shown with "￥" appended, e.g. 50 becomes "50￥".
            binding.tvWallet.setText(walletInfoBean.getEarnestMoney()+"￥");

        }
        // The user bean is bound last, after the badge and wallet text have been set.
        headHolder.bind(getMyDataBean());
    }


    @Override
    public int getItemCount() {
        // The count includes one slot for the header, so ten liked goods give 11. A null list
        // still yields the header alone.
        return dataList != null ? dataList.size() + 1 : 1;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder<UserLikeBean> holder) {
        super.onViewAttachedToWindow(holder);
        // Only the header's view type, -1, is widened. This happens only under a
        // StaggeredGridLayoutManager; with other layout params nothing changes.
        int position = holder.getLayoutPosition();
        int viewType = getItemViewType(position);
        // the header spans all columns of the staggered grid
        if (viewType == -1) {
            ViewGroup.LayoutParams param = holder.itemView.getLayoutParams();
            if (param instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) param;
                p.setFullSpan(true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position other than 0 is an ordinary item of type 1.
        if (position == 0) {
            return -1;
        }
        return 1;
    }
}
