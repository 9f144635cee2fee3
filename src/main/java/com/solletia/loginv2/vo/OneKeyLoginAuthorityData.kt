/*
 * Holds the token parsed from the SDK's success JSON; the token is nullable.
 */
package com.solletia.loginv2.vo

data class OneKeyLoginAuthorityData(var token: String?)
