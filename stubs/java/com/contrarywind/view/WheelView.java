// Stand-in for Android-PickerView's WheelView (com.contrarywind.view.WheelView): a plain vertical,
// scrolling list instead of a 3D wheel. Tapping a row makes it the current item (shown in the
// centre colour, between two divider lines) and reports its index to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Unlike the library's WheelView, which is a View that draws a 3D wheel and selects by scrolling,
 * this is a ScrollView of TextView rows selected by tapping.
 */
public class WheelView extends ScrollView {

    private final LinearLayout list;
    private final Paint dividerPaint = new Paint();
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label = "";
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float textSizeDp = 20f;
    private float lineSpacingMultiplier = 1.6f;
    private Typeface typeface = Typeface.MONOSPACE;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dividerPaint.setColor(0xFFD5D5D5);
        setWillNotDraw(false);
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        rebuild();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        rebuild();
    }

    public void setTextSize(float size) {
        this.textSizeDp = size;
        rebuild();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        rebuild();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        rebuild();
    }

    /**
     * The library's cyclic wheel wraps from the last item to the first; here the flag is ignored.
     */
    public void setCyclic(boolean cyclic) {
        // A list does not wrap round.
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        rebuild();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        rebuild();
        post(this::scrollToCurrent);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private void rebuild() {
        list.removeAllViews();
        if (adapter == null) return;
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (textSizeDp * density * (lineSpacingMultiplier - 1f) / 2f + 0.5f);
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(adapter.getItem(i) + label);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
            row.setTypeface(typeface);
            row.setTextColor(i == currentItem ? textColorCenter : textColorOut);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(v -> select(index));
            list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        invalidate();
    }

    private void select(int index) {
        setCurrentItem(index);
        // The listener is called at once on a tap, whereas the library reports the index after the
        // wheel's scroll settles.
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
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
