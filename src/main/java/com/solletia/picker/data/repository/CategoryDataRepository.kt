/*
 * Builds a fixed list of three categories, all, video and image in that order, once from the
 * context at construction. getCategories is open, so a subclass can return a different list.
 */
package com.solletia.picker.data.repository

import android.content.Context

import com.solletia.picker.data.model.LocalMediaCategory
import com.solletia.picker.data.model.MediaCategory

/**
 * description ：初始化数据
 */
open class CategoryDataRepository(
    context: Context
) {
    private val categories: List<MediaCategory> = listOf(
        LocalMediaCategory.ofAll(context),
        LocalMediaCategory.ofVideo(context),
        LocalMediaCategory.ofImage(context)
    )

    open fun getCategories(): List<MediaCategory> = categories
}
