/*
 * Plain mutable holder for wedding details plus coordinates; unlike MvShareInfoVo it uses 0 for an
 * unset date and is not Parcelable.
 */
package com.solletia.mv.my.model.entity

class WeddingInfoVo {
    var weddingAddress: String? = null     //	婚礼地址
    var weddingBoy: String?=null            //	新郎名字
    var weddingGirl: String?=null           //新娘名字
    var weddingDate: Long=0        //婚礼时间
    var weddingTimeType: Int=0       //1:上午，2:下午，3:晚上
    var weddingLat: Double=0.0
    var weddingLng: Double=0.0
}
