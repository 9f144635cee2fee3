// Stand-in for NotchTools (notchtools.geek.com.notchtools, not served by the registry): only what this project calls.
package notchtools.geek.com.notchtools;

import android.content.res.Resources;
import android.view.Window;

/** Notch helper for a device without a notch: reports no notch and the plain status bar height. */
public class NotchTools {
    private static final NotchTools FULL_SCREEN_TOOLS = new NotchTools();

    private NotchTools() {
    }

    public static NotchTools getFullScreenTools() {
        return FULL_SCREEN_TOOLS;
    }

    public boolean isNotchScreen(Window window) {
        return false;
    }

    /** No notch, so 0. */
    public int getNotchHeight(Window window) {
        return 0;
    }

    /** The system status bar height in pixels (24dp if the system does not say). */
    public int getStatusHeight(Window window) {
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) {
            int height = resources.getDimensionPixelSize(id);
            if (height > 0) {
                return height;
            }
        }
        return Math.round(24 * resources.getDisplayMetrics().density);
    }
}
