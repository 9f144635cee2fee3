// Stand-in for Huawei HMS ScanKit (com.huawei.hms; a vendor camera scanner that cannot be had here): QR codes are encoded and decoded from still images with ZXing; there is no camera scanning.
package com.huawei.hms.hmsscankit;

/** Told whether the torch switch should be shown (it is needed in the dark). */
public interface OnLightVisibleCallBack {

    void onVisibleChanged(boolean visible);
}
