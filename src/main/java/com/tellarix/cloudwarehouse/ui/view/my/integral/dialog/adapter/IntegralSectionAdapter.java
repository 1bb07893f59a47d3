/*
 * Adapter for the eight points-range chips: it highlights the chip whose bucket holds the current
 * seek bar value and turns chip taps back into a value. selectRange is the dialog's seek bar
 * progress. Each bind tests it against the limits 199, 250, 350, 450, 750, 1000 and 1200. Only the
 * chip at the matching position gets the green stroke and text; all others get the grey fill. A
 * tap sends the upper limit of the tapped chip's bucket, or 1400 for the last, to
 * IntegralSectionListener, and the dialog returns it through setSelectRange.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemIntegralSectionViewBinding;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

import java.util.List;

/**
 * 区间积分adapter
 */
public class IntegralSectionAdapter extends StickyHeaderRvAdapter<String, MVVMBaseViewModel> {

    private IntegralSectionListener integralSectionListener;

    /**
     * Starts at 0, so chip 0 is highlighted until the first setSelectRange call.
     */
    private int selectRange;

    public void setSelectRange(int selectRange) {
        this.selectRange = selectRange;
        // Any chip's highlight may change, so all rows are rebound, not one.
        notifyDataSetChanged();
    }

    public IntegralSectionAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup viewGroup, int i) {
        return new IntegralSectionView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        super.convert(holder, item, position);
        ItemIntegralSectionViewBinding binding = ((IntegralSectionView) holder.iItemView).getBinding();

        // Example: selectRange 300 fails the first two tests and passes <= 350, so only position 2
        // (251-350) is highlighted.
        if (selectRange <= 199) {
            boolean isEnable = position == 0;
            binding.tvRange.setBackgroundResource(isEnable ?
                    R.drawable.radius3_solid_white_stroke_29d647_shape
                    : R.drawable.radius3_solid_f5f5f5_shape);
            binding.tvRange.setTextColor(context.getResources().getColor(isEnable ?
                    R.color.color_29d647
                    : R.color.color_333333));

        } else if (selectRange <= 250) {
            boolean isEnable = position == 1;
            binding.tvRange.setBackgroundResource(isEnable ?
                    R.drawable.radius3_solid_white_stroke_29d647_shape
                    : R.drawable.radius3_solid_f5f5f5_shape);
            binding.tvRange.setTextColor(context.getResources().getColor(isEnable ?
                    R.color.color_29d647
                    : R.color.color_333333));

        } else if (selectRange <= 350) {
            boolean isEnable = position == 2;
            binding.tvRange.setBackgroundResource(isEnable ?
                    R.drawable.radius3_solid_white_stroke_29d647_shape
                    : R.drawable.radius3_solid_f5f5f5_shape);
            binding.tvRange.setTextColor(context.getResources().getColor(isEnable ?
                    R.color.color_29d647
                    : R.color.color_333333));
        } else if (selectRange <= 450) {
            boolean isEnable = position == 3;
            binding.tvRange.setBackgroundResource(isEnable ?
                    R.drawable.radius3_solid_white_stroke_29d647_shape
                    : R.drawable.radius3_solid_f5f5f5_shape);
            binding.tvRange.setTextColor(context.getResources().getColor(isEnable ?
                    R.color.color_29d647
                    : R.color.color_333333));
        } else if (selectRange <= 750) {
            boolean isEnable = position == 4;
            binding.tvRange.setBackgroundResource(isEnable ?
                    R.drawable.radius3_solid_white_stroke_29d647_shape
                    : R.drawable.radius3_solid_f5f5f5_shape);
            binding.tvRange.setTextColor(context.getResources().getColor(isEnable ?
                    R.color.color_29d647
                    : R.color.color_333333));
        } else if (selectRange <= 1000) {
            boolean isEnable = position == 5;
            binding.tvRange.setBackgroundResource(isEnable ?
                    R.drawable.radius3_solid_white_stroke_29d647_shape
                    : R.drawable.radius3_solid_f5f5f5_shape);
            binding.tvRange.setTextColor(context.getResources().getColor(isEnable ?
                    R.color.color_29d647
                    : R.color.color_333333));
        } else if (selectRange <= 1200) {
            boolean isEnable = position == 6;
            binding.tvRange.setBackgroundResource(isEnable ?
                    R.drawable.radius3_solid_white_stroke_29d647_shape
                    : R.drawable.radius3_solid_f5f5f5_shape);
            binding.tvRange.setTextColor(context.getResources().getColor(isEnable ?
                    R.color.color_29d647
                    : R.color.color_333333));
        } else {
            // Anything above 1200, including the 1400 set by the last chip, highlights position 7.
            boolean isEnable = position == 7;
            binding.tvRange.setBackgroundResource(isEnable ?
                    R.drawable.radius3_solid_white_stroke_29d647_shape
                    : R.drawable.radius3_solid_f5f5f5_shape);
            binding.tvRange.setTextColor(context.getResources().getColor(isEnable ?
                    R.color.color_29d647
                    : R.color.color_333333));
        }

        // Re-set on every bind, capturing that bind's position.
        binding.tvRange.setOnClickListener(view -> {
            if (integralSectionListener != null) {
                // Each value is the largest progress in that chip's bucket, so feeding it back
                // highlights the same chip; e.g. position 4 sends 750, which fails <= 450 but
                // passes <= 750.
                integralSectionListener.onItemClick(position == 0 ? 199 :
                        position == 1 ? 250 :
                                position == 2 ? 350 :
                                        position == 3 ? 450 :
                                                position == 4 ? 750 :
                                                        position == 5 ? 1000 :
                                                                position == 6 ? 1200 :
                                                                        1400);
            }
        });
    }

    public void setIntegralSectionListener(IntegralSectionListener integralSectionListener) {
        this.integralSectionListener = integralSectionListener;
    }

    /**
     * Implemented by the dialog, which moves the seek bar to range.
     */
    public interface IntegralSectionListener {
        void onItemClick(int range);
    }
}
