/*
 * One invitation entry holding only an image URL, null until set.
 */
package com.solletia.mv.my.model.entity

class InvitationItemVo{
    var img_url: String? = null
}
