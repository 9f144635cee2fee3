package com.obnolin.jhgl.frescophotoview;

public interface OnScaleDragGestureListener {
    /**
     * A callback to receive the onScale event of ScaleGestureDetector
     * @param scaleFactor the scale factor (less than 1 for zoom out, greater than 1 for zoom in)
     * @param focusX focal point X position
     * @param focusY focal point Y position
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * A callback to receive the onScaleEnd event of ScaleGestureDetector
     */
    void onScaleEnd();

    /**
     * A callback to receive the onDrag event of drag
     * @param dx distance in pixels along the X axis.
     * @param dy distance in pixels along the Y axis.
     */
    void onDrag(float dx, float dy);

    /**
     * A callback to receive the onFling event of fling
     * @param startX start X position
     * @param startY start Y position
     * @param velocityX distance of speed, pixels per second along the X axis.
     * @param velocityY distance of speed, pixels per second along the Y axis.
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
