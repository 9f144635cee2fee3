// Stand-in for BasePopup 2.x (not served by the registry; 3.x changed this API): only what this project calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base class of a popup whose content comes from onCreateContentView, shown in a focusable
 * android.widget.PopupWindow that closes on outside touches and back. With delayInit the content
 * view is created at the first show instead of in the constructor.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final int width;
    private final int height;
    private PopupWindow popupWindow;

    public BasePopupWindow(Context context) {
        this(context, false);
    }

    public BasePopupWindow(Context context, boolean delayInit) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, delayInit);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this(context, width, height, false);
    }

    public BasePopupWindow(Context context, int width, int height, boolean delayInit) {
        this.context = context;
        this.width = width;
        this.height = height;
        if (!delayInit) {
            init();
        }
    }

    /** Builds the content view; called once, before the first show. */
    public abstract View onCreateContentView();

    public Context getContext() {
        return context;
    }

    /** Shows the popup centred over the Activity's window. */
    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        init();
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void init() {
        if (popupWindow != null) {
            return;
        }
        PopupWindow window = new PopupWindow(onCreateContentView(), width, height, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        popupWindow = window;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
