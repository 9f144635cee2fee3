/*
 * Result returned by the save-to-favourites request, with status, message and mode as strings.
 */
package com.solletia.weddingingtools.model

data class CollectionResultVo(
  var status: String,
  var msg: String,
  var mode: String
)
