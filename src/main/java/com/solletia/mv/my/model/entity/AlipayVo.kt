/*
 * Data class of a user's Alipay binding and identity fields; every property has a default.
 */
package com.solletia.mv.my.model.entity

data class AlipayVo(
        val uid: Long = 0,
        val userLegalizeId: Long = 0,
        val bindAlipayAccount: String? = null,
        val legalizeIdcard: String? = null,
        val legalizeName: String? = null,
        val legalizeSign: Int = 0
)
