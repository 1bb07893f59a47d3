package com.tellarix.cloudwarehouse.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Plainest base fragment: inflates initLayout, binds the ButterKnife fields and hands the root to
 * initView. No status bar padding, toasts or loading.
 */
public abstract class BasiceFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself. The
        // container only supplies layout params.
        View rootView = inflater.inflate(initLayout(), container, false);
        // Bound before initView, so subclasses can use their @BindView fields there.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    public abstract int initLayout();

    public abstract void initView(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is nulled after use, so a repeated onDestroyView does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
