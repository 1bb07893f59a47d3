/*
 * Steps a quantity up or down between a minimum and a maximum, using two image buttons and a text
 * view inflated from layout_cart_count1. The value field mirrors the shown text through setValue,
 * and getValue parses the text back, so text changed elsewhere takes effect when it is read.
 * onClick routes each press by view id to addNumber or subNumber. These check the current value
 * against the bounds, then either redisplay it and notify the listener, or show a toast naming the
 * limit that was hit.
 */
package com.me.lib_base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.me.lib_base.R;
import com.me.lib_base.util.T;

/**
 * [简要描述]:购物车数量增减
 */

public class CartCountButton1 extends LinearLayout implements View.OnClickListener {

    private ImageView mTvSub;
    private ImageView mTvAdd;
    private TextView mTvValue;
    Context mContext;


    /**
     * Defaults to 1 and is kept equal to the displayed number. The bounds default to 1 and 99.
     */
    private int value = 1;
    private int mMaxValue=99;
    private int mMinValue=1;

    private OnNumberChangerListener mOnNumberChangerListener;

    public CartCountButton1(Context context) {
        super(context);
        initView(context);
    }

    public CartCountButton1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartCountButton1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CartCountButton1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        View view = View.inflate(context, R.layout.layout_cart_count1, this);



        mTvSub = (ImageView) view.findViewById(R.id.iv_sub);
        mTvAdd = (ImageView) view.findViewById(R.id.iv_add);
        mTvValue = (TextView) view.findViewById(R.id.tv_value);



        mTvAdd.setOnClickListener(this);
        mTvSub.setOnClickListener(this);



        // On creation, an empty text in the layout shows the default 1; otherwise the layout's
        // number becomes the starting value.
        setValue(getValue());
    }
    /**
     * A new bound is not applied to the current value; it only limits later button presses.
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
            // Text that is not a number makes Integer.valueOf throw NumberFormatException.
            value = Integer.valueOf(vlaStr);
        }

        return value;
    }

    /**
     * Writes the value without checking it against the bounds and without calling the listener.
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
        // Increments only while the value is below the maximum. For example, with a maximum of 99,
        // a value of 98 becomes 99, and the next press shows the maximum toast with 99.
        if(value<mMaxValue){
                value++;
                this.value = value;
            // When the value is still below the minimum after incrementing, it is raised to the
            // minimum.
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
        // a value of 2 becomes 1, and a further press shows the minimum toast.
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
     * Only one listener is kept: setting another replaces it, and null turns notifications off.
     */
    public void setOnNumberChangerListener(OnNumberChangerListener listener){
        mOnNumberChangerListener = listener;

    }



}
