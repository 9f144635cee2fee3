// Stand-in for Huawei HMS ScanKit (com.huawei.hms; a vendor camera scanner that cannot be had here): QR codes are encoded and decoded from still images with ZXing; there is no camera scanning.
package com.huawei.hms.ml.scan;

/** Options of a decode; photo mode means a single still image. */
public class HmsScanAnalyzerOptions {

    final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {

        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
