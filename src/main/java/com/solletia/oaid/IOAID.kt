/*
 * Contract for OAID setup, callback-based fetches and reading the cached identifier.
 */
package com.solletia.oaid

interface IOAID {

    fun init(debug: Boolean)

    fun fetchDeviceIds(callback: (OAIDResult) -> Unit)

    fun getOaidOnTread(callback: (OAIDResult?) -> Unit)

    fun getOAID(): String
}
