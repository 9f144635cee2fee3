/*
 * Pairs a service description with a module name; both default to null.
 */
package com.solletia.mall.goods.vo

data class ServiceInstructions (
    val description: String? = null,
    val moduleName: String? = null
)
