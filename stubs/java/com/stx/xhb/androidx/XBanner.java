// Stand-in for XBanner (com.stx.xhb.androidx.XBanner), the partner level banner of
// activity_collaborate. Only the view itself is here, so the layout inflates; the banner calls of
// CollaborateActivity (setBannerData, loadImage, setCustomPageTransformer, setBannerCurrentItem)
// are not, as that screen is not in the build yet.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class XBanner extends RelativeLayout {

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
