/*
 * Holds a note card request: type, entity id and city ids.
 */
package com.solletia.publisher.model

data class NoteCardRequestVo(
	var cardType: Int,
	var entityId: String?,
	var cityIdList: List<String>?
)
