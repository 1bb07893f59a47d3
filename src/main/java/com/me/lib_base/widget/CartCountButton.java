/*
 * Lets the user raise or lower a quantity between a minimum and a maximum with two text buttons,
 * showing the number in a text view inflated from layout_cart_count. setValue keeps the value
 * field and the shown text in step, while getValue reparses the text, so text set from elsewhere
 * wins when it is read. A click goes through onClick to addNumber or subNumber. These check the
 * bounds, update the display and notify the listener, or show a toast when a bound is reached.
 */
package com.me.lib_base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.me.lib_base.R;
import com.me.lib_base.util.T;

/**
 * [简要描述]:购物车数量增减
 */

public class CartCountButton extends LinearLayout implements View.OnClickListener {

    private TextView mTvSub;
    private TextView mTvAdd;
    private TextView mTvValue;
    Context mContext;


    /**
     * Starts at 1 and mirrors the shown number. The bounds default to 1 and 99, and the setters
     * can change them.
     */
    private int value = 1;
    private int mMaxValue=99;
    private int mMinValue=1;

    private OnNumberChangerListener mOnNumberChangerListener;

    public CartCountButton(Context context) {
        super(context);
        initView(context);
    }

    public CartCountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartCountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CartCountButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        View view = View.inflate(context, R.layout.layout_cart_count, this);



        mTvSub = (TextView) view.findViewById(R.id.iv_sub);
        mTvAdd = (TextView) view.findViewById(R.id.iv_add);
        mTvValue = (TextView) view.findViewById(R.id.tv_value);



        mTvAdd.setOnClickListener(this);
        mTvSub.setOnClickListener(this);



        // Syncs the field and the text on creation. If the layout's text is empty, the default 1
        // is shown; otherwise the layout's number is parsed into value.
        setValue(getValue());
    }
    /**
     * Neither setter clamps the current value; a new bound only takes effect on the next button
     * press.
     */
    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
    }
    public int getValue() {
        String vlaStr = mTvValue.getText().toString().trim();
        if (!TextUtils.isEmpty(vlaStr)) {
            // Text that is not a number throws NumberFormatException here.
            value = Integer.valueOf(vlaStr);
        }

        return value;
    }

    /**
     * Checks no bounds and does not call the listener; only button presses notify it.
     */
    public void setValue(int value) {
        this.value = value;
        mTvValue.setText("" + value);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_sub) {
            subNumber();
        } else if (id == R.id.iv_add) {
            addNumber();
        }
    }

    private void addNumber()
    {int value = this.value;
        // At or above the maximum nothing changes. For example, with a maximum of 99 and a value
        // of 99, the toast reports 99.
        if(value<mMaxValue){
                value++;
                this.value = value;
            // When the incremented value is still below the minimum, the value is raised to
            // the minimum.
            if(value<mMinValue){
                this.value =mMinValue;
            }

                setValue(this.value);
                if (mOnNumberChangerListener!=null){
                    mOnNumberChangerListener.OnNumberChanger(this.value);
                }
        }else{
            T.ToastShow(getContext(), "最多选择" + this.value + "个");
        }

    }

    private void subNumber()
    {int value = this.value;
        // Decrements only while the value is above the minimum. For example, with a minimum of 1,
        // a value of 2 drops to 1, and a further press shows the minimum toast.
        if(value>mMinValue){
                value--;
                this.value = value;

                setValue(value);
                if (mOnNumberChangerListener!=null){
                    mOnNumberChangerListener.OnNumberChanger(this.value);
                }

        }else{
            T.ToastShow(getContext(), "最少选择" + this.value + "个");
        }

    }

    //添加购物车数量变化监听器
    public interface OnNumberChangerListener {
        //数量变化回调
        void OnNumberChanger(int num);
    }

    /**
     * Holds a single listener: a new one replaces the old, and null stops notifications.
     */
    public void setOnNumberChangerListener(OnNumberChangerListener listener){
        mOnNumberChangerListener = listener;

    }



}
