/*
 * Holds one id and value string pair; both stay null until set.
 */
package com.solletia.mv.vo

/**
 * 婚礼信息输入限制配置：id 为字段（weddingBoy、weddingGirl、weddingAddress），value 为长度限制。
 */
class InvInfoConfigVo {
    var id: String? = null
    var value: String? = null
}
