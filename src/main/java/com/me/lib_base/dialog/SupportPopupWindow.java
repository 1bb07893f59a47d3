package com.me.lib_base.dialog;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow that keeps showAsDropDown below its anchor when it is created MATCH_PARENT high.
 * From Android 7.0 such a window is laid out over the whole screen, anchor included; here its
 * height is cut to the space between the anchor's bottom edge and the bottom of the visible
 * window area before it is shown, so the region picker opens under the view that was tapped.
 */
public class SupportPopupWindow extends PopupWindow {

    /**
     * Whether the window was asked to be MATCH_PARENT high, i.e. to fill the space below its anchor.
     */
    private final boolean fillBelowAnchor;

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        // Only the height given here counts. A later setHeight(MATCH_PARENT) does not switch
        // fitting on.
        fillBelowAnchor = height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void fitBelow(View anchor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !fillBelowAnchor) {
            return;
        }
        Rect visibleFrame = new Rect();
        // The visible frame leaves out the navigation bar and an open keyboard, so the popup ends
        // above them.
        anchor.getWindowVisibleDisplayFrame(visibleFrame);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorBottom = location[1] + anchor.getHeight();
        // Example: frame bottom 1800, anchor top 300 and 120 high gives 1800 - 420 = 1380 px.
        int height = visibleFrame.bottom - anchorBottom;
        // An anchor at or below the visible bottom yields zero or less; the height then stays as
        // it was.
        if (height > 0) {
            setHeight(height);
        }
    }
}
