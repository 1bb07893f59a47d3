/*
 * Binds one MemberBean to an item_my_member row. The bean is first handed to the data-binding
 * layout. The level id then picks the card background and grade icon, the status and is_use flags
 * pick an overlay, and is_gang picks which points figure and upgrade text appear. MyMemberAdapter
 * creates one of these views per row, and the base item view supplies each bean through
 * setDataToView.
 */
package com.tellarix.cloudwarehouse.ui.view.my.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemMyMemberBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.util.CalculationUtil;

/**
 * 会员
 */
public class MemberView extends BaseItemView<ItemMyMemberBinding, MemberBean> {

    public MemberView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_my_member;
    }

    @Override
    protected void onRootClick() {
    }

    @Override
    protected void setDataToView(MemberBean data) {
        binding.setMember(data);
        String levelId = data.getLevelId();

        // Level ids are compared as strings. "1" to "4" each select their own background and icon
        // pair, and any other value, null included, gets the dbd0f5 background with
        // diamond_member.
        binding.rlMember.setBackgroundResource(
                TextUtils.equals("1", levelId) ? R.drawable.radius15_solid_f0ddce_shape :
                        TextUtils.equals("2", levelId) ? R.drawable.radius15_solid_e7f4fa_shape :
                                TextUtils.equals("3", levelId) ? R.drawable.radius15_solid_fedfb3_shape :
                                        TextUtils.equals("4", levelId) ? R.drawable.radius15_solid_e6ebfd_shape :
                                                R.drawable.radius15_solid_dbd0f5_shape);
        binding.ivGrade.setImageResource(
                TextUtils.equals("1", levelId) ? R.drawable.brass_member :
                        TextUtils.equals("2", levelId) ? R.drawable.silver_grade_member :
                                TextUtils.equals("3", levelId) ? R.drawable.gold_member :
                                        TextUtils.equals("4", levelId) ? R.drawable.platinum_member :
                                                R.drawable.diamond_member);

        // The radius15_solid_66ffffff_shape overlay is drawn only when neither status nor is_use
        // equals "1". If either one is "1", the mask falls back to the transparent colour.
        binding.mask.setBackgroundResource(
                !TextUtils.equals("1", data.getStatus()) && !TextUtils.equals("1", data.getIs_use()) ?
                        R.drawable.radius15_solid_66ffffff_shape : R.color.transparent);

        String user_integral = data.getUser_integral();//用户剩余
        String next_integral = data.getNext_integral();//下一级
        TextView tvNum = binding.tvNum;
        // With is_gang "0" the raw integral is shown. Otherwise the smaller of remaining and
        // next-level points is shown, assuming compareTo follows the usual sign convention: 1200
        // against 1000 shows 1000, and 800 against 1000 shows 800.
        tvNum.setText(TextUtils.equals("0", data.getIs_gang()) ? data.getIntegral()
                : (CalculationUtil.compareTo(user_integral, next_integral) >= 0 ? next_integral : user_integral));//小于等于下一级积分
        // Only is_gang "1" formats next_integral into gang_integrals. Any other value, "0"
        // included, shows the plain integral string, so a value other than "0" or "1" gets the
        // capped number with plain text.
        binding.tvUpgrade.setText(TextUtils.equals("1", data.getIs_gang()) ?
                getResources().getString(R.string.gang_integrals, next_integral) :
                getResources().getString(R.string.integral));

    }
}
