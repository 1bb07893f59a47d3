/*
 * Holds the grid's item list and the current search and filter values, and turns screen events
 * into model calls. Each list load first sets or advances the model's pageNum. The first open and
 * a refresh also fetch the profile and member price list, while search and filter reload only the
 * list. It also builds the rules dialog.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.IntegralInfoBean;
import com.me.lib_common.entity.MyDataEntity;

import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeVM extends MVVMBaseViewModel<IntegralExchangeM, MyDataEntity> {
    /**
     * Backing list for the grid; the activity clears and appends to it and then notifies its
     * adapter.
     */
    public List<IntegralInfoBean> integralInfoBeans = new ArrayList<>();
    /**
     * Search term and filter values. They are null until the activity sets them and are passed
     * with every list request, including refresh and load-more.
     */
    public String name, bigNum, smallNum, is_speciality;

    public IntegralExchangeVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected IntegralExchangeM createModel() {
        return new IntegralExchangeM();
    }

    @Override
    public void onRefreshData() {
        // Unlike getIntegralList, this makes no addLoading call.
        model.pageNum = 1;
        model.getIntegralList(name, bigNum, smallNum, is_speciality);
        my_detail();
    }

    @Override
    public void onLoadMoreData() {
        // Advances before the request (a failure steps it back); the activity uses the new value to
        // choose between clearing and appending.
        model.pageNum++;
        model.getIntegralList(name, bigNum, smallNum, is_speciality);
    }

    /**
     * 获取礼品列表
     */
    public void getIntegralList() {
        model.pageNum = 1;
        addLoading();
        model.getIntegralList(name, bigNum, smallNum, is_speciality);
        // pageNum was set to 1 above, so the profile and member-price requests follow here.
        if (model.pageNum == 1)
            my_detail();

    }




    public void my_detail() {
        model.my_detail();
        model.vipList();
    }
    /**
     * Page-1 reload used by search and filter; it skips the profile requests.
     */
    public void getScreenIntegralList() {
        model.pageNum = 1;
        addLoading();
        model.getIntegralList(name, bigNum, smallNum, is_speciality);
    }

    public void showIntegralDesDialog(Context context) {
        Dialog inviteFriendDialog = new Dialog(context, R.style.dialog_center);
        inviteFriendDialog.setContentView(R.layout.dialog_integral_description);
        WindowManager.LayoutParams layoutParams = inviteFriendDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        inviteFriendDialog.show();
        TextView contentTv = inviteFriendDialog.findViewById(R.id.tvContent);
        // The text is set after show, on the view inside the content layout set above. The confirm
        // button dismisses the dialog, and touching outside cancels it.
        contentTv.setText("（1）积分可以兑换礼品和红包，积分兑换的商品，平台会在72小时内发货。\n" +
                "（2）积分兑换成功后，相应积分即刻扣除，不可以取消或者更改。\n" +
                "（3）所有礼品数量有限先到先得，在礼品兑换过程中遇到礼品缺货等特殊情况，平台会与会员共同协商给予同等价值礼品替换。\n" +
                "（4）在积分累计、兑换或使用过程中，会员存在严重违规行为(包括但不限于作弊累积、恶意套现、等)，示例商城有权收回或者冻结该会员的积分并撤销违规交易(包括但不限于礼品兑换等)同时示例商城保留追究会员赔偿责任的权限。\n" +
                "（5）示例商城有权根据业务调整积分规则并予以公布，对历史积分有影响将予以调整。\n" +
                "（6）积分获取：可通过每日签到、自购商品、邀请好友注册、邀请好友下单购买获得\n" +
                "（7）以上解释权均归示例商城所有。");
        inviteFriendDialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> inviteFriendDialog.dismiss());
        inviteFriendDialog.setCanceledOnTouchOutside(true);
    }
}
