/*
 * A Parcelable holder for one ad's type, images, texts, room id and link; @Parcelize generates the
 * parceling code.
 */
package com.solletia.mall.store.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreAdBannerVo(
    var adType: Int = 0,
    var adImgs: List<String>? = null,
    var adCoverImg: String? = null,
    var adButtonText: String? = null,
    var adTitle: String? = null,
    var liveRoomId: String? = null,
    var adUrl: String? = null,
) : Parcelable
