package com.solletia.mv.my.model.entity

/**
 * 客户流量统计
 */
class GuestViewDataVo (

    var pv: String?,
    var uv: String?
)
