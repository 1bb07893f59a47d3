/*
 * Shows toasts with a custom inflated layout instead of the default toast view. All variants share
 * one static timestamp, so only one toast can appear per second across all of them. Each variant
 * inflates toast_center_view (toast_center_view1 for the icon variant), sets the text and applies
 * the optional gravity.
 */
package com.me.lib_base.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.me.lib_base.R;

public class T {
	/**
	 * Time of the last toast shown, in milliseconds; -1 means no toast has been shown yet. A call
	 * within 1000 ms of it is dropped silently: after a toast at t=5000, every call before t=6000
	 * is ignored.
	 */
	static long betClickTime = -1;
	final static int LENGTH_SHORT = Toast.LENGTH_SHORT; //默认短提示时间
	final static int LENGTH_LONG = Toast.LENGTH_LONG;  //默认长提示时间

	/**
	 * Resource-id variant; it sets no default gravity, so the system position applies when none is
	 * passed. Only gravity[0] is used, with zero offsets.
	 */
	public static void ToastShow(Context context, int strId, int... gravity) {
		if (context == null) {
			return;
		}
		if (betClickTime <= 0 || betClickTime + 1000 <= System.currentTimeMillis()) {
			betClickTime = System.currentTimeMillis();
			// 使用自定义的 Toast 视图
			Toast toast = Toast.makeText(context, strId, LENGTH_SHORT);
			View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_center_view, null);
			View viewById = toastRoot.findViewById(R.id.toast_content);
			TextView textView = (TextView) viewById;
			textView.setText(strId);
			toast.setView(toastRoot);

			// 如果需要设置位置
			if (gravity != null && gravity.length > 0) {
				toast.setGravity(gravity[0], 0, 0);
			}
			toast.show();
		}
	}

	/**
	 * Returns on null or empty content before checking the throttle, so an empty message never
	 * uses up the one-second window. Without a gravity argument the toast is centred.
	 */
	public static void ToastShow(Context context, String content, int... gravity) {
		if (TextUtils.isEmpty(content)) {
			return;
		} else {
			if (context == null) {
				return;
			}
			if (betClickTime <= 0 || betClickTime + 1000 <= System.currentTimeMillis()) {
				betClickTime = System.currentTimeMillis();
				// 使用自定义的 Toast 视图
				Toast toast = Toast.makeText(context, content, LENGTH_SHORT);
				View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_center_view, null);
				View viewById = toastRoot.findViewById(R.id.toast_content);
				TextView textView = (TextView) viewById;
				textView.setText(content);
				toast.setView(toastRoot);

				// 如果需要设置位置
				if (gravity != null && gravity.length > 0) {
					toast.setGravity(gravity[0], 0, 0);
				} else {
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				toast.show();
			}
		}
	}

	/**
	 * Same as the String ToastShow but shown with LENGTH_LONG.
	 */
	public static void ToastShow2(Context context, String content, int... gravity) {
		if (TextUtils.isEmpty(content)) {
			return;
		} else {
			if (context == null) {
				return;
			}
			if (betClickTime <= 0 || betClickTime + 1000 <= System.currentTimeMillis()) {
				betClickTime = System.currentTimeMillis();
				// 使用自定义的 Toast 视图
				Toast toast = Toast.makeText(context, content, LENGTH_LONG);
				View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_center_view, null);
				View viewById = toastRoot.findViewById(R.id.toast_content);
				TextView textView = (TextView) viewById;
				textView.setText(content);
				toast.setView(toastRoot);

				// 如果需要设置位置
				if (gravity != null && gravity.length > 0) {
					toast.setGravity(gravity[0], 0, 0);
				} else {
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				toast.show();
			}
		}
	}

	/**
	 * A String argument resolves to the String overload, so this one receives other CharSequence
	 * values. It has no empty-text check and no default gravity.
	 */
	public static void ToastShow(Context context, CharSequence content, int... gravity) {
		if (context == null) {
			return;
		}
		if (betClickTime <= 0 || betClickTime + 1000 <= System.currentTimeMillis()) {
			betClickTime = System.currentTimeMillis();
			// 使用自定义的 Toast 视图
			Toast toast = Toast.makeText(context, content, LENGTH_SHORT);
			View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_center_view, null);
			View viewById = toastRoot.findViewById(R.id.toast_content);
			TextView textView = (TextView) viewById;
			textView.setText(content);
			toast.setView(toastRoot);

			// 如果需要设置位置
			if (gravity != null && gravity.length > 0) {
				toast.setGravity(gravity[0], 0, 0);
			}
			toast.show();
		}
	}

	/**
	 * Uses the icon layout, setting iconId on toast_iv next to the text; like the other variants,
	 * it is skipped inside the one-second window.
	 */
	public static void ToastShow1(Context context, CharSequence content, int iconId, int... gravity) {
		if (context == null) {
			return;
		}
		if (betClickTime <= 0 || betClickTime + 1000 <= System.currentTimeMillis()) {
			betClickTime = System.currentTimeMillis();
			// 使用自定义的 Toast 视图
			Toast toast = Toast.makeText(context, content, LENGTH_SHORT);
			View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_center_view1, null);
			ImageView imageView = toastRoot.findViewById(R.id.toast_iv);
			TextView textView = toastRoot.findViewById(R.id.toast_content);
			imageView.setImageResource(iconId);
			textView.setText(content);
			toast.setView(toastRoot);
			// 如果需要设置位置
			if (gravity != null && gravity.length > 0) {
				toast.setGravity(gravity[0], 0, 0);
			}
			toast.show();

		}
	}

}
