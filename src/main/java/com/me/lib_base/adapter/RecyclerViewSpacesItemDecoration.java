package com.me.lib_base.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Gives every item the same spacing on each side, in pixels, taken from a map with the keys
 * top_decoration, bottom_decoration, left_decoration and right_decoration; a missing key means
 * no space on that side.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TOP_DECORATION = "top_decoration";
    private static final String BOTTOM_DECORATION = "bottom_decoration";
    private static final String LEFT_DECORATION = "left_decoration";
    private static final String RIGHT_DECORATION = "right_decoration";

    /**
     * The caller's map is kept as given, so later changes to it show at the next layout pass.
     */
    private final HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> mSpaceValueMap) {
        this.mSpaceValueMap = mSpaceValueMap;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, the first and last included. The list edges get one
        // side's space, and neighbours add up: bottom 10 plus top 10 gives a 20 px gap.
        outRect.top = space(TOP_DECORATION);
        outRect.left = space(LEFT_DECORATION);
        outRect.bottom = space(BOTTOM_DECORATION);
        outRect.right = space(RIGHT_DECORATION);
    }

    private int space(String key) {
        // A null map means no spacing on any side.
        if (mSpaceValueMap == null) {
            return 0;
        }
        Integer value = mSpaceValueMap.get(key);
        // A null value counts as a missing key, which also avoids an unboxing
        // NullPointerException.
        return value == null ? 0 : value;
    }
}
