/*
 * View model for InviteActivity. It owns an InviteM, starts the single invite data load with a
 * loading state, and builds the invite rules dialog. Refresh and load-more do nothing because the
 * invite page has no paging.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.InviteInfoBean;

public class InviteVM extends MVVMBaseViewModel<InviteM, InviteInfoBean> {

    public InviteVM(Application application) {
        super(application);
    }

    @Override
    protected InviteM createModel() {
        return new InviteM();
    }

    /**
     * Left empty; InviteActivity returns no refresh layout and loads only from initData.
     */
    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    /**
     * The phone argument is not forwarded: InviteM resolves the phone itself. addLoading runs
     * before the request starts.
     */
    public void my_invitation_code(String phone) {
        addLoading();
        model.getMyInviteList();
    }

    public void showInviteRulesDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog_center);
        dialog.setContentView(R.layout.dialog_invite_rules);

        // Gravity is set on the window attributes before show so the dialog opens centred.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        dialog.show();

        // The rules text is set in code rather than coming from the dialog_invite_rules layout.
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText("1.邀请未下载注册过示例商城App的好友，好友通过您分享的链接或者二维码注册并登录，即与您绑定为直推关系，您的好友在平台的每单消费您都可获得一定的积分奖励，积分可兑换礼品和现金红包。\n" +
                "2.邀请好友注册的方式有：邀请链接、邀请二维码，填写邀请码三种。\n" +
                "3.如有任何不正当的推荐手段或违反好友推荐规则的行为发生，一经查实取消活动资格和未发奖励，示例商城保留追溯已发奖励的权利，并视情况追究法律责任。\n" +
                "4.以上解释权均归示例商城所有。");

        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> dialog.dismiss());
        // Besides the close and confirm views, tapping outside the dialog also dismisses it.
        dialog.setCanceledOnTouchOutside(true);
    }
}
