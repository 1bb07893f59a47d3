// Stand-in for XBanner (com.stx.xhb.androidx.XBanner), the partner level banner of
// activity_collaborate: a pager of cards, one per banner item, each inflated from the layout given
// to setBannerData and filled by the loadImage adapter, with a custom page transformer and a
// settable current card.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    /** Fills the card view of the item at position. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final List<Object> models = new ArrayList<>();
    private int itemLayout;
    private XBannerAdapter bannerAdapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new CardAdapter());
    }

    /** Shows one card per model, each inflated from layoutResId; the cards are made anew. */
    public void setBannerData(@LayoutRes int layoutResId, List<?> models) {
        itemLayout = layoutResId;
        this.models.clear();
        if (models != null) this.models.addAll(models);
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        refresh();
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(false, transformer);
    }

    public void setBannerCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
    }

    private void refresh() {
        int current = viewPager.getCurrentItem();
        viewPager.setAdapter(new CardAdapter());
        if (current < models.size()) viewPager.setCurrentItem(current, false);
    }

    private class CardAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return itemLayout == 0 ? 0 : models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View card = LayoutInflater.from(container.getContext()).inflate(itemLayout, container, false);
            if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, models.get(position), card, position);
            container.addView(card);
            return card;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
