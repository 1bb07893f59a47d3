// Stand-in for SwipeMenuRecyclerView (com.aitsuki.swipe.SwipeMenuRecyclerView), the bank card list
// of activity_my_bank: an ordinary RecyclerView here; the rows of this app show their edit and
// delete actions as plain views, so no swipe handling is needed.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
