package com.solletia.componentservice.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
 * 公用分享信息：标题、描述、链接与分享图，服务端以 shareInfoDTO 下发
 */
@Parcelize
data class CommonShareVo(
    var title: String? = null,
    var content: String? = null,
    var targetUrl: String? = null,
    var imgUrl: String? = null
) : Parcelable
