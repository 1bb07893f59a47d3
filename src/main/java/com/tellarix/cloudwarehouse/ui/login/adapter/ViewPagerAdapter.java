/*
 * Pager adapter that shows one ImageView per page. Each view's image is set from the resource id
 * at the same index in pathList. The page count comes from views, so pathList needs at least as
 * many entries, or instantiateItem fails on the extra index.
 */
package com.tellarix.cloudwarehouse.ui.login.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<Integer> pathList;
    private List<ImageView> views;

    public ViewPagerAdapter(List<Integer> pathList, List<ImageView> views) {
        this.pathList = pathList;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The image is set each time a page is created, because the same ImageView is added again
        // after destroyItem has removed it.
        views.get(position).setImageResource(pathList.get(position));
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the ImageView itself, so comparing identity is enough.
        return (view == object);
    }
}
