/*
 * Bundles invitation totals (guests, gifts, wishes, red packets, templates) with one PageVo page
 * of InvitationVo entries. Every field is a mutable property with a zero, false or null default,
 * so a fresh instance can be used before anything is set. InvitationVo stores an invitation's
 * cover, links, counts and several integer status codes. Its constructors fill growing subsets of
 * those fields. Its hashCode is built from a few of them, and its companion object holds the codes
 * that its themeStatus comment points to.
 */
package com.solletia.mv.vo

import com.solletia.componentservice.base.page.PageVo
import java.io.Serializable

class InvitationWrapVo {

    /**
     * 宾客数
     */
    var gusetCount: Int = 0

    /**
     * 礼物数
     */
    var giftCount: Int = 0

    /**
     * 祝福数
     */
    var wishCount: Int = 0

    /**
     * 红包数
     */
    var moneyCount: Int = 0

    /**
     * 模板数
     */
    var templateCardCount: Int = 0

    /**
     * Stays null until a page is assigned, so readers must handle null.
     */
    var invitationList: PageVo<InvitationVo>? = null


    class InvitationVo : Serializable {

        /*
        分享状态 0:未分享 1:分享
         */
        var share: Int = 0

        /**
         * 视频到期提示时间字符串SRX//1,2,3,4 代表到期提示
         */
        var createTimeStringList: List<String>? = null

        /**
         * 请柬ID
         */
        var invitationId: Long = 0

        /**
         * 封面
         */
        var cover: String? = null
        /**
         * 宾客数量
         */
        var guestCount: Int = 0
        /*
        入口状态
          1	请柬和视频都在制作中
          2	请柬审核中
          3	请柬生成视频中
          4	主视频未生成
          5	主视频生成失败
          6	主视频审核中
          7	主视频审核失败
          8	真实请柬和样机视频都正常
         */
        var invitationShowStatusNew: Int = 0
        /**
         * 红包数
         */
        var moneyCount: Int = 0

        /**
         * @Description 更新日期文本
         * - eg. 2019/01/03
         */
        var updateTimeString: String? = null

        var sharedName: String? = null;

        var slaveFlag: Int = 0;
        var slaveCount: Int = 0;

        /**
         *
        请柬状态 0.草稿 1.审核中 2.审核失败 3.可分享 4.可删除+结束时间
         */
        var rightStatus: Int = 0

        /**
         * 送礼数量
         */
        var giftCount: Int = 0
        /**
         * 送祝福数量
         */
        var wishCount: Int = 0
        /**
         * 请柬link
         */
        var invationUrl: String? = null
        /**
         * MV link
         */
        var mvUrl: String? = null
        /**
         * 封面高度
         */
        var coverShowHeight: Int = 0
        /**
         * 封面宽度
         */
        var coverShowWidth: Int = 0
        /**
         * 审核描述
         */
        var auditDesc: String? = null
        /**
         * 失败错误信息
         */
        var failedErrMsg: String? = null
        /**
         * 审核状态 -1:审核失败,0:未审核,1:审核中，2: 审核成功
         */
        var auditStatus: Int = 0
        /**
         * 音乐视频 ID
         */
        var musicVideo: Int = 0

        /**
         * @see InvitationVo.VIDEO_STATUS_IN_GENERATE 视频生成中
         * @see InvitationVo.VIDEO_STATUS_DRAFT 视频草稿
         */
        var themeStatus: Int = 0

        /**
         * 是否可以重新制作，1 为可以
         */
        var canCreateAgain: Int = 0

        /**
         * @Description 小程序是否可以生成视频
         */
        var canInvite: Boolean = false

        /**
         * MV theme.canvas_page_turn, 0 生成动态图, 1 生成 MV
         */
        var themeCanvasPageTurn: Int = 0

        /**
         * True only when canCreateAgain equals 1; 0, 2 or any other value reads as false.
         */
        val isCanCreateAgain: Boolean
            get() = canCreateAgain == 1

        /**
         * 更新时间
         */
        var updateAt: Long = 0

        /**
         * 创建时间
         */
        var createAt: Long = 0

        /**
         * Neither select nor copy is part of hashCode, so toggling them leaves the hash unchanged.
         */
        var select: Boolean = false

        var copy: Boolean = false

        /**
         * Hashes one string made by joining the decimal id with cover, auditStatus, giftCount,
         * wishCount, guestCount and updateAt. For example, id 12, cover "a.jpg", status 2, gifts
         * 3, wishes 0, guests 5 and updateAt 100 give "12a.jpg2305100". A null cover adds the text
         * "null".
         */
        override fun hashCode(): Int {
            return (invitationId.toString() + cover + auditStatus + giftCount + wishCount + guestCount + updateAt).hashCode()
        }

        /**
         * Leaves every field at its declared default.
         */
        constructor() {}

        /**
         * Sets only id and cover; counts and statuses stay 0.
         */
        constructor(invitationId: Long, cover: String) {
            this.invitationId = invitationId
            this.cover = cover
        }

        constructor(invitationId: Long, cover: String, giftCount: Int, wishCount: Int) {
            this.invitationId = invitationId
            this.cover = cover
            this.giftCount = giftCount
            this.wishCount = wishCount
        }

        /**
         * Copies each argument into the field of the same name. share, moneyCount, slaveFlag,
         * slaveCount, sharedName, updateTimeString, createTimeStringList, canInvite and
         * themeCanvasPageTurn keep their defaults. Its String parameters are non-null, so this
         * path cannot leave those fields null.
         */
        constructor(invitationId: Long, cover: String, mvUrl: String, invationUrl: String, coverShowHeight: Int, coverShowWidth: Int, auditDesc: String, failedErrMsg: String, auditStatus: Int, musicVideo: Int, themeStatus: Int, canCreateAgain: Int, rightStatus: Int, invitationShowStatusNew: Int, giftCount: Int, wishCount: Int, guestCount: Int, updateAt: Long, createAt: Long, select: Boolean, copy: Boolean) {

            this.invitationId = invitationId
            this.cover = cover
            this.mvUrl = mvUrl
            this.invationUrl = invationUrl
            this.coverShowHeight = coverShowHeight
            this.coverShowWidth = coverShowWidth
            this.auditDesc = auditDesc
            this.failedErrMsg = failedErrMsg
            this.auditStatus = auditStatus
            this.musicVideo = musicVideo
            this.themeStatus = themeStatus
            this.canCreateAgain = canCreateAgain
            this.rightStatus = rightStatus
            this.invitationShowStatusNew = invitationShowStatusNew
            this.giftCount = giftCount
            this.wishCount = wishCount
            this.guestCount = guestCount
            this.updateAt = updateAt
            this.createAt = createAt
            this.select = select
            this.copy = copy
        }

        /**
         * Six themeStatus codes, 0 through 5, running from draft through can-share to make-failed.
         */
        companion object {
            const val VIDEO_STATUS_DRAFT = 0          // 视频草稿
            const val VIDEO_STATUS_IN_GENERATE = 1    // 生成中
            const val VIDEO_STATUS_REVIEWING = 2      // 审核中
            const val VIDEO_STATUS_REVIEW_FAILED = 3  // 视频审核失败
            const val VIDEO_STATUS_CAN_SHARE = 4      // 可分享
            const val VIDEO_STATUS_MAKE_FAILED = 5    // 制作失败
        }
    }


}
