// Stand-in for the Fresco zoomable sample (com.facebook.samples.zoomable, not served by the registry): only what this project calls.
package com.facebook.samples.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Double tap zooms a {@link ZoomableDraweeView} to 2x at the tapped point, or back to 1x. */
public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ZoomableDraweeView draweeView;

    public DoubleTapGestureListener(ZoomableDraweeView draweeView) {
        this.draweeView = draweeView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (draweeView.getScaleFactor() > 1f) {
            draweeView.resetZoom();
        } else {
            draweeView.zoomTo(DOUBLE_TAP_SCALE, e.getX(), e.getY());
        }
        return true;
    }
}
