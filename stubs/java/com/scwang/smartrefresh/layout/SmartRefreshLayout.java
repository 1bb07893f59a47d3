// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout). The served
// 2.1.0 kernel (com.scwang.smart.refresh.layout) is built on the old android.support classes
// (android.support.v4.view.ViewPager, v7 RecyclerView...), which are not here, so it fails as soon
// as it has content; this is a small layout of its own instead. It holds one content child and an
// optional header (from setDefaultRefreshHeaderCreator or a RefreshHeader child) shown above the
// content while refreshing. Pulling the content down past the header height, or autoRefresh(),
// refreshes; pulling up at the bottom, or scrolling the content to its end (a RecyclerView's own
// scroll events, else the window's), loads more when enabled and not out of data. The listeners
// are called, and the finish and no-more-data calls bring the layout back to rest. Layout
// attributes app:srlEnableRefresh and app:srlEnableLoadMore are read when set. No footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Runs pull-to-refresh and load-more as a state machine fed by touch and content-scroll events,
 * and lays out the content shifted down by the spinner offset with the header sitting just above
 * it. Unlike the library, which animates the spinner toward each target, this layout sets the
 * offset and re-lays out at once, so every pull release, refresh finish and return to rest is a
 * jump with no transition.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;

    private int spinner;
    private int headerHeight;
    private final int loadMoreHeight;
    private final int defaultHeaderHeight;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private boolean draggingDown;
    private boolean contentCouldScrollDown;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onContentScrolled;
    private final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onContentScrolled();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        loadMoreHeight = (int) (60 * density);
        defaultHeaderHeight = (int) (100 * density);
        Boolean refresh = booleanAttr(context, attrs, "srlEnableRefresh");
        if (refresh != null) enableRefresh = refresh;
        Boolean loadMore = booleanAttr(context, attrs, "srlEnableLoadMore");
        if (loadMore != null) {
            enableLoadMore = loadMore;
            manualLoadMore = true;
        }
    }

    private static Boolean booleanAttr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.hasValue(0) ? a.getBoolean(0, false) : null;
        } finally {
            a.recycle();
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** Starts a refresh on the next frame, as if the user had pulled; false if one cannot start now. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        setState(RefreshState.PullDownToRefresh);
        post(() -> {
            if (state == RefreshState.PullDownToRefresh) {
                setState(RefreshState.ReleaseToRefresh);
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            int delay = header != null ? header.onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            if (delay > 0) postDelayed(this::closeAfterRefresh, delay);
            else closeAfterRefresh();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    private void closeAfterRefresh() {
        if (state != RefreshState.RefreshFinish) return;
        moveSpinner(0);
        setState(RefreshState.None);
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (header != null) header.onReleased(this, headerHeight, extendHeight());
        setState(RefreshState.Refreshing);
        moveSpinner(headerHeight);
        if (header != null) header.onStartAnimator(this, headerHeight, extendHeight());
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        setState(RefreshState.Loading);
        moveSpinner(0);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private int extendHeight() {
        return (int) (headerHeight * (MAX_DRAG_RATE - 1));
    }

    private void moveSpinner(int value) {
        if (spinner == value) return;
        spinner = value;
        if (header != null && value >= 0 && headerHeight > 0) {
            header.onMoving(dragging, value / (float) headerHeight, value, headerHeight, extendHeight());
        }
        requestLayout();
    }

    private View contentView() {
        View headerView = header != null ? header.getView() : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) return child;
        }
        return null;
    }

    private void setHeader(RefreshHeader newHeader) {
        header = newHeader;
        View view = newHeader.getView();
        if (view.getParent() == null) {
            addView(view, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && header == null; i++) {
            if (getChildAt(i) instanceof RefreshHeader) header = (RefreshHeader) getChildAt(i);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && sHeaderCreator != null) {
            setHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        View content = contentView();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(recyclerScrollListener);
        } else {
            getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        View content = contentView();
        if (content instanceof RecyclerView) ((RecyclerView) content).removeOnScrollListener(recyclerScrollListener);
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    /** Loads more once the content has just been scrolled to its end. */
    private void onContentScrolled() {
        View content = contentView();
        if (content == null) return;
        boolean couldScrollDown = content.canScrollVertically(1);
        if (contentCouldScrollDown && !couldScrollDown && state == RefreshState.None && canLoadMore()) {
            startLoadMore();
        }
        contentCouldScrollDown = couldScrollDown;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        View content = contentView();
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        if (header != null) {
            View view = header.getView();
            measureChildWithMargins(view, widthMeasureSpec, 0,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            if (view.getMeasuredHeight() != headerHeight) {
                headerHeight = view.getMeasuredHeight();
                header.onInitialized(new RefreshKernel() { }, headerHeight, extendHeight());
                if (state == RefreshState.Refreshing) spinner = headerHeight;
            }
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        View content = contentView();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin, ct = top + lp.topMargin + spinner;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (header != null) {
            View view = header.getView();
            int bottom = top + Math.max(spinner, 0);
            view.layout(left, bottom - view.getMeasuredHeight(), left + view.getMeasuredWidth(), bottom);
        }
    }

    private boolean canStartDrag(float dy) {
        View content = contentView();
        if (content == null || state != RefreshState.None) return false;
        if (dy > touchSlop) return enableRefresh && !content.canScrollVertically(-1);
        if (dy < -touchSlop) return canLoadMore() && !content.canScrollVertically(1);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartDrag(event.getY() - downY)) {
                    dragging = true;
                    draggingDown = event.getY() > downY;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartDrag(dy)) {
                    dragging = true;
                    draggingDown = dy > 0;
                }
                if (!dragging) return true;
                if (draggingDown) {
                    // Without a header, the pull still needs the usual header height to refresh.
                    int threshold = headerHeight > 0 ? headerHeight : defaultHeaderHeight;
                    int value = (int) Math.min(Math.max(dy * DRAG_RATE, 0), threshold * MAX_DRAG_RATE);
                    moveSpinner(value);
                    setState(value >= threshold ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    int value = (int) Math.max(Math.min(dy * DRAG_RATE, 0), -loadMoreHeight * MAX_DRAG_RATE);
                    moveSpinner(value);
                    setState(-value >= loadMoreHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return true;
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    setState(draggingDown ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
                    moveSpinner(0);
                    setState(RefreshState.None);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
