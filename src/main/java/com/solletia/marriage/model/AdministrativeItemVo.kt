package com.solletia.marriage.model

/**
 * One node of the administrative tree (province or city): its area id and name.
 */
open class AdministrativeItemVo {
    /** 地区ID */
    var id: Int = 0

    /** 地区名称 */
    var name: String? = null
}
