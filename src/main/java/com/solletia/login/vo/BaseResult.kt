/*
 * Wraps a result that carries only a nullable status string.
 */
package com.solletia.login.vo

data class BaseResult(
    var status: String?
)
