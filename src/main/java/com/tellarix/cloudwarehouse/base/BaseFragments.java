/*
 * Lighter fragment base that does not implement BaseViewer. onCreateView inflates initLayout,
 * binds ButterKnife, passes the root view to initView, and inside MainActivity pads the first
 * child below the status bar while logging that child's id. Toast, loading and error calls go to
 * the host BaseActivity, and failures are only printed. Bindings are released in onDestroy instead
 * of onDestroyView.
 */
package com.tellarix.cloudwarehouse.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.utils.LogUtil;
import com.tellarix.cloudwarehouse.utils.StatusBarUtil;
import com.tellarix.requestlib.BaseResponse;

public abstract class BaseFragments extends Fragment {
    /**
     * Set on each onCreateView call and read only by setViewPaddingTop.
     */
    private View rootView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView(rootView);
        setViewPaddingTop();
        return rootView;
    }

    public abstract int initLayout();

    public abstract void initView(View view);

    public boolean onBackPressed() {
        return false;
    }

    private void setViewPaddingTop() {
        if (getActivity() instanceof MainActivity) {
            if (rootView instanceof ViewGroup) {
                View firstChild = ((ViewGroup) rootView).getChildAt(0);

                if (firstChild != null) {
                    // Logs the child's id, which is View.NO_ID (-1) when the layout gives it none.
                    LogUtil.iYx("--该Fragment第一个子View的ID是:--" + firstChild.getId());
                    firstChild.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                } else {
                    rootView.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                }
            }
        }
    }

    public void showToast(int resId) {
        showToast(getResources().getString(resId));
    }

    /**
     * Unlike BaseFragment, empty messages are not filtered here and go straight to the activity.
     */
    public void showToast(String msg) {
        try {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showToast(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoading() {
        try {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onError(BaseResponse baseResponse) {
        hideLoading();

        showToast(baseResponse.getMsg());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits for onDestroy, so between onDestroyView and onDestroy the bound fields
        // still point at the old views.
        unbinder.unbind();
    }

}
