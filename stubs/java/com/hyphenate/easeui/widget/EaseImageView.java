// Stand-in for EaseUI's EaseImageView (com.hyphenate.easeui.widget): an avatar image view (the
// kit's draws it round or with rounded corners; this one is square).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EaseImageView extends AppCompatImageView {

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
