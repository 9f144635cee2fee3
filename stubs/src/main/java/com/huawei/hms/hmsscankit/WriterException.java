// Stand-in for Huawei HMS ScanKit (com.huawei.hms; a vendor camera scanner that cannot be had here): QR codes are encoded and decoded from still images with ZXing; there is no camera scanning.
package com.huawei.hms.hmsscankit;

/** A code could not be generated. */
public class WriterException extends Exception {

    public WriterException(String message) {
        super(message);
    }

    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
