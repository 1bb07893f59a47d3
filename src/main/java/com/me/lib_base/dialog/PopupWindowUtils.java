/*
 * Builds and shows two full-screen popups from layouts: a wheel picker for choosing one entry of a
 * string list, and a share sheet with fixed option codes. Each show method inflates its layout,
 * configures the popup, wires click and selection listeners that report through OnPopCallback, and
 * then displays it. The most recent popup of each kind is held in a static field so the matching
 * hind method can dismiss it later from anywhere, and each new show call overwrites that field.
 * The share sheet also goes through fitPopupWindowOverStatusBar so its backdrop can extend over
 * the status bar area.
 */
package com.me.lib_base.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.tellarix.requestlib.newNet.util.L;
import com.me.lib_base.R;

import java.lang.reflect.Field;
import java.util.List;

public class PopupWindowUtils {
    /**
     * Region picker tracked for hindSupportPopupWindow; set by showRegionPopupWindow and cleared
     * when dismissed.
     */
    private static SupportPopupWindow supportPopupWindow;
    /**
     * Share sheet tracked for hindPopupWindow; set by showShare and cleared when dismissed.
     */
    private static PopupWindow popupWindow;

    /**
     * Shows a picker below v that lists typeItem. Each time the wheel settles on an entry, the
     * callback receives that entry's index as a string. The popup stays open until its backdrop is
     * tapped.
     */
    public static void showRegionPopupWindow(Context mContext, View v, List<String> typeItem, final OnPopCallback callback) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_region, null);
        supportPopupWindow = new SupportPopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        supportPopupWindow.setOutsideTouchable(true);
        supportPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_mengban));
        WheelView wheelView = popView.findViewById(R.id.address_wheelview);
        wheelView.setLabel("");
        wheelView.setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_4081F1));
        wheelView.setTextSize(18f);
        wheelView.setDividerColor(ContextCompat.getColor(mContext, R.color.transparent));
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setTypeface(Typeface.DEFAULT);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(typeItem));
        // Starts in the middle of the list: 5 items select index 2, 4 items also select index 2,
        // and an empty list selects index 0.
        wheelView.setCurrentItem(typeItem.size() / 2);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                L.d("------" + typeItem.get(index));
                // Reports the index, not the text: settling on the fourth entry sends "3".
                if (callback != null)
                    callback.onSuccess(index + "");
            }
        });
        // Taps on the root view that no child consumes close the picker and report onCancel with
        // an empty string.
        popView.setOnClickListener(v1 -> {
            hindSupportPopupWindow();
            if (callback != null)
                callback.onCancel("");

        });
        // Positions the popup below the anchor view v.
        supportPopupWindow.showAsDropDown(v);
    }

    /**
     * Shows the share sheet over the whole window and maps each share option to a fixed code for
     * callback.onSuccess, "1" through "5"; the cancel option only closes the sheet. callback must
     * be non-null, because the option listeners call it without a check.
     */
    public static void showShare(String type, Context mContext, View v, final OnPopCallback callback) {
        // With no anchor, the decor view of the window is used, which requires mContext to be an
        // Activity.
        if (v == null) {
            v = ((Activity) mContext).getWindow().getDecorView();
        }
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null);
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Lets the popup lay out over the status bar so the full-screen backdrop covers it too.
        fitPopupWindowOverStatusBar(popupWindow, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.color_transparent_drawable));
        // The popup starts with a transparent background, and the bg_mengban drawable is applied
        // to the content view 600 ms after this call.
        new Handler().postDelayed(() -> popView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_mengban)), 600);
        // Outside touches do not dismiss; closing goes through the root click, the back key or the
        // cancel option.
        popupWindow.setOutsideTouchable(false);

        popupWindow.setAnimationStyle(R.style.dialog_animation1);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A back-key press on the content view closes the sheet; returning false still
                // lets the event continue to other handlers.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
                        hindPopupWindow();
                    }
                }
                return false;
            }
        });
        popView.setOnClickListener(v1 -> {
            hindPopupWindow();
        });

        LinearLayout mLinearLayout = popView.findViewById(R.id.pop_menu_ll);

        // Gives the menu panel its own click listener so taps inside it are consumed there and
        // never reach the root listener that dismisses the sheet.
        mLinearLayout.setOnClickListener((View v1) -> L.d("Pop不关闭"));
        TextView tv_weixin, tv_friend, tv_qq, tv_weibo, tv_copy, tv_cancel;
        tv_weixin = popView.findViewById(R.id.tv_weixin);
        tv_friend = popView.findViewById(R.id.tv_friend);
        tv_qq = popView.findViewById(R.id.tv_qq);
        tv_weibo = popView.findViewById(R.id.tv_weibo);
        tv_copy = popView.findViewById(R.id.tv_copy);
        tv_cancel = popView.findViewById(R.id.tv_cancel);
        // Type "1" shows the copy option; any other value hides it with INVISIBLE, which keeps its
        // space in the layout. type must be non-null.
        if (type.equals("1")) {
            tv_copy.setVisibility(View.VISIBLE);
        } else {
            tv_copy.setVisibility(View.INVISIBLE);
        }
        // Option clicks only report their code; the sheet stays open until something calls
        // hindPopupWindow.
        tv_weixin.setOnClickListener((View v1) -> callback.onSuccess("1"));
        tv_friend.setOnClickListener((View v1) -> callback.onSuccess("2"));
        tv_qq.setOnClickListener((View v1) -> callback.onSuccess("3"));
        tv_weibo.setOnClickListener((View v1) -> callback.onSuccess("4"));
        tv_copy.setOnClickListener((View v1) -> callback.onSuccess("5"));
        tv_cancel.setOnClickListener((View v1) -> hindPopupWindow());
    }


    /**
     * Dismisses the tracked region picker and clears the field, so repeated calls do nothing.
     */
    public static void hindSupportPopupWindow() {
        if (supportPopupWindow != null) {
            supportPopupWindow.dismiss();
            supportPopupWindow = null;
        }
    }

    /**
     * Dismisses the tracked share sheet and clears the field, so a second call is a no-op.
     */
    public static void hindPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    /**
     * Sets PopupWindow's private mLayoutInScreen field to needFullScreen through reflection, and
     * returns without change below Lollipop. If the field is missing or cannot be set, the stack
     * trace is printed and the popup keeps its default layout.
     */
    public static void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        try {
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(needFullScreen);
            field.set(popupWindow, needFullScreen);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Result channel for both popups: onSuccess carries a picker index or a share code, and
     * onCancel is sent with an empty string when the picker backdrop is tapped.
     */
    public interface OnPopCallback {
        void onSuccess(String typeId);

        void onCancel(String typeId);
    }

}
