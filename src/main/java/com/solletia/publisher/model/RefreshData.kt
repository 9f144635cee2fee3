/*
 * Pairs a payload with a flag saying whether it came from a refresh.
 */
package com.solletia.publisher.model

data class RefreshData<T>(var isRefresh: Boolean, var data: T) {
}
