/*
 * Gson diary node. Under Expose rules, nodeId, noteCount and isSelected are only read from JSON,
 * never written.
 */
package com.solletia.publisher.model

import com.google.gson.annotations.Expose

data class MarriageDiaryNodeVo(
	@Expose var isCustomize: Boolean = false,
	@Expose(deserialize = true,serialize = false) var nodeId: String? = null,
	@Expose var nodeName: String? = null,
	@Expose(deserialize = true,serialize = false) var noteCount: Int = 0,
	@Expose var sort: Int = 0,
	@Expose(deserialize = true,serialize = false) var isSelected: Boolean = false
)
