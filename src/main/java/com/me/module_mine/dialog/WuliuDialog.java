/*
 * Displays one WuLiuBean in a centred dialog whose height is MATCH_PARENT. The bean's fields go in
 * by data binding, its data entries fill a RecyclerView, and its breakx text shows as a remark
 * line. A scroll listener keeps the R.id.view child of the last visible row as tall as that row.
 * The close icon dismisses the dialog, and the copy button puts the shown number on the clipboard.
 */
package com.me.module_mine.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_base.util.ClipBoardUtil;
import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.DialogWuliuBinding;
import com.me.module_mine.dialog.adapter.WuliuAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class WuliuDialog extends MVVMBaseDialog<DialogWuliuBinding, MVVMBaseViewModel, String> {

    /**
     * Must be given through setWuLiuBean before init runs. If it is null, init returns at once:
     * nothing is bound and no adapter is attached.
     */
    private WuLiuBean wuLiuBean;

    public void setWuLiuBean(WuLiuBean wuLiuBean) {
        this.wuLiuBean = wuLiuBean;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_wuliu;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> addList) {

    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (wuLiuBean == null) {
            return;
        }
        binding.setWuliu(wuLiuBean);

        List<WuLiuBean.DataBean> dataBeans = wuLiuBean.getData();
        binding.rvWuliu.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvWuliu.setAdapter(new WuliuAdapter(getContext(), dataBeans));
        // The listener casts the layout manager to LinearLayoutManager, which relies on the one
        // set just above.
        binding.rvWuliu.addOnScrollListener(new MyScrollListener());

        // The text changes only when getBreakx is non-empty; otherwise tv keeps its layout text.
        if (!TextUtils.isEmpty(wuLiuBean.getBreakx())) {
            binding.tv.setText("平台备注：" + wuLiuBean.getBreakx());
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        addDisposable(binding.ivDelete, o -> {
            dismiss();
        });

        // Copies whatever tvWuliuNum shows at the moment of the tap, as filled in by the binding.
        addDisposable(binding.tvCopy, o -> {
            ClipBoardUtil.copy(binding.tvWuliuNum
                    .getText()
                    .toString(), getContext());
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected int getStyle() {
        return R.style.dialog_center;
    }

    @Override
    protected int getHeightLayout() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    private class MyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // When no row is visible, findLastVisibleItemPosition returns NO_POSITION,
            // findViewByPosition then gives null, and the check below skips the update.
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            View view = linearLayoutManager
                    .findViewByPosition(lastPosition);
            if (view != null) {
                View viewById = view.findViewById(R.id.view);
                if (viewById != null) {
                    ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                    // Example: a last visible row that is 180 px tall makes its R.id.view child
                    // 180 px, so the child spans the row.
                    layoutParams.height = view.getHeight();
                    viewById.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
