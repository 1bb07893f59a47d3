/*
 * Supplies the sticky-header list of MemberBean rows, building each row view as a MemberView that
 * binds its own bean.
 */
package com.tellarix.cloudwarehouse.ui.view.my.member.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.MemberBean;

import java.util.List;

public class MyMemberAdapter extends StickyHeaderRvAdapter<MemberBean, MVVMBaseViewModel> {

    public MyMemberAdapter(Context context, List<MemberBean> datas) {
        super(context, datas);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // The view type is ignored, and each call returns a new MemberView built from the
        // adapter's context.
        MemberView memberView = new MemberView(context);
        return memberView;
    }
}
