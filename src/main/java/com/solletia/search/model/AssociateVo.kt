/*
 * A plain record pairing an id with a name and a url.
 */
package com.solletia.search.model

data class AssociateVo(var entryId: Long, var name: String, var url: String)
