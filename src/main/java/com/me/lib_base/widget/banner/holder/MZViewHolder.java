/*
 * Contract for a banner page: create its view, then bind data at a position.
 */
package com.me.lib_base.widget.banner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
