/*
 * Implements the shared QR code service by passing content, size and the optional bitmap straight
 * to QrcodeUtil.buildQrCode and returning its result unchanged.
 */
package com.solletia.scan.impl

import android.graphics.Bitmap

import com.solletia.componentservice.service.QrCodeService
import com.solletia.scan.encoding.QrcodeUtil

class ScanServiceImpl:QrCodeService{
    override fun getQrcodeBitmap(content: String, width: Int, height: Int, bitmap: Bitmap?): Bitmap? {
        return QrcodeUtil.buildQrCode(content,width, height, bitmap)
    }
}
