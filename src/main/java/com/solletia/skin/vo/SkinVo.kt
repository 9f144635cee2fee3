/*
 * Nested string-keyed maps of ColorVo, each wrapping a nullable string value.
 */
package com.solletia.skin.vo

data class SkinVo(var store: Map<String, Map<String, ColorVo>>?) {
    data class ColorVo(var value: String?) {
    }
}
