// Stand-in for BadgeView (q.rorbin.badgeview, not served by the registry): only what this project calls.
package q.rorbin.badgeview;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** dp to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
