/*
 * Supplies sticker entries listed from the app's assets, and a fixed palette of text sticker color
 * resource ids.
 */
package com.solletia.imageditor.manager

import android.content.Context

import com.solletia.imageditor.R
import com.solletia.imageditor.model.StickerDataItem

/**
 * @Description: 数据管理
 */
object StickerDataManager {
    fun getStickerDatas(context: Context?): List<StickerDataItem?>? {
        val list = mutableListOf<StickerDataItem?>()
        // Names follow the listing order, so the third file under stickers/type1/ becomes '贴纸2'. A
        // null context yields null rather than an empty list.
        return context?.assets?.list("stickers/type1/")?.mapIndexed { index, path ->
            StickerDataItem("贴纸$index", "stickers/type1/$path")
        }
    }

    /**
     * These are color resource ids, not resolved color values.
     */
    fun getTextStickerColors(): List<Int>{
        return mutableListOf(
            R.color.white,
            R.color.service_cl_000000,
            R.color.service_cl_2661FD,
            R.color.service_cl_FE463C,
            R.color.service_cl_F9CB38,
            R.color.service_cl_F841A5,
            R.color.service_cl_5AC563,
        )
    }
}
