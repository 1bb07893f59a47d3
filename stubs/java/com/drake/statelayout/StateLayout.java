// Stand-in for StateLayout (com.drake.statelayout.StateLayout): a frame around the content views
// of the layout that switches between that content and an empty state. showEmpty hides the content
// and shows a centred "no data" view (made on first use); showContent brings the content back.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class StateLayout extends FrameLayout {

    private TextView emptyView;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            emptyView.setTextColor(0xFF999999);
            emptyView.setGravity(Gravity.CENTER);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(emptyView);
    }

    public void showContent() {
        show(null);
    }

    /** Shows only the given state view, or every content view when state is null. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = state == null ? child != emptyView : child == state;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
