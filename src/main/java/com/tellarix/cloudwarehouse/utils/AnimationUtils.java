/*
 * Static helpers that start one-off view animations. scale and the height helpers use property
 * animators. ViewWrapper exposes the layout height as a "height" property so ObjectAnimator can
 * animate it. Shake, blink, rotate and the fades use classic view animations, which move only the
 * drawing, not the view's real properties.
 */
package com.tellarix.cloudwarehouse.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具类
 */
public class AnimationUtils {

    /**
     * 按钮缩放动画
     */
    public static void scale(View view) {
        // Runs 1 → 1.2 → 1 over 800 ms. The X and Y animators are started back to back, so they
        // run together.
        ObjectAnimator animationY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        animationY.setDuration(800);
        animationY.start();

        ObjectAnimator animationX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        animationX.setDuration(800);
        animationX.start();
    }


    /**
     * ObjectAnimator resolves the property "height" to getHeight/setHeight by name. setHeight
     * writes LayoutParams.height and calls requestLayout so each frame is laid out.
     */
    private static class ViewWrapper {

        private View mTarget;

        public ViewWrapper(View target) {
            mTarget = target;
        }

        public int getHeight() {
            return mTarget.getLayoutParams().height;
        }

        public void setHeight(int height) {
            mTarget.getLayoutParams().height = height;
            mTarget.requestLayout();
        }
    }

    /**
     * 隐藏动画
     */
    public static void hiddenAnimation(View view, long time) {
        ViewWrapper viewWrapper = new ViewWrapper(view);
        // With a single target value, the start value is read from getHeight, the current
        // LayoutParams height, and animated to 0.
        ObjectAnimator.ofInt(viewWrapper, "height", 0).setDuration(time).start();
    }


    /**
     * 展示动画
     */
    public static void showAnimation(View view, int newHeight, long time) {
        ViewWrapper viewWrapper = new ViewWrapper(view);
        ObjectAnimator.ofInt(viewWrapper, "height", newHeight).setDuration(time).start();
    }

    /**
     * 抖动动画
     */
    public static void goShake(View view) {
        // Moves 5 px left for 100 ms. With 2 repeats in REVERSE mode it goes left, back, then left
        // again. Without fillAfter it then snaps back to its place.
        TranslateAnimation mAnimation = new TranslateAnimation(0, -5, 0, 0);
        mAnimation.setInterpolator(new OvershootInterpolator());
        mAnimation.setDuration(100);
        mAnimation.setRepeatCount(2);
        mAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mAnimation);
    }

    /**
     * 闪烁动画
     */
    public static void goTwinkle(View view, long times) {
        // Loops between alpha 0.1 and 1 forever until the animation is cleared or cancelled.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(times);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setFillAfter(true);
        view.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    /**
     * 旋转动画
     */
    public static void rotate(View view) {
        // Turns 90° counterclockwise about the view's center in 300 ms, and fillAfter holds the
        // final angle.
        RotateAnimation animation = new RotateAnimation(0, -90,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * 渐显动画
     */
    public static void alpha(View view, long time) {
        // fillAfter keeps the final alpha on screen, while the view's own alpha and visibility
        // stay unchanged.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(time);
        view.startAnimation(alphaAnimation);
    }


    /**
     * 渐隐动画
     */
    public static void alphaNull(View view, long time) {
        // Fades from opaque to invisible. fillAfter keeps it drawn invisible, but the view still
        // occupies layout and is not set to GONE.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(time);
        view.startAnimation(alphaAnimation);
    }
}
