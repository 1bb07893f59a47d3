/*
 * Shows a paged list of invited users with pull-to-refresh and load-more. Each page arrives as an
 * InviteInfoBean. Its user list is appended to the shared datas list that the adapter reads, or
 * replaces that list on page 1, and the adapter is notified. The invite button forwards the phone
 * and counts to InviteActivity.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityMyInviteBinding;
import com.tellarix.cloudwarehouse.ui.view.my.invite.adapter.MyInviteAdapter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.InviteInfoBean;
import com.me.lib_common.bean.InviteUserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/view/my/invite/MyInviteActivity")
public class MyInviteActivity extends MVVMBaseActivity<ActivityMyInviteBinding, MyInviteVM, InviteInfoBean> implements OnRefreshLoadMoreListener {

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    private final List<InviteUserBean> datas = new ArrayList<>();
    @Autowired
    String phone;

    private InviteInfoBean inviteInfoBean;
    private MyInviteAdapter myInviteAdapter;

    @Override
    protected void onListItemInserted(ObservableArrayList<InviteInfoBean> observableArrayList) {
        // The bean is picked by page number, so after page 3 loads it reads index 2; this relies
        // on the model's list holding one bean per loaded page, in order.
        inviteInfoBean = observableArrayList.get(viewModel.model.pageNum - 1);
        binding.totalNumTv.setText(inviteInfoBean.getInviteUserNum());
        List<InviteUserBean> list = inviteInfoBean.getInviteUserList();
        if (list != null) {
            // The old size is captured before any clear, e.g. with 10 rows and 7 new ones the
            // insert is notified at 10 with count 7.
            int posItem = datas.size();
            // Page 1 replaces the rows, so a refresh does not duplicate earlier results.
            if (viewModel.model.pageNum == 1) {
                datas.clear();
            }
            datas.addAll(list);
            if (viewModel.model.pageNum == 1) {
                myInviteAdapter.notifyDataSetChanged();
            } else {
                // The appended rows are notified as an insertion starting at the old end.
                myInviteAdapter.notifyItemRangeInserted(posItem, list.size());
            }
        }
    }

    @Override
    protected MyInviteVM getViewModel() {
        return createViewModel(this, MyInviteVM.class);
    }

    @Override
    protected void init() {
        initTitle(R.string.my_invite);

        binding.rvInvite.setLayoutManager(new LinearLayoutManager(this));
        myInviteAdapter = new MyInviteAdapter(this, datas);
        binding.rvInvite.setAdapter(myInviteAdapter);
    }

    @Override
    protected void initData() {
        viewModel.getMyInviteList();
    }

    @Override
    protected void initListener() {
        setBackClick();
        addDisposable(binding.invitedTv, o -> {
            // Taps are ignored until the first page has arrived.
            if (inviteInfoBean == null) {
                return;
            }
            ARouter.getInstance().build("/ui/view/my/invite/InviteActivity")
                        .withString("phone", phone)
                        .withString("invite_user_num", inviteInfoBean.getInviteUserNum())
                        .withString("indirect_invite_user_num", inviteInfoBean.getIndirectInviteUserNum())
                        .withString("total_num", binding.totalNumTv.getText().toString())
                        .navigation();
        });
        // This activity handles both refresh and load-more itself and passes each to the view
        // model.
        binding.srlInvite.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlInvite;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.onLoadMoreData();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_invite;
    }
}
