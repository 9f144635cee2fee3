/*
 * Wraps a single Int total in a data class compared by value.
 */
package com.solletia.marriage.model

data class UnReadMessageVo(val total : Int)
