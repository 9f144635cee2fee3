package com.solletia.componentservice.service;

import android.graphics.Bitmap;

/**
 * Builds a QR code bitmap of the given size with a logo.
 */
public interface QrCodeService {
    /**
     * 带logo的二维码
     * @param qrCodeContent
     * @param width
     * @param height
     * @param logoBitmap
     * @return
     */
    Bitmap getQrcodeBitmap(String qrCodeContent,int width,int height,Bitmap logoBitmap);
}
