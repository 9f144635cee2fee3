package com.solletia.lib.oss.service.vo

/**
 * 获取资源列表vo
 */

data class AssetsResourceListVo(val resourceList: List<AssetsResourceVo>? = null)
