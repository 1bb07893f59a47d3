/*
 * Shows the user's current membership card. initData asks the view model to load, which fetches
 * the member level list. When items are inserted, onListItemInserted picks the entry to display
 * and binds it. It then sets that entry's level background, badge and points text.
 */
package com.tellarix.cloudwarehouse.ui.view.my.member;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityMyMemberBinding;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.util.CalculationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MyMemberActivity extends MVVMBaseActivity<ActivityMyMemberBinding, MyMemberVM, MemberBean> {

    @Override
    protected MyMemberVM getViewModel() {
        return createViewModel(this, MyMemberVM.class);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_member;
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText(R.string.my_member);
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, v -> finish());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<MemberBean> list) {
        List<MemberBean> dataList = viewModel.dataList;
        // Scans backward from the last entry and binds the first one whose status is "1". If
        // several entries are active, the one nearest the end wins; if none is active, nothing is
        // bound.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            MemberBean memberBean = dataList.get(i);
            if (memberBean.getStatus().equalsIgnoreCase("1")) {
                binding.setMember(memberBean);
                String levelId = memberBean.getLevelId();
                // Level ids "1" to "4" each pick their own background and badge, and any other id,
                // null included, falls back to the fifth style. Example: levelId "3" gives the
                // fedfb3 background and the gold_member badge.
                binding.rlMember.setBackgroundResource(TextUtils.equals("1", levelId) ?
                        R.drawable.radius15_solid_f0ddce_shape : TextUtils.equals("2", levelId) ? R.drawable.radius15_solid_e7f4fa_shape :
                        TextUtils.equals("3", levelId) ? R.drawable.radius15_solid_fedfb3_shape : TextUtils.equals("4", levelId) ?
                                R.drawable.radius15_solid_e6ebfd_shape : R.drawable.radius15_solid_dbd0f5_shape);
                binding.ivGrade.setImageResource(TextUtils.equals("1", levelId) ? R.drawable.brass_member : TextUtils.equals("2", levelId) ? R.drawable.silver_grade_member : TextUtils.equals("3", levelId) ? R.drawable.gold_member : TextUtils.equals("4", levelId) ? R.drawable.platinum_member : R.drawable.diamond_member);
                String user_integral = memberBean.getUser_integral();
                String next_integral = memberBean.getNext_integral();
                // When is_gang is "0", the plain integral is shown. Otherwise the user's points
                // are capped at the next threshold through CalculationUtil.compareTo. Example:
                // user "1200" with next "1000" shows "1000", and user "800" shows "800".
                binding.tvNum.setText(TextUtils.equals("0", memberBean.getIs_gang())?memberBean.getIntegral():(CalculationUtil.compareTo(user_integral, next_integral) >= 0) ? next_integral : user_integral);
                // Only an is_gang of "1" fills the gang_integrals text with next_integral; any
                // other value, including null, shows the plain integral label.
                binding.tvUpgrade.setText(TextUtils.equals("1", memberBean.getIs_gang()) ? getResources().getString(R.string.gang_integrals, next_integral) : getResources().getString(R.string.integral));
                break;
            }
        }
    }
}
