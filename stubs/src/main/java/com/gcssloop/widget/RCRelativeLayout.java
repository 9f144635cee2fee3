// Stand-in for RCLayout (com.gcssloop.widget, not served by the registry): only what this project calls.
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A plain RelativeLayout. The library rounds its corners from round_* layout attributes; this
 * project's layouts give none and the code sets no radius, so nothing is clipped.
 */
public class RCRelativeLayout extends RelativeLayout {
    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
