/*
 * Data holders for one payload of main tabs, banner ads and a recommendation block. Each MainTab
 * nests second-level TabVo entries, and both levels share TabVo's id, type, name and corner-mark
 * fields.
 */
package com.solletia.mv.vo

import java.io.Serializable

class BannerWrapVo {

    var tabs: ArrayList<MainTab>? = null
    var ads: ArrayList<BannerVo>? = null
    var recommend: RecommendVo? = null


    /**
     * Open so that MainTab can reuse its fields. It is Serializable, and the corner marks it holds
     * are Serializable too.
     */
    open class TabVo : Serializable {
        var tabId: Long = 0
        var tabType: Int = 0
        var tabName: String? = null
        var tabCornerMarks: ArrayList<TabCornerMarkVo>? = null

        companion object {
            /**
             * These are tabType values for second-level tabs. They do not overlap MainTab's values
             * from 10 to 30.
             */
            const val SUB_TYPE_FREE = 201//免费试用
            const val SUB_TYPE_HAS_UNLOCK = 202//已解锁
            const val SUB_TYPE_COLLECTION = 300//我的收藏
            const val SUB_TYPE_CUSTOM = 301//自由生成
        }
    }

    /**
     * Its subTabs list is typed as TabVo, so a second-level entry has no subTabs field of its own.
     */
    class MainTab : TabVo(), Serializable {
        //二级列表
        var subTabs: ArrayList<TabVo>? = null

        companion object {
            const val MAIN_TYPE_IMAGE = 10//照片
            const val MAIN_TYPE_VIDEO = 11//视频
            const val MAIN_TYPE_SUPER = 20//超级版
            const val MAIN_TYPE_MY_TEMPLATE = 30//我的视频

        }
    }

    /**
     * 角标信息
     */
    class TabCornerMarkVo : Serializable {
        //角标类型
        var markType: Int = 0
        var markValue: String? = null
    }

    /**
     * Unlike the tab classes, BannerVo and RecommendVo do not implement Serializable.
     */
    class BannerVo {
        var adLink: String? = null
        var adPicUrl: String? = null
    }

    class RecommendVo {
        /**
         * 推荐主题的状态
         */
        var invMixedThemeRecommendStatus: Int = 0
        //样片名称
        var invMixedThemeRecommendName: String? = null
        var invMixedThemeRecommendList: ArrayList<MvTemplateVo>? = null

    }
}
