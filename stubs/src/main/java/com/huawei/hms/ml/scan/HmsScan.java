// Stand-in for Huawei HMS ScanKit (com.huawei.hms; a vendor camera scanner that cannot be had here): QR codes are encoded and decoded from still images with ZXing; there is no camera scanning.
package com.huawei.hms.ml.scan;

/** A decoded code. */
public class HmsScan {

    public static final int QRCODE_SCAN_TYPE = 1;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The text the code carries. */
    public String getOriginalValue() {
        return originalValue;
    }
}
