/*
 * Share payload of title, description, content, link and image URL, all nullable strings.
 */
package com.solletia.comment.detail.model.entity

data class ShareVo(var title: String? = null, var desc: String?= null, var content: String?= null, var link: String?= null, var img_url: String?= null)
