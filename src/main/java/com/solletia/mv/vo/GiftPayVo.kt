/*
 * Holds whether paying is allowed on Android and on iOS.
 */
package com.solletia.mv.vo

data class GiftPayVo(
    val androidCanPay:Boolean,
    val iosCanPay:Boolean
)
