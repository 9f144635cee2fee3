/*
 * Lists three fixed page kinds: COLLECTION, FOOTPRINT and LIKE.
 */
package com.solletia.mine.model

enum class RecommendFromPage {
    COLLECTION, FOOTPRINT, LIKE
}
