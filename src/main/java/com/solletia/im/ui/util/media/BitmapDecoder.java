/*
 * Reads an image file's pixel width and height without loading its pixels, and returns them as a
 * two-element {width, height} array.
 */
package com.solletia.im.ui.util.media;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 图片解码
 */
public class BitmapDecoder {

    /**
     * 只读取图片文件的宽高，不解码像素；文件不存在或不是图片时返回 {0, 0}
     */
    public static int[] decodeBound(File file) {
        if (file == null || !file.exists()) {
            return new int[]{0, 0};
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // outWidth and outHeight stay -1 when the file can't be decoded, so max turns them into 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
