/*
 * Plain holder for one music video's cover, its size, its show status and a selection flag.
 */
package com.solletia.mv.vo

class MvVo {
    var musicVideoId: Long=0
    var themeId: Long=0
    var musicVideoShowStatus=0 //0未展示，1已展示
    var musicVideoCoverImg: String? = null
    var coverShowWidth = 0
    var coverShowHeight = 0
    var select=false
}
