/*
 * Bottom-sheet dialog that filters by points range and by product type, then reports the choice
 * through IntegralConfirmListener. The seek bar's progress holds the range. Dragging it, or
 * tapping a range chip (which sets the progress), makes the section adapter re-highlight the
 * matching chip. On confirm, that progress becomes the upper and lower bound strings. The type
 * chips allow one selection at a time in SizeAdapter, and confirm reads whichever is checked;
 * initData must create both adapters before the callbacks from initListener run.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.SeekBar;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.DialogIntegralScreenBinding;
import com.tellarix.cloudwarehouse.ui.view.my.integral.dialog.adapter.IntegralSectionAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.integral.dialog.adapter.SizeAdapter;
import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.SizeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分筛选弹窗
 */
public class IntegralScreenDialog
        extends MVVMBaseDialog<DialogIntegralScreenBinding, MVVMBaseViewModel, String>
        implements IntegralSectionAdapter.IntegralSectionListener {

    private SizeAdapter sizeAdapter;
    private IntegralSectionAdapter integralSectionAdapter;//区间积分adapter
    private final List<SizeBean> sizeList = new ArrayList<>();

    /**
     * Set on confirm from the seek bar progress; the empty string stands for progress 1400, the
     * top bucket.
     */
    private String bigNum;//区间上限（1200以上为空）

    private String smallNum;//区间下限

    /**
     * Holds the checked SizeBean's value, or null when none is checked; reset and each confirm
     * clear it first.
     */
    private String is_speciality;//是否特产品 1是 0否

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getStyle() {
        return R.style.dialog_bottom;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_integral_screen;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any change, whether dragged by the user or set by onItemClick, re-highlights the
                // chip whose bucket contains the new progress.
                integralSectionAdapter.setSelectRange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        addDisposable(binding.ivClose, view -> dismiss());//关闭弹窗

        addDisposable(binding.tvReset, view -> {//重置
            // Back to the lowest bucket; setProgress does not notify the listener when the value
            // is already 199, so the adapter is also updated directly below.
            binding.progress.setProgress(199);
            integralSectionAdapter.setSelectRange(199);
            is_speciality = null;
            for (SizeBean bean : sizeAdapter.getData()) {
                bean.setCheck(false);
            }
            sizeAdapter.notifyDataSetChanged();
        });

        addDisposable(binding.tvConfirm, view -> {//确定
            int progress = binding.progress.getProgress();
            // 1400 is what the last chip sets, so it means no upper bound and is sent as ""; e.g.
            // progress 750 gives bigNum "750" and smallNum "451".
            bigNum = progress == 1400 ? "" : progress + "";
            // The lower bound is taken from the bucket the progress falls in (up to 199, 250,
            // 350 … 1200); a dragged progress such as 300 yields "251".
            smallNum = progress <= 199 ? "0" :
                    progress <= 250 ? "200" :
                    progress <= 350 ? "251" :
                    progress <= 450 ? "351" :
                    progress <= 750 ? "451" :
                    progress <= 1000 ? "751" :
                    progress <= 1200 ? "1001" :
                    "1201";
            is_speciality = null;
            // SizeAdapter unchecks the others whenever one is picked, so at most one bean matches
            // here.
            for (SizeBean bean : sizeAdapter.getData()) {
                if (bean.isCheck()) {
                    is_speciality = bean.getIs_speciality();
                }
            }

            if (integralConfirmListener != null) {
                integralConfirmListener.OnConfirmClick(bigNum, smallNum, is_speciality);
            }
            dismiss();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        List<String> list = new ArrayList<>();
        // Label order must match IntegralSectionAdapter's position-to-bucket mapping, index 0
        // through 7.
        list.add("200以下");
        list.add("200-250");
        list.add("251-350");
        list.add("351-450");
        list.add("451-750");
        list.add("751-1000");
        list.add("1001-1200");
        list.add("1200以上");
        // sizeList belongs to the dialog instance, so a repeat call adds no duplicate options and
        // keeps their checked state.
        if (sizeList.size() == 0) {
            sizeList.add(new SizeBean("1", "特产商品"));
            sizeList.add(new SizeBean("0", "普通商品"));
        }

        //区间积分
        {
            integralSectionAdapter = new IntegralSectionAdapter(getContext(), list);
            integralSectionAdapter.setIntegralSectionListener(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            binding.rvIntegral.setLayoutManager(gridLayoutManager);
            binding.rvIntegral.addItemDecoration(getItemDecoration(5, 5, 5, 5));
            binding.rvIntegral.setAdapter(integralSectionAdapter);
        }

        //尺寸长度
        {
            sizeAdapter = new SizeAdapter(getContext(), sizeList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            binding.rvSize.setLayoutManager(gridLayoutManager);
            binding.rvSize.addItemDecoration(getItemDecoration(5, 5, 5, 5));
            binding.rvSize.setAdapter(sizeAdapter);
        }
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> t) {
    }

    @Override
    public void onItemClick(int range) {
        // Moving the bar fires onProgressChanged, which updates the highlight, keeping bar and
        // chips in step after a tap.
        binding.progress.setProgress(range);
    }

    public IntegralConfirmListener integralConfirmListener;

    public void setIntegralConfirmListener(IntegralConfirmListener integralConfirmListener) {
        this.integralConfirmListener = integralConfirmListener;
    }

    /**
     * bigNum is empty for the top bucket, smallNum is the bucket's lower bound, and is_speciality
     * is null when no type is picked.
     */
    public interface IntegralConfirmListener {
        void OnConfirmClick(String bigNum, String smallNum, String is_speciality);
    }
}
