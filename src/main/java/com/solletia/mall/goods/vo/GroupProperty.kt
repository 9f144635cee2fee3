/*
 * Holds a property's ename, name and value, each nullable and null-defaulted.
 */
package com.solletia.mall.goods.vo

data class GroupProperty(
        val propertyEname: String? = null,
        val propertyName: String? = null,
        val propertyValue: String? = null
)
