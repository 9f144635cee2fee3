// Stand-in for Huawei HMS ScanKit (com.huawei.hms; a vendor camera scanner that cannot be had here): QR codes are encoded and decoded from still images with ZXing; there is no camera scanning.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Colours, quiet-zone margin and optional centre logo of a generated code. */
public class HmsBuildBitmapOption {

    public final int bitmapColor;
    public final int bitmapBackgroundColor;
    public final int bitmapMargin;
    public final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Creator c) {
        this.bitmapColor = c.bitmapColor;
        this.bitmapBackgroundColor = c.bitmapBackgroundColor;
        this.bitmapMargin = c.bitmapMargin;
        this.qrLogoBitmap = c.qrLogoBitmap;
    }

    public static class Creator {

        private int bitmapColor = Color.BLACK;
        private int bitmapBackgroundColor = Color.WHITE;
        private int bitmapMargin = 1;
        private Bitmap qrLogoBitmap;

        public Creator setBitmapColor(int color) {
            this.bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            this.bitmapBackgroundColor = color;
            return this;
        }

        /** Quiet zone around the code, in modules. */
        public Creator setBitmapMargin(int margin) {
            this.bitmapMargin = margin;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            this.qrLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
