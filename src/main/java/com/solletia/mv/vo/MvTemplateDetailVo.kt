/*
 * Describes a template theme: its preview video, preset wedding details and coordinates, SDK
 * template download data, cover size, and default gift and wish lists. Entries in both lists are
 * Serializable like the outer class, and gift entries also extend BaseGiftBean.
 */
package com.solletia.mv.vo

import java.io.Serializable

class MvTemplateDetailVo : Serializable {

    /**
     * 主题ID
     */
    var themeId: Long = 0

    var videoUrl: String? = null

    var preInfoAddress: String? = null
    var preInfoDate: Long = 0
    var preInfoGirl: String? = null
    var preInfoBoy: String? = null
    var themeTitle: String? = null
    var weddingTimeType: Int = 0
    var themeBrand: String? = null
    var sdkNotSupport: Int = 0
    var collectionFlag: Int = 0
    var invitationCoverImg: String? = null
    var themeMvId: Long = 0
    var sdkTplDownUrl: String? = null
    var sdkTplRecommendNum: Int = 0
    var weddingLat: Double = 0.toDouble()
    var weddingLng: Double = 0.toDouble()

    /**
     * 宽
     */
    var coverShowWidth: Int = 0

    /**
     * 高
     */
    var coverShowHeight: Int = 0

    var giftList: ArrayList<GiftListVo>? = null

    var wishList: ArrayList<WishListVo>? = null


    var themeRight: ThemeRightVo? = null


    /**
     * Getters return fixed values (0 for size, user ID and gift ID; 3000 for stay). Setters ignore
     * their argument, so values set through BaseGiftBean's setters are not kept.
     */
    class GiftListVo : Serializable, BaseGiftBean() {

        var defaultGiftAuthor: String? = null
        var defaultGiftAvatar: String? = null
        var giftName: String? = null
        var giftDescription: String? = null
        var giftUrl: String? = null

        override fun getTheSendGiftSize(): Int {
            return 0
        }

        override fun getTheUserId(): Int {
            return 0
        }

        override fun getTheGiftId(): Int {
            return 0
        }

        override fun getTheGiftStay(): Long {
            return 3000
        }

        override fun setTheSendGiftSize(size: Int) {
        }

        override fun setTheUserId(uid: Int) {
        }

        override fun setTheGiftId(gid: Int) {
        }

        override fun setTheGiftStay(stay: Long) {
        }
    }

    class WishListVo : Serializable {

        var defaultWishAuthor: String? = null
        var defaultWishAvatar: String? = null
        var defaultWishContent: String? = null

        /**
         * Joins author and content with a full-width colon. For example, author "A" and content
         * "hi" give "A：hi", and a null part appears as "null".
         */
        private val wish: String
            get() = "$defaultWishAuthor：$defaultWishContent"
    }
}
