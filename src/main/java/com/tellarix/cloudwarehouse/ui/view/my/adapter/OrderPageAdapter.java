/*
 * Gives a pager one MyOrderFragments per tab, built from the tab index, with titles from the array
 * passed to setData. Until setData gets a non-empty array, the count is zero and no pages exist.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellarix.cloudwarehouse.ui.view.my.fragment.MyOrderFragments;

public class OrderPageAdapter extends FragmentPagerAdapter {
    private String[] tabNmaes;

    public OrderPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(String[] tabNmaes) {
        this.tabNmaes = tabNmaes;
        // Tells the pager to read the count and titles again after the array is replaced.
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The position must fall inside the array set by setData.
        return tabNmaes[position];
    }

    @Override
    public Fragment getItem(int position) {
        return MyOrderFragments.newInstance(position);
    }

    @Override
    public int getCount() {
        if (tabNmaes != null && tabNmaes.length > 0) {
            return tabNmaes.length;
        }
        return 0;
    }
}
