/*
 * Holds one named property value with an optional icon; all fields default to null.
 */
package com.solletia.mall.goods.vo

data class Property (
    val iconImg: String? = null,
    val propertyName: String? = null,
    val propertyValue: String? = null
)
