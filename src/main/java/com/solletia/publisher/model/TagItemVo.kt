/*
 * A selectable tag with a name and id that starts unselected.
 */
package com.solletia.publisher.model

data class TagItemVo(var name: String? = null, var id: Long = 0L, var isSelected: Boolean = false)
