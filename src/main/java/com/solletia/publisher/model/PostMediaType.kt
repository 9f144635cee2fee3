/*
 * Tags a post's media kind with a fixed integer code in value.
 */
package com.solletia.publisher.model

enum class PostMediaType(val value: Int) {
    NON(0), VIDEO(1), IMAGE(2)
}
