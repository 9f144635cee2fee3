package com.solletia.lib.oss.service.vo

/**
 * 资源Vo
 */

open class AssetsResourceVo(
    val resourceId: String? = null,
    val resourceName: String? = null,
    val resourceUrl: String? = null,
    val resourceVersion: String? = null,
    val isLatest: Boolean = false
)
