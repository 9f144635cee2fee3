/*
 * Upload results as pairs of an original file name and its resulting address; any field may be
 * null.
 */
package com.solletia.lib.oss.service.vo

/**
 * 批量上传图片的结果：每张图片的原文件名与上传后的地址
 */
class UploadImgListVo(
    val list: List<UploadImgVo>? = null
) {
    class UploadImgVo(
        /**
         * 上传时的文件名
         */
        val name: String? = null,
        /**
         * 上传后的地址
         */
        val url: String? = null
    )
}
