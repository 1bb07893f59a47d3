// Stand-in for MagicIndicator's CommonNavigatorAdapter: supplies the tab count, each tab's title
// view and the indicator (may be null) to a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Lacks notifyDataSetChanged, unlike MagicIndicator's.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
