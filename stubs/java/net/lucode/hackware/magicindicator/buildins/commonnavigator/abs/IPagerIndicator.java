// Stand-in for MagicIndicator's IPagerIndicator: a View drawn over the tab titles that follows the
// pager's position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The title views, in tab order, laid out in the same frame as the indicator. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
