/*
 * Shows a countdown of remaining seconds as a row of text boxes for days, hours, minutes and
 * seconds, with colon boxes between hours, minutes and seconds, plus a long chain of setters that
 * style the boxes and return the view for chaining. setCountTime stores the seconds, then
 * startCountDown either reports the end at once or calls countDown. countDown runs a loop on an
 * executor worker that lowers the count each second, formats it through getAfterTimeHMs and
 * timeSplit, and posts the four parts to MyHandler. The handler writes the parts into the boxes on
 * its looper's thread and calls the listener's end callback once isContinue has been cleared. The
 * worker, the handler and the public pause and stop methods all share timeStamp and isContinue;
 * destroyCountDownView shuts the executor down and drops the handler.
 */
package com.me.lib_base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.me.lib_base.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Children are added once in init in the order day, hour, colon, minute, colon, second, and the
 * setters reach them only through the fields; nothing in this class adds or removes children after
 * init.
 */
public class CountdownView extends LinearLayout {
    /**
     * Kept so init can build the child TextViews with the same context as the view.
     */
    private Context context;
    private TextView dayTv;
    private TextView hourColonTv;
    private TextView hourTv;
    private TextView minuteColonTv;
    private TextView minuteTv;
    private TextView secondTv;
    private int textSize = 18;
    /**
     * Remaining time in whole seconds, as getAfterTimeHMs divides it by 86400, 3600 and 60. The
     * worker thread lowers it each tick and stopCountDown sets it to 0.
     */
    private long timeStamp;

    /**
     * Used only by the gravity setters, which translate it to an int for TextView.setGravity; it
     * positions the text inside each box, not the box within the row.
     */
    public enum CountDownViewGravity {
        GRAVITY_CENTER,
        GRAVITY_LEFT,
        GRAVITY_RIGHT,
        GRAVITY_TOP,
        GRAVITY_BOTTOM
    }

    /**
     * Message code for a display update; the handler and countDown compare against and send the
     * literal 101, so that literal must stay equal to this constant.
     */
    private static final int UPDATE_UI_CODE = 101;
    /**
     * True while the worker loop should keep ticking. startCountDown sets it, pauseCountDown
     * clears it, the loop clears it on the last tick, and the handler reads it to decide whether
     * the countdown has ended.
     */
    private boolean isContinue = false;
    /**
     * Runs the countdown loop; countDown replaces it with a cached pool once it has been shut
     * down, for example by destroyCountDownView.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * Handle to the loop most recently submitted, kept so the next countDown call can cancel it.
     */
    private Future<?> mCountDownFuture;
    private CountDownEndListener countDownEndListener;
    /**
     * Created while the view is constructed, so it delivers messages on that thread's looper;
     * destroyCountDownView sets it to null.
     */
    private Handler myHandler = new MyHandler(this);

    /**
     * Holds the view through a WeakReference so queued messages keep no strong reference to it.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CountdownView> mCountDownView;

        MyHandler(CountdownView countdownView) {
            this.mCountDownView = new WeakReference<>(countdownView);
        }

        /**
         * Runs on the handler's looper thread, which is why the TextViews can be changed here
         * rather than on the worker.
         */
        public void handleMessage(Message message) {
            super.handleMessage(message);
            CountdownView countDownView = this.mCountDownView.get();
            if (message.what == 101) {
                // The array comes from timeSplit: days first, then two-digit hours, minutes and
                // seconds.
                if (message.obj != null) {
                    String[] timeArr = (String[]) message.obj;
                    String day = timeArr[0];
                    String hour = timeArr[1];
                    String minute = timeArr[2];
                    String second = timeArr[3];
                    // Days are not padded by unitFormat, so zero days arrives as exactly "0" and
                    // the day box is hidden; this branch has no path that shows it again.
                    if ("0".equals(day)) {
                        countDownView.dayTv.setVisibility(View.GONE);
                    } else {
                        // A nonzero day count gets the character 天 appended, so 2 days appears as
                        // 2天.
                        countDownView.updateTvText(day + "天", countDownView.dayTv);
                    }
                    // Hours, minutes and seconds are written on every update, even when the day
                    // box is hidden.
                    countDownView.updateTvText(hour, countDownView.hourTv);
                    countDownView.updateTvText(minute, countDownView.minuteTv);
                    countDownView.updateTvText(second, countDownView.secondTv);
                }
                // isContinue is read when the message is handled, not when it was sent. The worker
                // clears it on its final tick before posting the zero reading, which is what makes
                // the end callback fire; a pauseCountDown call before a message is handled also
                // leads here.
                if (!countDownView.isContinue && countDownView.countDownEndListener != null) {
                    countDownView.countDownEndListener.onCountDownEnd();
                }
            }
        }
    }

    /**
     * Callbacks come from startCountDown on the caller's thread and from the handler on its looper
     * thread, never from the worker.
     */
    public interface CountDownEndListener {
        void onCountDownEnd();

        void onCountdownStart();
    }

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; attrs go only to the superclass and no custom attributes are
     * read.
     */
    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before init, which uses it to create the children.
        this.context = context;
        init();
    }

    /**
     * Builds the default look: each number box gets the same text color, the rounded white
     * background resource, size 18 text, 16 px side margins and 20 px side padding, while the two
     * colon boxes get white text and no explicit layout params.
     */
    private void init(){
        setOrientation(LinearLayout.HORIZONTAL);
        // Centers the children vertically within the horizontal row.
        setGravity(Gravity.CENTER_VERTICAL);

        dayTv = new TextView(context);
        dayTv.setTextColor(Color.parseColor("#FF5316"));
        dayTv.setBackgroundResource(R.drawable.corners4_solid_white_shape);
        dayTv.setText("0");
        dayTv.setTextSize(18);
        dayTv.setGravity(Gravity.CENTER);
        // Each number box gets its own LayoutParams object, so later margin or size changes to one
        // box don't move the others.
        LayoutParams tvParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(16,0,16,0);
        dayTv.setLayoutParams(tvParams);
        dayTv.setPadding(20,0,20,0);
        // Children are added in display order; the day box comes first and has no colon after it.
        addView(dayTv);

        hourTv = new TextView(context);
        hourTv.setTextColor(Color.parseColor("#FF5316"));
        hourTv.setBackground(getResources().getDrawable(R.drawable.corners4_solid_white_shape));
        hourTv.setText("0");
        hourTv.setTextSize(18);
        hourTv.setGravity(Gravity.CENTER);
        LayoutParams tvParams1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams1.setMargins(16,0,16,0);
        hourTv.setLayoutParams(tvParams1);
        hourTv.setPadding(20,0,20,0);
        addView(hourTv);

        // Colon boxes get no explicit params, so addView gives them LinearLayout's generated
        // default params; the colon margin setters below cast those to LinearLayout.LayoutParams.
        hourColonTv = new TextView(context);
        hourColonTv.setTextColor(Color.parseColor("#ffffff"));
        hourColonTv.setTextSize(18);
        hourColonTv.setText(":");
        hourColonTv.setGravity(Gravity.CENTER);
        addView(hourColonTv);

        minuteTv = new TextView(context);
        minuteTv.setTextColor(Color.parseColor("#FF5316"));
        minuteTv.setBackground(getResources().getDrawable(R.drawable.corners4_solid_white_shape));
        minuteTv.setText("0");
        minuteTv.setTextSize(18);
        minuteTv.setGravity(Gravity.CENTER);
        LayoutParams tvParams2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams2.setMargins(16,0,16,0);
        minuteTv.setLayoutParams(tvParams2);
        minuteTv.setPadding(20,0,20,0);
        addView(minuteTv);

        minuteColonTv = new TextView(context);
        minuteColonTv.setTextColor(Color.parseColor("#ffffff"));
        minuteColonTv.setTextSize(18);
        minuteColonTv.setText(":");
        minuteColonTv.setGravity(Gravity.CENTER);
        addView(minuteColonTv);

        secondTv = new TextView(context);
        secondTv.setTextColor(Color.parseColor("#FF5316"));
        secondTv.setBackground(getResources().getDrawable(R.drawable.corners4_solid_white_shape));
        secondTv.setText("0");
        secondTv.setTextSize(18);
        secondTv.setGravity(Gravity.CENTER);
        LayoutParams tvParams3 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams3.setMargins(16,0,16,0);
        secondTv.setLayoutParams(tvParams3);
        secondTv.setPadding(20,0,20,0);
        addView(secondTv);
    }

    /**
     * 时间数字框文字 宽高( px )
     *
     * @param width  paramsInt1
     * @param height paramsInt2
     * @return CountdownView
     */
    public CountdownView setTimeTvWH(int width, int height) {
        // Both values must be positive or nothing changes. A single new LayoutParams is shared by
        // the three boxes, which also replaces their 16 px side margins from init with zero
        // margins; the day box is left as it was.
        if (width > 0 && height > 0) {
            LayoutParams params = new LayoutParams(width, height);
            hourTv.setLayoutParams(params);
            minuteTv.setLayoutParams(params);
            secondTv.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 时间数字框文字尺寸
     *
     * @param size
     * @return CountdownView
     */
    public CountdownView setTimeTvSize(float size) {
        // setTextSize(float) takes scaled-pixel units; the day and colon boxes keep their sizes.
        hourTv.setTextSize(size);
        minuteTv.setTextSize(size);
        secondTv.setTextSize(size);
        return this;
    }

    /**
     * 时间数字框文字颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setTimeTvTextColorHex(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, before any
        // box is changed.
        int tvDrawableFor = Color.parseColor(color);

        hourTv.setTextColor(tvDrawableFor);
        minuteTv.setTextColor(tvDrawableFor);
        secondTv.setTextColor(tvDrawableFor);
        return this;
    }

    /**
     * 时间数字框颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setTimeTvBackgroundColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);

        // A plain color replaces the rounded drawable background set in init.
        hourTv.setBackgroundColor(tvDrawableFor);
        minuteTv.setBackgroundColor(tvDrawableFor);
        secondTv.setBackgroundColor(tvDrawableFor);
        return this;
    }

    /**
     * 时间数字框背景图片
     *
     * @param resID R.drawable.xxx
     * @return
     */
    public CountdownView setTimeTvBackgroundRes(int resID) {
        // Unlike the other setTime setters, this one also styles the day box.
        dayTv.setBackgroundResource(resID);
        hourTv.setBackgroundResource(resID);
        minuteTv.setBackgroundResource(resID);
        secondTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 天数背景图片
     *
     * @param resID
     * @return
     */
    public CountdownView setDayTvBackgroundRes(int resID) {
        dayTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 时间数字框背景Drawable
     *
     * @param drawable
     * @return
     */
    public CountdownView setTimeTvBackground(Drawable drawable) {
        // A null drawable, or an SDK level below 16 where View.setBackground is not available,
        // leaves the backgrounds unchanged. The same Drawable instance is set on all three boxes.
        if ((drawable != null) && (Build.VERSION.SDK_INT >= 16)) {
            hourTv.setBackground(drawable);
            minuteTv.setBackground(drawable);
            secondTv.setBackground(drawable);
        }
        return this;
    }

    /**
     * 时间数字框重心
     *
     * @param gravity
     * @return CountdownView
     */
    public CountdownView setTimeTvGravity(CountDownViewGravity gravity) {
        // Starts at the value also used for GRAVITY_CENTER, so a null argument gets that default.
        int gravityParamsInt = 17;
        if (gravity == CountDownViewGravity.GRAVITY_BOTTOM) {
            gravityParamsInt = 80;
        } else if (gravity == CountDownViewGravity.GRAVITY_CENTER) {
            gravityParamsInt = 17;
        } else if (gravity == CountDownViewGravity.GRAVITY_LEFT) {
            gravityParamsInt = 8388611;
        } else if (gravity == CountDownViewGravity.GRAVITY_RIGHT) {
            gravityParamsInt = 8388613;
        } else if (gravity == CountDownViewGravity.GRAVITY_TOP) {
            gravityParamsInt = 48;
        }

        // Only the hour, minute and second boxes are changed; the day box keeps its gravity.
        hourTv.setGravity(gravityParamsInt);
        minuteTv.setGravity(gravityParamsInt);
        secondTv.setGravity(gravityParamsInt);
        return this;
    }

    /**
     * 冒号框宽高( px )
     *
     * @param width  paramsInt1
     * @param height paramsInt2
     * @return CountdownView
     */
    public CountdownView setColonTvWH(int width, int height) {
            // Unlike setTimeTvWH, no check is made: zero or negative values go straight into the
            // new params, and the one params object is shared by both colon boxes, replacing any
            // margins they had.
            LayoutParams params = new LayoutParams(width, height);
            hourColonTv.setLayoutParams(params);
            minuteColonTv.setLayoutParams(params);
        return this;
    }

    /**
     * 冒号框文字尺寸
     *
     * @param size
     * @return CountdownView
     */
    public CountdownView setColonTvSize(float size) {
        hourColonTv.setTextSize(size);
        minuteColonTv.setTextSize(size);
        return this;
    }

    /**
     * 冒号框文字颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setColonTvTextColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        hourColonTv.setTextColor(tvDrawableFor);
        minuteColonTv.setTextColor(tvDrawableFor);
        return this;
    }

    /**
     * 冒号框颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setColonTvBackgroundColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        hourColonTv.setBackgroundColor(tvDrawableFor);
        minuteColonTv.setBackgroundColor(tvDrawableFor);
        return this;
    }

    /**
     * 冒号框背景图片
     *
     * @param resID R.drawable.xxx
     * @return CountdownView
     */
    public CountdownView setColonTvBackgroundRes(int resID) {
        hourColonTv.setBackgroundResource(resID);
        minuteColonTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 冒号框背景Drawable
     *
     * @param drawable
     * @return CountdownView
     */
    public CountdownView setColonTvBackground(Drawable drawable) {
        if ((drawable != null) && (Build.VERSION.SDK_INT >= 16)) {
            hourColonTv.setBackground(drawable);
            minuteColonTv.setBackground(drawable);
        }
        return this;
    }

    /**
     * 冒号框重心
     *
     * @param gravity
     * @return CountdownView
     */
    public CountdownView setColonTvGravity(CountDownViewGravity gravity) {
        // Same mapping and null default as setTimeTvGravity, applied to the two colon boxes.
        int gravityParamsInt = 17;
        if (gravity == CountDownViewGravity.GRAVITY_BOTTOM) {
            gravityParamsInt = 80;
        } else if (gravity == CountDownViewGravity.GRAVITY_CENTER) {
            gravityParamsInt = 17;
        } else if (gravity == CountDownViewGravity.GRAVITY_LEFT) {
            gravityParamsInt = 8388611;
        } else if (gravity == CountDownViewGravity.GRAVITY_RIGHT) {
            gravityParamsInt = 8388613;
        } else if (gravity == CountDownViewGravity.GRAVITY_TOP) {
            gravityParamsInt = 48;
        }

        hourColonTv.setGravity(gravityParamsInt);
        minuteColonTv.setGravity(gravityParamsInt);
        return this;
    }

    /**
     * 小时文字框尺寸( px )，只设置大于0的值
     *
     * @param width
     * @param height
     * @return CountdownView
     */
    public CountdownView setHourTvSize(int width, int height) {
        // Edits the box's existing params in place, so its margins are kept; a value of 0 or below
        // leaves that dimension as it was, and nothing happens if the box has no params yet.
        ViewGroup.LayoutParams params = hourTv.getLayoutParams();

        if (params != null) {
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            hourTv.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 小时框背景图片
     *
     * @param resID R.drawable.xxx
     * @return CountdownView
     */
    public CountdownView setHourTvBackgroundRes(int resID) {
       hourTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 小时框背景Drawable
     *
     * @param drawable
     * @return CountdownView
     */
    public CountdownView setHourTvBackground(Drawable drawable) {
        // The drawable is ignored when null or when the SDK level is below 16.
        if ((drawable != null) && (Build.VERSION.SDK_INT >= 16)) {
            hourTv.setBackground(drawable);
        }
        return this;
    }

    /**
     * 小时框背景颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setHourTvBackgroundColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        hourTv.setBackgroundColor(tvDrawableFor);
        return this;
    }


    /**
     * 文字尺寸总设置方法
     *
     * @param size
     * @return CountdownView
     */
    public CountdownView setAllTextSize(float size) {
        // Covers all six boxes, colons included, unlike setAllPadding.
        dayTv.setTextSize(size);
        hourTv.setTextSize(size);
        hourColonTv.setTextSize(size);
        minuteTv.setTextSize(size);
        minuteColonTv.setTextSize(size);
        secondTv.setTextSize(size);
        return this;
    }

    /**
     * 小时文字尺寸
     *
     * @param size
     * @return CountdownView
     */
    public CountdownView setHourTvTextSize(float size) {
        hourTv.setTextSize(size);
        return this;
    }

    /**
     * 小时文字颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setHourTvTextColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        hourTv.setTextColor(tvDrawableFor);
        return this;
    }

    /**
     * 小时重心
     *
     * @param gravity
     * @return CountdownView
     */
    public CountdownView setHourTvGravity(CountDownViewGravity gravity) {
        int gravityParamsInt = 17;
        if (gravity == CountDownViewGravity.GRAVITY_BOTTOM) {
            gravityParamsInt = 80;
        } else if (gravity == CountDownViewGravity.GRAVITY_CENTER) {
            gravityParamsInt = 17;
        } else if (gravity == CountDownViewGravity.GRAVITY_LEFT) {
            gravityParamsInt = 8388611;
        } else if (gravity == CountDownViewGravity.GRAVITY_RIGHT) {
            gravityParamsInt = 8388613;
        } else if (gravity == CountDownViewGravity.GRAVITY_TOP) {
            gravityParamsInt = 48;
        }
        hourTv.setGravity(gravityParamsInt);
        return this;
    }


    /**
     * 文本内填充总设置
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setAllPadding(int left, int top, int right, int bottom) {
        // Colon boxes are not padded here.
        dayTv.setPadding(left,top,right,bottom);
        hourTv.setPadding(left, top, right, bottom);
        minuteTv.setPadding(left, top, right, bottom);
        secondTv.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * 天数文本内填充设置
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setDayTvPadding(int left, int top, int right, int bottom) {
        dayTv.setPadding(left,top,right,bottom);
        return this;
    }
    /**
     * 天数宽高( px )
     * <p>
     *
     * @param width  paramsInt1
     * @param height paramsInt2
     */
    public CountdownView setDayTvWidthHeight(int width, int height) {
        // The cast relies on the params being LinearLayout.LayoutParams, as set in init. A width
        // of 0 leaves the width alone; any other width has the current left and right padding
        // added, so width 60 with the default 20 px each side gives 100 px, and the padding setter
        // must run first if a new padding should count.
        LayoutParams params = (LayoutParams) dayTv.getLayoutParams();
        if (width != 0) {
            params.width = width+dayTv.getPaddingLeft()+dayTv.getPaddingRight();
        }
        if (height != 0) {
            params.height = height;
        }
        dayTv.setLayoutParams(params);
        return this;
    }

    /**
     * 小时文本内填充设置
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setHourTvPadding(int left, int top, int right, int bottom) {
        hourTv.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * 小时宽高( px )
     * <p>
     *
     * @param width  paramsInt1
     * @param height paramsInt2
     */
    public CountdownView setHourTvWidthHeight(int width, int height) {
        LayoutParams params = (LayoutParams) hourTv.getLayoutParams();
        // Same rule as setDayTvWidthHeight: a nonzero width is widened by the box's current
        // horizontal padding.
        if (width != 0) {
            params.width = width+hourTv.getPaddingLeft()+hourTv.getPaddingRight();
        }
        if (height != 0) {
            params.height = height;
        }
        hourTv.setLayoutParams(params);
        return this;
    }
    /**
     * 分钟宽高( px )
     * <p>
     *
     * @param width  paramsInt1
     * @param height paramsInt2
     */
    public CountdownView setMinuteTvWidthHeight(int width, int height) {
        LayoutParams params = (LayoutParams) minuteTv.getLayoutParams();
        // Same padding-widened width rule as the hour box, using the minute box's own padding.
        if (width != 0) {
            params.width = width+minuteTv.getPaddingLeft()+minuteTv.getPaddingRight();
        }
        if (height != 0) {
            params.height = height;
        }
        minuteTv.setLayoutParams(params);
        return this;
    }
    /**
     * 秒钟宽高( px )
     * <p>
     *
     * @param width  paramsInt1
     * @param height paramsInt2
     */
    public CountdownView setSecondTvWidthHeight(int width, int height) {
        LayoutParams params = (LayoutParams) secondTv.getLayoutParams();
        // Same padding-widened width rule as the hour box, using the second box's own padding.
        if (width != 0) {
            params.width = width+secondTv.getPaddingLeft()+secondTv.getPaddingRight();
        }
        if (height != 0) {
            params.height = height;
        }
        secondTv.setLayoutParams(params);
        return this;
    }
    /**
     * 设置天数 TextView外， background外补白
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setDayTvMargins(int left, int top, int right, int bottom) {
        // Changes only the margins on the box's existing params, keeping its width and height.
        LayoutParams params = (LayoutParams) dayTv.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        dayTv.setLayoutParams(params);
        return this;
    }

    /**
     * 文字颜色总设置
     *
     * @param color
     * @return
     */
    public CountdownView setAllTextColor(int color) {
        dayTv.setTextColor(color);
        hourTv.setTextColor(color);
        hourColonTv.setTextColor(color);
        minuteTv.setTextColor(color);
        minuteColonTv.setTextColor(color);
        secondTv.setTextColor(color);
        return this;
    }
    /**
     * 天数的文字颜色
     *
     * @param color
     * @return
     */
    public CountdownView setDayTextColor(int color) {
        dayTv.setTextColor(color);
        return this;
    }

    /**
     * 外补白单独设置，小时
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setHourTvMargins(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) hourTv.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        hourTv.setLayoutParams(params);
        return this;
    }

    /**
     * 文字颜色单独设置，小时
     *
     * @param color
     * @return
     */
    public CountdownView setHourTvTextColor(int color) {
        hourTv.setTextColor(color);
        return this;
    }

    /**
     * 设置文字粗体
     *
     * @param bold
     * @return
     */
    public CountdownView setHourTvBold(boolean bold) {
        // Fake bold makes the paint draw a thickened stroke rather than switching to a bold
        // typeface.
        hourTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    /**
     * 冒号颜色设置
     *
     * @param color
     * @return
     */
    public CountdownView setHourColonTvTextColor(int color) {
        hourColonTv.setTextColor(color);
        return this;
    }

    /**
     * 分钟文字框尺寸( px )，只设置大于0的值
     *
     * @param width
     * @param height
     * @return CountdownView
     */
    public CountdownView setMinuteTvSize(int width, int height) {
        // Same rule as setHourTvSize: only positive values change a dimension and the existing
        // margins are kept.
        ViewGroup.LayoutParams params = minuteTv.getLayoutParams();

        if (params != null) {
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            minuteTv.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 分钟框背景图片
     *
     * @param resID R.drawable.xxx
     * @return CountdownView
     */
    public CountdownView setMinuteTvBackgroundRes(int resID) {
        minuteTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 分钟框背景Drawable
     *
     * @param drawable
     * @return CountdownView
     */
    public CountdownView setMinuteTvBackground(Drawable drawable) {
        if ((drawable != null) && (Build.VERSION.SDK_INT >= 16)) {
            minuteTv.setBackground(drawable);
        }
        return this;
    }

    /**
     * 分钟框背景颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setMinuteTvBackgroundColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        minuteTv.setBackgroundColor(tvDrawableFor);
        return this;
    }


    /**
     * 分钟文字尺寸
     *
     * @param size
     * @return CountdownView
     */
    public CountdownView setMinuteTvTextSize(float size) {
        minuteTv.setTextSize(size);
        return this;
    }

    /**
     * 分钟文字颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setMinuteTvTextColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        minuteTv.setTextColor(tvDrawableFor);
        return this;
    }

    /**
     * 分钟重心
     *
     * @param gravity
     * @return CountdownView
     */
    public CountdownView setMinuteTvGravity(CountDownViewGravity gravity) {
        int gravityParamsInt = 17;
        if (gravity == CountDownViewGravity.GRAVITY_BOTTOM) {
            gravityParamsInt = 80;
        } else if (gravity == CountDownViewGravity.GRAVITY_CENTER) {
            gravityParamsInt = 17;
        } else if (gravity == CountDownViewGravity.GRAVITY_LEFT) {
            gravityParamsInt = 8388611;
        } else if (gravity == CountDownViewGravity.GRAVITY_RIGHT) {
            gravityParamsInt = 8388613;
        } else if (gravity == CountDownViewGravity.GRAVITY_TOP) {
            gravityParamsInt = 48;
        }
        minuteTv.setGravity(gravityParamsInt);
        return this;
    }

    /**
     * 文本内填充设置，分钟部分
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setMinuteTvPadding(int left, int top, int right, int bottom) {

        minuteTv.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * 设置 TextView外， background外补白，分钟部分
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setMinuteTvMargins(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) minuteTv.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        minuteTv.setLayoutParams(params);
        return this;
    }

    /**
     * 文字颜色单独设置，分钟
     *
     * @param color
     * @return
     */
    public CountdownView setMinuteTvTextColor(int color) {
        minuteTv.setTextColor(color);
        return this;
    }

    /**
     * 文字颜色单独设置，分钟和秒钟的中间冒号
     *
     * @param color
     * @return
     */
    public CountdownView setMinuteColonTvTextColor(int color) {
        minuteColonTv.setTextColor(color);
        return this;
    }

    /**
     * 分钟设置文字粗体
     *
     * @param bold
     * @return
     */
    public CountdownView setMinuteTvBold(boolean bold) {
        minuteTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    /**
     * 秒钟文字框尺寸( px )，只设置大于0的值
     *
     * @param width
     * @param height
     * @return CountdownView
     */
    public CountdownView setSecondTvSize(int width, int height) {
        ViewGroup.LayoutParams params = secondTv.getLayoutParams();

        if (params != null) {
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            secondTv.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 秒钟框背景图片
     *
     * @param resID R.drawable.xxx
     * @return CountdownView
     */
    public CountdownView setSecondTvBackgroundRes(int resID) {
        secondTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 秒钟框背景Drawable
     *
     * @param drawable
     * @return CountdownView
     */
    public CountdownView setSecondTvBackground(Drawable drawable) {
        if ((drawable != null) && (Build.VERSION.SDK_INT >= 16)) {
            secondTv.setBackground(drawable);
        }
        return this;
    }

    /**
     * 秒钟框背景颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setSecondTvBackgroundColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        secondTv.setBackgroundColor(tvDrawableFor);
        return this;
    }


    /**
     * 秒钟文字尺寸
     *
     * @param size
     * @return CountdownView
     */
    public CountdownView setSecondTvTextSize(float size) {
        secondTv.setTextSize(size);
        return this;
    }

    /**
     * 秒钟文字颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setSecondTvTextColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        secondTv.setTextColor(tvDrawableFor);
        return this;
    }

    /**
     * 秒钟重心
     *
     * @param gravity
     * @return CountdownView
     */
    public CountdownView setSecondTvGravity(CountDownViewGravity gravity) {
        int gravityParamsInt = 17;
        if (gravity == CountDownViewGravity.GRAVITY_BOTTOM) {
            gravityParamsInt = 80;
        } else if (gravity == CountDownViewGravity.GRAVITY_CENTER) {
            gravityParamsInt = 17;
        } else if (gravity == CountDownViewGravity.GRAVITY_LEFT) {
            gravityParamsInt = 8388611;
        } else if (gravity == CountDownViewGravity.GRAVITY_RIGHT) {
            gravityParamsInt = 8388613;
        } else if (gravity == CountDownViewGravity.GRAVITY_TOP) {
            gravityParamsInt = 48;
        }
        secondTv.setGravity(gravityParamsInt);
        return this;
    }

    /**
     * 文本内填充设置
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setSecondTvPadding(int left, int top, int right, int bottom) {

        secondTv.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * 设置 TextView外， background外补白
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setSecondTvMargins(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) secondTv.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        secondTv.setLayoutParams(params);
        return this;
    }

    /**
     * 文字颜色单独设置
     *
     * @param color
     * @return
     */
    public CountdownView setSecondTvTextColor(int color) {
        secondTv.setTextColor(color);
        return this;
    }

    /**
     * 秒钟设置文字粗体
     *
     * @param bold
     * @return
     */
    public CountdownView setSecondTvBold(boolean bold) {
        secondTv.getPaint().setFakeBoldText(bold);
        return this;
    }


    /**
     * 小时冒号框尺寸( px )，只设置大于0的值
     *
     * @param width
     * @param height
     * @return CountdownView
     */
    public CountdownView setHourColonTvSize(int width, int height) {
        ViewGroup.LayoutParams params = hourColonTv.getLayoutParams();

        if (params != null) {
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            hourColonTv.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 小时冒号框背景图片
     *
     * @param resID R.drawable.xxx
     * @return CountdownView
     */
    public CountdownView setHourColonTvBackgroundRes(int resID) {
        hourColonTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 小时冒号框背景Drawable
     *
     * @param drawable
     * @return CountdownView
     */
    public CountdownView setHourColonTvBackground(Drawable drawable) {
        if ((drawable != null) && (Build.VERSION.SDK_INT >= 16)) {
            hourColonTv.setBackground(drawable);
        }
        return this;
    }

    /**
     * 小时冒号框背景颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setHourColonTvBackgroundColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        hourColonTv.setBackgroundColor(tvDrawableFor);
        return this;
    }


    /**
     * 小时冒号文字尺寸
     *
     * @param size
     * @return CountdownView
     */
    public CountdownView setHourColonTvTextSize(float size) {
        hourColonTv.setTextSize(size);
        return this;
    }

    /**
     * 小时冒号文字颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setHourColonTvTextColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        hourColonTv.setTextColor(tvDrawableFor);
        return this;
    }

    /**
     * 小时冒号重心
     *
     * @param gravity
     * @return CountdownView
     */
    public CountdownView setHourColonTvGravity(CountDownViewGravity gravity) {
        int gravityParamsInt = 17;
        if (gravity == CountDownViewGravity.GRAVITY_BOTTOM) {
            gravityParamsInt = 80;
        } else if (gravity == CountDownViewGravity.GRAVITY_CENTER) {
            gravityParamsInt = 17;
        } else if (gravity == CountDownViewGravity.GRAVITY_LEFT) {
            gravityParamsInt = 8388611;
        } else if (gravity == CountDownViewGravity.GRAVITY_RIGHT) {
            gravityParamsInt = 8388613;
        } else if (gravity == CountDownViewGravity.GRAVITY_TOP) {
            gravityParamsInt = 48;
        }
        hourColonTv.setGravity(gravityParamsInt);
        return this;
    }

    /**
     * 小时冒号文本内填充设置
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setHourColonTvPadding(int left, int top, int right, int bottom) {

        hourColonTv.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * 设置小时冒号 TextView外， background外补白
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setHourColonTvMargins(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) hourColonTv.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        hourColonTv.setLayoutParams(params);
        return this;
    }

    /**
     * 小时冒号单独设置文字粗体
     *
     * @param bold
     * @return
     */
    public CountdownView setHourColonTvBold(boolean bold) {
        hourColonTv.getPaint().setFakeBoldText(bold);
        return this;
    }


    /**
     * 分钟冒号框尺寸( px )，只设置大于0的值
     *
     * @param width
     * @param height
     * @return CountdownView
     */
    public CountdownView setMinuteColonTvSize(int width, int height) {
        ViewGroup.LayoutParams params = minuteColonTv.getLayoutParams();

        if (params != null) {
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            minuteColonTv.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 分钟冒号框背景图片
     *
     * @param resID R.drawable.xxx
     * @return CountdownView
     */
    public CountdownView setMinuteColonTvBackgroundRes(int resID) {
        minuteColonTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 分钟冒号框背景Drawable
     *
     * @param drawable
     * @return CountdownView
     */
    public CountdownView setMinuteColonTvBackground(Drawable drawable) {
        if ((drawable != null) && (Build.VERSION.SDK_INT >= 16)) {
            minuteColonTv.setBackground(drawable);
        }
        return this;
    }

    /**
     * 分钟冒号框背景颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setMinuteColonTvBackgroundColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        minuteColonTv.setBackgroundColor(tvDrawableFor);
        return this;
    }


    /**
     * 分钟冒号文字尺寸
     *
     * @param size
     * @return CountdownView
     */
    public CountdownView setMinuteColonTvTextSize(float size) {
        minuteColonTv.setTextSize(size);
        return this;
    }

    /**
     * 分钟冒号文字颜色
     *
     * @param color
     * @return CountdownView
     */
    public CountdownView setMinuteColonTvTextColorHex(String color) {
        int tvDrawableFor = Color.parseColor(color);
        minuteColonTv.setTextColor(tvDrawableFor);
        return this;
    }

    /**
     * 分钟冒号重心
     *
     * @param gravity
     * @return CountdownView
     */
    public CountdownView setMinuteColonTvGravity(CountDownViewGravity gravity) {
        int gravityParamsInt = 17;
        if (gravity == CountDownViewGravity.GRAVITY_BOTTOM) {
            gravityParamsInt = 80;
        } else if (gravity == CountDownViewGravity.GRAVITY_CENTER) {
            gravityParamsInt = 17;
        } else if (gravity == CountDownViewGravity.GRAVITY_LEFT) {
            gravityParamsInt = 8388611;
        } else if (gravity == CountDownViewGravity.GRAVITY_RIGHT) {
            gravityParamsInt = 8388613;
        } else if (gravity == CountDownViewGravity.GRAVITY_TOP) {
            gravityParamsInt = 48;
        }
        minuteColonTv.setGravity(gravityParamsInt);
        return this;
    }

    /**
     * 分钟冒号文本内填充设置
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setMinuteColonTvPadding(int left, int top, int right, int bottom) {

        minuteColonTv.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * 设置分钟冒号 TextView外， background外补白
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return
     */
    public CountdownView setMinuteColonTvMargins(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) minuteColonTv.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        minuteColonTv.setLayoutParams(params);
        return this;
    }

    /**
     * 分钟冒号单独设置文字粗体
     *
     * @param bold
     * @return
     */
    public CountdownView setMinuteColonTvBold(boolean bold) {
        minuteColonTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    /**
     * Stores remaining seconds only; it does not start the countdown, and a running loop keeps
     * decrementing whatever value is stored here.
     */
    public CountdownView setCountTime(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public CountdownView startCountDown() {
        // A value of 1 or less counts as already ended: the end callback fires at once and no
        // worker starts, so 1 second never shows a tick.
        if (timeStamp <= 1) {
            this.isContinue = false;
            if (countDownEndListener != null) {
                countDownEndListener.onCountDownEnd();
            }
        } else {
            // Set before countDown so the new worker's loop condition is true when it first runs.
            this.isContinue = true;
            if (countDownEndListener != null) {
                countDownEndListener.onCountdownStart();
            }
            countDown();
        }
        return this;
    }

    public CountdownView pauseCountDown() {
        // The worker sees the cleared flag at its next loop check, after its current one-second
        // sleep; timeStamp is kept, so a later startCountDown resumes from it.
        this.isContinue = false;
        return this;
    }

    public CountdownView stopCountDown() {
        // A running loop next compares 0 > 1, which is false, so its last tick shows all zeros and
        // ends the countdown; isContinue is not touched here.
        this.timeStamp = 0L;
        return this;
    }

    /**
     * Pauses, interrupts the worker through shutdownNow, drops queued display messages and
     * releases the handler.
     */
    public void destroyCountDownView() {
        pauseCountDown();
        if (mExecutorService != null) {
            mExecutorService.shutdownNow();
        }
        if (myHandler != null) {
            // A null token removes every pending callback and message for this handler, so no
            // queued update is delivered afterwards.
            myHandler.removeCallbacksAndMessages((Object) null);
            myHandler = null;
        }
    }

    // Decrements the remaining seconds once per second on a worker thread and posts the split time to the handler
    private void countDown() {
        // The Thread object is only used as a Runnable: submit runs its run method on the
        // executor's worker, and the Thread itself is never started.
        Thread runnable = new Thread(new Runnable() {
            public void run() {
                try {
                    while (CountdownView.this.isContinue) {
                        // Post-decrement compares the old value, then lowers it. Trace from 3: 3 >
                        // 1 keeps going and shows 2, 2 > 1 shows 1, then 1 > 1 is false, the count
                        // becomes 0 and the last message shows zeros with isContinue already
                        // false.
                        CountdownView.this.isContinue = timeStamp-- > 1 ? true : false;
                        // Math.max clamps at 0, which matters after stopCountDown has set 0: the
                        // decrement then leaves -1, which is shown as 0:00:00:00.
                        String[] times = CountdownView.this.timeSplit(Math.max(timeStamp, 0L));
                        Message message = new Message();
                        message.obj = times;
                        message.what = 101;
                        CountdownView.this.myHandler.sendMessage(message);
                        // Sleeping after posting makes the first update appear at once and each
                        // later one about a second apart.
                        Thread.sleep(1000L);
                    }
                    // Reached only when the loop ends by its condition; an interrupt from cancel
                    // or shutdownNow throws out of sleep into the catch, which only prints it and
                    // leaves the flag as it was.
                    CountdownView.this.isContinue = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // After destroyCountDownView has shut the first executor down, a later start builds a new
        // cached pool here.
        if (this.mExecutorService == null || this.mExecutorService.isShutdown()) {
            this.mExecutorService = Executors.newCachedThreadPool();
        }
        // Every call submits a new worker and cancels the previous one, interrupting its sleep.
        if (this.mCountDownFuture != null) {
            this.mCountDownFuture.cancel(true);
        }
        this.mCountDownFuture = this.mExecutorService.submit(runnable);
    }
    /**
     * The handler's single point for writing box text.
     */
    private void updateTvText(String text, TextView textView) {
            textView.setText(text);
    }

    /**
     * May be set before or after startCountDown, as the field is read each time a callback is due.
     */
    public void setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
    }

    /**
     * Splits the colon-joined string into days, hours, minutes and seconds in that order, the
     * layout the handler indexes into.
     */
    private String[] timeSplit(long timeStamp) {
        String[] splitArr = this.getAfterTimeHMs(timeStamp).split(":");
        return splitArr;
    }

    private String getAfterTimeHMs(long timeStamp) {
        long day;
        long hour;
        long minute;
        long second;
        String info = "";
        try {
            // abs makes a negative count format like its positive value; countDown passes no
            // negatives because of its clamp.
            long amount = Math.abs(timeStamp);
            // Worked example for 90061 seconds: day = 1, hour = 3661 / 3600 = 1, minute = 61 / 60
            // = 1, and second = 90061 - 86400 - 3600 - 60 = 1, giving 1:01:01:01.
            day = amount / 86400L;
            hour = amount % 86400L / 3600L;
            minute = amount % 3600L / 60L;
            // Subtracting the whole days, hours and minutes leaves the same result as amount % 60.
            second = amount - day * 24L * 60L * 60L - hour * 60L * 60L - minute * 60L;

            // Days are left unpadded while the other three fields go through unitFormat; the
            // handler depends on zero days being the single character 0.
            info = day + ":" + this.unitFormat(hour) + ":" + this.unitFormat(minute) + ":" + this.unitFormat(second);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    private String unitFormat(long i) {
        String retStr = "";
        // Values 0 to 9 get a leading zero, so 5 becomes 05; 10 and above, and negatives, are
        // written as they are.
        if (i >= 0 && i < 10) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }

        return retStr;
    }

}
