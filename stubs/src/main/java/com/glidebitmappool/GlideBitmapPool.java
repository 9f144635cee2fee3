// Stand-in for GlideBitmapPool (not served by the registry): only what this project calls.
package com.glidebitmappool;

/**
 * The project only initialises the pool and never takes bitmaps from it, so this stand-in keeps
 * the size limit and pools nothing.
 */
public final class GlideBitmapPool {
    private static int sMaxSize;

    private GlideBitmapPool() {
    }

    public static void initialize(int maxSize) {
        sMaxSize = maxSize;
    }
}
