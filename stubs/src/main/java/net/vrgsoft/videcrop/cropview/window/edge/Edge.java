// Stand-in for VideoCrop (net.vrgsoft.videcrop, not served by the registry): only what this project calls.
package net.vrgsoft.videcrop.cropview.window.edge;

/**
 * The four edges of the crop window, in pixels of the CropVideoView that shows it. They are
 * shared (static), as there is one crop window on screen at a time.
 */
public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    /** Width of the crop window. */
    public static float getWidth() {
        return RIGHT.coordinate - LEFT.coordinate;
    }

    /** Height of the crop window. */
    public static float getHeight() {
        return BOTTOM.coordinate - TOP.coordinate;
    }
}
