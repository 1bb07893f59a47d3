// Stand-in for LoopView (com.weigan.loopview.LoopView), the wheel picker of the address dialog: a
// plain vertical, scrolling list instead of a looping wheel. setItems fills it (the current index
// is kept when the new list is long enough, else it goes back to 0), setInitPosition picks the
// current item, and tapping a row makes it current (centre colour, between two divider lines) and
// reports its index to the OnItemSelectedListener.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are chosen only by tapping: scrolling the list selects nothing and calls no listener,
 * unlike the library's wheel, which selects the item that comes to rest in its centre after a drag
 * or fling; every tap rebuilds all row views.
 */
public class LoopView extends ScrollView {

    private static final int TEXT_COLOR_CENTER = 0xFF313131;
    private static final int TEXT_COLOR_OUTER = 0xFFAFAFAF;

    private final LinearLayout list;
    private final Paint dividerPaint = new Paint();
    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int currentItem;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dividerPaint.setColor(0xFFD5D5D5);
        setWillNotDraw(false);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        if (currentItem >= this.items.size()) currentItem = 0;
        rebuild();
    }

    public void setInitPosition(int initPosition) {
        currentItem = initPosition < 0 ? 0 : initPosition;
        rebuild();
        post(this::scrollToCurrent);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        list.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(i == currentItem ? TEXT_COLOR_CENTER : TEXT_COLOR_OUTER);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(v -> select(index));
            list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        invalidate();
    }

    private void select(int index) {
        currentItem = index;
        rebuild();
        scrollToCurrent();
        if (listener != null) listener.onItemSelected(index);
    }

    private void scrollToCurrent() {
        if (currentItem < 0 || currentItem >= list.getChildCount()) return;
        View row = list.getChildAt(currentItem);
        smoothScrollTo(0, Math.max(0, (row.getTop() + row.getBottom()) / 2 - getHeight() / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentItem < 0 || currentItem >= list.getChildCount()) return;
        View row = list.getChildAt(currentItem);
        canvas.drawLine(0, row.getTop(), getWidth(), row.getTop(), dividerPaint);
        canvas.drawLine(0, row.getBottom(), getWidth(), row.getBottom(), dividerPaint);
    }
}
