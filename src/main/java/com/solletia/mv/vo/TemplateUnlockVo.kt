/*
 * Describes how a template can be unlocked: the payment type, cover display size, assist progress
 * and a list of unlock options. Each option is a TemplateUnlockItemVo whose optionType matches one
 * of the codes in its companion object. Its selected state is read and written through the ISelect
 * overrides. Options and their nested user cards are Serializable, while the outer object is not.
 */
package com.solletia.mv.vo

import com.norrorio.adapter.model.ISelect
import java.io.Serializable

/**
 * @description 模板解锁实体
 */
class TemplateUnlockVo {
    var bizType = 0                  //付费类型 1:内购 2：外购
    var unlockOptionItemNew: MutableList<TemplateUnlockItemVo>? = null
    var unlockDescription //解锁的文案描述
            : String? = null
    var coverShowWidth = 0 //封面展示宽
    var coverShowHeight = 0 //封面展示高
    var cover: String? = null //中展封面
    var assistStatus = 0 //1:助力未完成，2：助力失败（被动刷新），3：助力成功
    var mvShowSvipAd: Int = 0 //当前赠送的模板是否展示svip广告
    val showSvipAd = 0 // 是否该展示广告

    /**
     * Only option items, not the outer unlock object, implement Serializable, so an item can be
     * serialized apart from its parent.
     */
    class TemplateUnlockItemVo : ISelect, Serializable {
        /**
         * The companion object also defines OPTION_OPEN_VIP = 6, beyond the five codes listed
         * here.
         */
        var optionType = 0 //1：助力解锁 2：支付解锁 3：提现卡解锁 4：定制订单解锁 5：定制卡密解锁
        var optionName //解锁项的名称
                : String? = null
        var assistTargetNum = 0 //助力阈值（解锁阈值）
        var enable = true
        /**
         * Backs isSelect and setSelect; it starts false, so a newly created item is unselected.
         */
        private var select = false
        var themePrice //内购价格字符串
                : String? = null
        var themeShowPrice: String? = null //内购后台配置展示价格
        var userCardId: Long = 0             //当前解锁的提现卡ID
        var createdAt: Long = 0           //可使用开始日期
        var expireAt: Long = 0            //可使用过期时间
        var accountCanPayAmount //内购可用额度
                : String? = null
        var needPayAmount //内购是否需要支付
                : String? = null
        var cardNum //vip会员卡号
                : String? = null
        var userCards: ArrayList<UserCard>? = null    //树枝数据（提现卡解锁和外购多个提现卡校验需要）,校验方式一样
        var openSvipUrl: String? = null     //svip转化页
        var redeemUnlockUrl //引导外购跳转地址
                : String? = null
        var productSnapshotId: Long = 0

        override fun setSelect(select: Boolean) {
            this.select = select
        }

        override fun isSelect(): Boolean {
            return select
        }

        /**
         * Serializable so that an item holding userCards can itself be serialized, since every
         * element of the ArrayList must be serializable too.
         */
        class UserCard : Serializable {
            var userCardId: Long = 0L //优惠卡ID
            var createdAt: Long = 0L //优惠卡开始日期
            var expireAt: Long = 0L //优惠卡过期日期
        }

        companion object {

            /**
             * 助力解锁
             */
            const val OPTION_ASSIST_UNLOCK = 1

            /**
             * 购买解锁
             */
            const val OPTION_PAY_UNLOCK = 2

            /**
             * 提现卡解锁
             */
            const val OPTION_CARD_UNLOCK = 3

            /**
             * 定制订单解锁
             */
            const val OPTION_SECRET_ORDER_UNLOCK = 4

            /**
             * 定制卡(密)密解锁
             */
            const val OPTION_CUSTOM_CARD_UNLOCK = 5

            /**
             * 开通VIP
             */
            const val OPTION_OPEN_VIP = 6
        }
    }
}
