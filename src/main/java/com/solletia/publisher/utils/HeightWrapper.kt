/*
 * Holds a mutable integer height, zero by default, that callers can share and update.
 */
package com.solletia.publisher.utils

/**
 *
 * @description 高度wrapper
 */

class HeightWrapper {
    var height = 0
}
