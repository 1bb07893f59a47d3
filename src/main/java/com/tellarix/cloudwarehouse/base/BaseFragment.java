/*
 * Base for fragments whose host must be a BaseActivity. onAttach pins the display metrics to fixed
 * values. onCreateView inflates getLayoutRes, binds ButterKnife, calls initView and then onShow,
 * and inside MainActivity pads the first child below the status bar. onShow runs again each time
 * the fragment is unhidden. Toast, loading and error calls are forwarded to the host activity, and
 * a failed cast or call is only printed.
 */
package com.tellarix.cloudwarehouse.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.utils.StatusBarUtil;
import com.tellarix.requestlib.BaseResponse;
import com.me.lib_base.adapter.RecyclerViewSpacesItemDecoration;
import com.me.lib_common.util.DisplayUtil;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment implements BaseViewer {
    Unbinder unbinder;

    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        DisplayMetrics rsDM = getResources().getDisplayMetrics();
        // Overwrites the display metrics of the context's Resources with fixed values (density
        // 3.0, densityDpi 480, scaledDensity 2.8) on any device. Later dp-based measurements use 3
        // px per dp, and the change applies to every user of that Resources object, not just this
        // fragment.
        rsDM.density = 3.0f;
        rsDM.scaledDensity = 2.8f;
        rsDM.densityDpi = 480;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        rootView = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // onShow runs here on first creation and later from onHiddenChanged when the fragment is
        // shown again; it is not called from onResume.
        onShow();
        setViewPaddingTop();
        return rootView;
    }

    public abstract int getLayoutRes();

    public abstract void initView();

    private void setViewPaddingTop() {
        // Applies only when hosted by MainActivity; the padding replaces the view's existing top,
        // left, right and bottom padding.
        if (getActivity() instanceof MainActivity) {
            if (rootView instanceof ViewGroup) {
                View firstChild = ((ViewGroup) rootView).getChildAt(0);
                if (firstChild != null) {
                    firstChild.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                } else {
                    rootView.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                }
            }
        }
    }

    public void onShow() {
        //显示时调用
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShow();
        }
    }

    public void showToast(int resId) {
        showToast(getResources().getString(resId));
    }

    public void showToast(String msg) {
        try {
            // Null or empty messages are skipped, so no blank toast appears.
            if (!TextUtils.isEmpty(msg)) {
                ((BaseActivity) getActivity()).showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fields no longer reference the destroyed view
        // hierarchy.
        unbinder.unbind();
    }


    public void showLoading() {
        try {
            ((BaseActivity) getActivity()).showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            ((BaseActivity) getActivity()).hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading1() {
        try {
            ((BaseActivity) getActivity()).showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading1() {
        try {
            ((BaseActivity) getActivity()).hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        hideLoading();
        showToast(baseResponse.getMsg());
    }

    /**
     * Takes the four spacings in dp, converts each to px with DisplayUtil, and passes them to
     * RecyclerViewSpacesItemDecoration under the key names it is given.
     */
    protected RecyclerView.ItemDecoration getItemDecoration(int left, int top, int right, int bottom) {
        HashMap<String, Integer> decorationMap = new HashMap<>();
        //设置间距dp
        decorationMap.put("top_decoration", DisplayUtil.dp2px(getContext(), top));
        decorationMap.put("bottom_decoration", DisplayUtil.dp2px(getContext(), bottom));
        decorationMap.put("left_decoration", DisplayUtil.dp2px(getContext(), left));
        decorationMap.put("right_decoration", DisplayUtil.dp2px(getContext(), right));
        return new RecyclerViewSpacesItemDecoration(decorationMap);
    }
}
