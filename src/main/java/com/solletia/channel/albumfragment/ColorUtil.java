package com.solletia.channel.albumfragment;

/**
 * Colour helpers of the album list.
 */
public class ColorUtil {

    /**
     * The colour as "#RRGGBB"; its alpha is dropped.
     */
    public static String int2Hex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
