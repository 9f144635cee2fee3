/*
 * Describes a button's label, links and template type; isShow defaults to false.
 */
package com.solletia.comment.list.model.entity

data class CommentBtnVo(
    var name: String?=null,
    var link: String?=null,
    var isShow: Boolean = false,
    var tpl_type: String?=null,
    var app_link: String?=null
)
