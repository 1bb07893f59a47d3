package com.tellarix.cloudwarehouse.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel of the home page: a pager of images with a row of dots, turning to the next
 * picture every delay while auto-play is on (after the last comes the first again). The images are
 * drawn by the ImageLoader; a tap reports the picture's position. Settings take effect on start(),
 * which may be called again at any time (an empty image list shows nothing).
 */
public class Banner extends FrameLayout {
    /** Banner styles: no indicator, or one dot per picture. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator positions (setIndicatorGravity). */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    /**
     * Milliseconds per picture when no positive delay is set.
     */
    private static final int DEFAULT_DELAY = 2000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> dots = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = CENTER;
    private boolean autoPlay = true;
    private int delayTime = DEFAULT_DELAY;
    private boolean playing;

    /**
     * This is posted on the view's own queue. The playing check lets a post that is already
     * pending end without effect after stopAutoPlay.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With fewer than 2 pages it returns without reposting. Auto-play then rests until
            // startAutoPlay, or until the end of a drag while playing.
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (!playing || count < 2) {
                return;
            }
            // For example, with 3 pictures the order is 0, 1, 2, 0.
            int next = (viewPager.getCurrentItem() + 1) % count;
            // Back to the first picture without sliding across all the others.
            viewPager.setCurrentItem(next, next != 0);
            // The runnable reposts itself. Every other post is preceded by removeCallbacks, so at
            // most one turn is pending.
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // The pager gets its own id so its state is saved with the view hierarchy and does not
        // clash with another banner's.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(8);
        indicator.setPadding(padding, padding, padding, padding);
        // It is added after the pager, so FrameLayout draws the dots on top of the pictures, at
        // the bottom.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This fires for auto-play turns as well as swipes, so the dots follow both.
                selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A finger on the pictures holds the carousel; letting go starts it again.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(turn);
                } else if (state == ViewPager.SCROLL_STATE_IDLE && playing) {
                    // Removing first keeps a single pending turn. The full delay counts again from
                    // the moment the finger lets go.
                    removeCallbacks(turn);
                    postDelayed(turn, delayTime);
                }
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * The pictures to show, each handed to the ImageLoader as given (a url, a resource id...).
     */
    public Banner setImages(List<?> imageUrls) {
        // The elements are copied, so later changes to the caller's list do not reach the banner.
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /**
     * The page animation, as a PageTransformer class with a no-argument constructor.
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // newInstance needs an accessible no-argument constructor. If it fails, the error is
            // logged and the previous transformer stays. null removes the transformer.
            viewPager.setPageTransformer(true, transformer == null ? null : transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Milliseconds each picture stays; 0 or less keeps the default.
     */
    public Banner setDelayTime(int delayTime) {
        // For example, 0 or -5 gives 2000 ms. A turn that is already pending keeps its old delay.
        this.delayTime = delayTime > 0 ? delayTime : DEFAULT_DELAY;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the current pictures from the first one and starts auto-play when it is on.
     */
    public Banner start() {
        // Stopping first keeps a pending turn of the old adapter from running during the rebuild.
        stopAutoPlay();
        // The copy fixes the page count for this adapter. ViewPager throws if an adapter's count
        // changes without notifyDataSetChanged.
        viewPager.setAdapter(new ImagePagerAdapter(new ArrayList<>(images)));
        buildIndicator();
        // The dots are highlighted here directly, because the new adapter opens on page 0.
        selectDot(0);
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(turn);
        // playing is set even with fewer than 2 pages. The turn then just ends without reposting.
        playing = true;
        postDelayed(turn, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(turn);
    }

    /** The page now shown (0 when there is none). */
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending turn is dropped. playing stays as it was, so onAttachedToWindow can
        // resume.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Play resumes with a full delay before the next turn.
        if (playing) {
            startAutoPlay();
        }
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        dots.clear();
        switch (indicatorGravity) {
            case LEFT:
                indicator.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case RIGHT:
                indicator.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            default:
                indicator.setGravity(Gravity.CENTER);
                break;
        }
        // One picture needs no dots.
        if (bannerStyle == NOT_INDICATOR || images.size() < 2) {
            indicator.setVisibility(GONE);
            return;
        }
        indicator.setVisibility(VISIBLE);
        int size = dp(6);
        for (int i = 0; i < images.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot's width on each side gives a gap of one dot between dots: 6 dp dots, 3 dp
            // margins, 6 dp gaps.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicator.addView(dot, params);
            dots.add(dot);
        }
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            // The selected dot is opaque white and the others are white at half alpha. A position
            // without a dot highlights none.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.get(i).setImageDrawable(circle);
        }
    }

    private int dp(int value) {
        // This rounds to the nearest pixel. For example, 6 dp at density 2.75 gives 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The pictures of one start(); later setImages calls reach the pager only through the next
     * start().
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private final List<Object> pictures;

        ImagePagerAdapter(List<Object> pictures) {
            // The list is kept as given. start() passes a copy that nothing else changes.
            this.pictures = pictures;
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its own key object, as instantiateItem returns the view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A loader may supply its own view type. Without a loader the page is a blank
            // ImageView.
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(container.getContext())
                    : new ImageView(container.getContext());
            // This is set after createImageView, so it overrides any scale type the loader chose.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(container.getContext(), pictures.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    // position is fixed when the page is made. The adapter never reorders, so it
                    // stays right for this page.
                    listener.OnBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // A removed page is made again by instantiateItem when it scrolls back, and its
            // picture is loaded again.
            container.removeView((View) object);
        }
    }

    /**
     * Draws one picture of the banner into its view.
     */
    public abstract static class ImageLoader {
        public abstract void displayImage(Context context, Object path, ImageView imageView);

        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    /**
     * A tap on the picture at position.
     */
    public interface OnBannerListener {
        void OnBannerClick(int position);
    }
}
