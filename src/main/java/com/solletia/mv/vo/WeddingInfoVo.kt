/*
 * Wedding details: groom and bride names, wedding time as a Long, and address.
 */
package com.solletia.mv.vo

class WeddingInfoVo {
    var weddingBoy: String? = null        //新郎名字
    var weddingGirl: String? = null       //新娘名字
    var weddingDate: Long = 0    //婚礼时间
    var weddingAddress: String? = null    //婚礼地点
}
