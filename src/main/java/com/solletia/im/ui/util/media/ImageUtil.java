/*
 * Computes the on-screen size of an image or video thumbnail by fitting the source's aspect ratio
 * into a bounding box; ImageSize carries the result.
 */
package com.solletia.im.ui.util.media;

/**
 * 图片、视频消息缩略图的显示尺寸
 */
public class ImageUtil {

    /**
     * 显示尺寸（像素）
     */
    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 按原图宽高比缩放，使其正好放进 maxWidth x maxHeight 的框内。
     * 宽或高未知（<= 0）时返回整个框。例如 1000x500 放进 352x352 得到 352x176。
     */
    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, float maxWidth, float maxHeight) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new ImageSize((int) maxWidth, (int) maxHeight);
        }
        // Using the smaller ratio makes the limiting side fill the box. It also scales small
        // sources up, for example 100x50 into 352x352 gives 352x176.
        float scale = Math.min(maxWidth / srcWidth, maxHeight / srcHeight);
        // max(1, ...) keeps a very thin image at least one pixel wide or tall.
        int width = Math.max(1, Math.round(srcWidth * scale));
        int height = Math.max(1, Math.round(srcHeight * scale));
        return new ImageSize(width, height);
    }
}
