/*
 * A single-method interface, so a lambda can implement check and return a Boolean verdict.
 */
package com.solletia.picker.selector.validator

import com.solletia.picker.data.model.MediaItem

fun interface IConfirmValidator {
    // 确认选择的时候，对所有选择的数据进行一次统一校验。
    fun check(incoming: MediaItem, selected: List<MediaItem>): Boolean
}
