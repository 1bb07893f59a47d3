// Stand-in for zhy FlowLayout's TagFlowLayout: a FlowLayout of the TagAdapter's views. A tap
// selects or unselects the tag (adapter onSelected/unSelected first), then reaches the
// OnTagClickListener. At most max_select tags are selected (-1 = no limit; with 1, a tap on another
// tag moves the selection), read from an app:max_select attribute when the app declares one.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelect = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Looks the attribute up by name in the app's package, so maxSelect stays -1 unless the
        // app declares max_select; the library ships its own max_select attribute.
        int attrId = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        if (attrs != null && attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            maxSelect = a.getInt(0, -1);
            a.recycle();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        selected.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(this, i, adapter.getItem(i));
            // The adapter's view is added as the child itself and gets no checked state on a tap,
            // whereas the library wraps each tag in a checkable container.
            addView(view);
            view.setOnClickListener(v -> onTagTapped(v, position));
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                selected.add(i);
                adapter.onSelected(i, view);
            }
        }
    }

    private void onTagTapped(View view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            adapter.unSelected(position, view);
        } else if (maxSelect == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            selected.clear();
            adapter.unSelected(previous, getChildAt(previous));
            selected.add(position);
            adapter.onSelected(position, view);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            selected.add(position);
            adapter.onSelected(position, view);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }
}
