/*
 * Banner data: a picture URL and the link it points to.
 */
package com.solletia.mv.vo

class WddBannerVo {
    var adPicUrl: String? = null
    var adLink: String? = null
}
