/*
 * Holds the result codes and intent keys that the scanning page writes and its callers read. It
 * also renders text as a black-on-white QR bitmap, with an optional logo.
 */
package com.solletia.scan.encoding

import android.graphics.Bitmap
import android.graphics.Color
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import timber.log.Timber

class QrcodeUtil {
    companion object {
        const val REQUEST_CODE_SCAN_ONE = 0X01
        /**
         * Written under RESULT_TYPE by ScanCodeActivity when it returns a decoded code.
         */
        const val REQUEST_GET_QR_CODE = 0X02
        const val RESULT_TYPE = "result_type"
        /**
         * Key for the decoded raw text in the returned extras.
         */
        const val RESULT_STRING = "result_string"

        /**
         * 生成二维码
         *
         * @param content 二维码中包含的文本信息
         * @param width   二维码图片宽度
         * @param height  二维码图片高度
         * @param logo    二维码中的logo图片
         * @return 二维码图片
         */
        fun buildQrCode(
            content: String,
            width: Int,
            height: Int,
            logo: Bitmap?
        ): Bitmap? {
            // Stays null if encoding throws, so a null return means the bitmap could not be built.
            var bitmap: Bitmap? = null
            val options = HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .setBitmapMargin(0)
            // With a null logo, a plain code is drawn.
            if (logo != null) {
                options.setQRLogoBitmap(logo)
            }
            try {
                bitmap = ScanUtil.buildBitmap(
                    content,
                    HmsScan.QRCODE_SCAN_TYPE,
                    width,
                    height,
                    options.create()
                )
            } catch (e: WriterException) {
                // Logged as a warning and not rethrown; the caller sees only the null result.
                Timber.tag("buildBitmap").w(e)
            }
            return bitmap
        }
    }

}
