// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.map;

import android.view.View;

/** Makes icons for markers and info windows. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** An icon from a drawable resource; its size is not known here. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(0, 0);
    }

    /** An icon showing the given view, at the view's measured size. */
    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return new BitmapDescriptor(0, 0);
        }
        if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
        }
        return new BitmapDescriptor(view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
