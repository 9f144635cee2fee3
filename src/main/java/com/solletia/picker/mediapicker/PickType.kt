/*
 * Enumerates the three picking modes, each carrying its lowercase string code.
 */
package com.solletia.picker.mediapicker

enum class PickType(val type: String) {
    SELECT("select"),
    ADD("add"),
    REPLACE("replace");
}
