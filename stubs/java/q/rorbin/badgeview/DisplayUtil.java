// Stand-in for the dp helper of q.rorbin BadgeView (q.rorbin.badgeview.DisplayUtil): converts dp
// to whole pixels with the context's display density.
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
