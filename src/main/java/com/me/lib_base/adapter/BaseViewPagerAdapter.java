package com.me.lib_base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, one page per fragment in list order. The
 * tab titles come from the MagicIndicator set up beside it, so no page titles are given here.
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is not copied; after changing it, the pager needs notifyDataSetChanged to
     * notice.
     */
    private final List<Fragment> fragments;

    /**
     * Uses the user-visible-hint behaviour on purpose: MVVMBaseFragment tracks first and repeated
     * visibility through setUserVisibleHint, which the pager calls only in this mode.
     */
    @SuppressWarnings("deprecation")
    public BaseViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position past the end of the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
