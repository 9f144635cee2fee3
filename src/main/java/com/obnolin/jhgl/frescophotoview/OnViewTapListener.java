package com.obnolin.jhgl.frescophotoview;

import android.view.View;

/**
 * A callback to receive when the user taps on the photo view.
 */
public interface OnViewTapListener {
    /**
     * A callback to receive where the user taps on a ImageView.
     * 
     * @param view - View the user tapped.
     * @param x - where the user tapped from the left of the View.
     * @param y - where the user tapped from the top of the View.
     */
    void onViewTap(View view, float x, float y);
}
