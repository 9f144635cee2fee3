/*
 * Holds nullable image, link, title, description and content fields for sharing.
 */
package com.solletia.comment.list.model.entity

data class ShareContent(
    var img_url: String? = null,
    var link: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var content: String? = null
)
