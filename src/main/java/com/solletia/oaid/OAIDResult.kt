/*
 * Immutable result of one OAID lookup. Its support flag, limit flag and id default to false, false
 * and null.
 */
package com.solletia.oaid

data class OAIDResult(
    /**
     * 是否支持OAID
     */
    val isSupported: Boolean = false,

    /**
     * getOAID()返回的对象是否安全并且可信
     */
    val isLimited: Boolean = false,

    /**
     * 具体的唯一ID，此处虽然支持和deviceId一致,但请尽可能走OAID概念去使用，在接口调用方便，建议使用android_ID作为备选方案
     * 如果不支持oaid，请走deviceId的方案去识别唯一设备
     */
    val oaid: String? = null
)
