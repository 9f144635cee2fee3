/*
 * A JHBaseDialog with no layout, views or window settings of its own, adding only an optional
 * translucent mode that is applied when the dialog is shown.
 */
package com.solletia.componentservice.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public class JHTrackBaseDialog extends JHBaseDialog {
    /**
     * False by default; it must be set before show to take effect, because it is read only there.
     */
    private boolean mUseTranslucent;

    public JHTrackBaseDialog(Context context) {
        super(context);
    }

    public JHTrackBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setUseTranslucent(boolean useTranslucent) {
        this.mUseTranslucent = useTranslucent;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void setWindowParam() {

    }

    @Override
    public int layoutId() {
        return 0;
    }

    /**
     * In translucent mode the dialog is shown with a transparent status bar and layout behind the system bars.
     */
    @Override
    public void show() {
        if (mUseTranslucent) {
            // The window is shown while not focusable, and it is made focusable again only after
            // the bar and layout flags are set.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setSystemUiVisibility replaces the whole value, so this call supersedes the one
            // above and also lays content out behind the navigation bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        } else {
            super.show();
        }
    }
}
