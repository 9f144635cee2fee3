/*
 * Holds a list of shortcut entries; every entry field is nullable and defaults to null.
 */
package com.solletia.vo

data class ShortcutVo(
    val list: List<Shortcut>
) {

    data class Shortcut(
        val icon: String? = null,
        val identifying: String? = null,
        val link: String? = null,
        val subtitle: String? = null,
        val title: String? = null
    ) {
        override fun toString(): String {
            return "Shortcut(icon=$icon, identifying=$identifying, link=$link, subtitle=$subtitle, title=$title)"
        }
    }

    /**
     * Each entry in the list prints through Shortcut's own toString.
     */
    override fun toString(): String {
        return "ShortcutVo(list=$list)"
    }
}
