package com.solletia.weddingingtools.model

import java.io.Serializable

/**
 * 门店标签
 */
class StoreTagsVo(var tagId: Int, var tagName: String) : Serializable
