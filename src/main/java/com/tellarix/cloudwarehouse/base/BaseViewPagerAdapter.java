package com.tellarix.cloudwarehouse.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The app's pager adapter over a fixed list of fragments, one page per fragment in list order;
 * it behaves exactly like lib_base's adapter (user-visible-hint mode, titles come from the
 * indicator beside the pager), which it reuses.
 */
public class BaseViewPagerAdapter extends com.me.lib_base.adapter.BaseViewPagerAdapter {

    /**
     * The list is handed over as is, and its order is the page order.
     */
    public BaseViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
