/*
 * Defines the mall's analytics keys and labels, plus helpers that turn coupon state and numeric
 * type codes into those labels. The snake_case values serve as keys or event names, and the
 * Chinese values are recorded as readable labels. MallBusinessMapBuilder reads the key constants
 * to place values in its business map. The getCouponStatus results are the kind of string its
 * setCouponStatus records. Every member sits in the companion object, so callers use it without an
 * instance, as in MallBusinessConstant.GOODS_IDS.
 */
package com.solletia.mall.analysis

import com.solletia.componentservice.analysis.constant.BusinessConstant
import com.solletia.mall.coupon.vo.CashCouponVo
import com.solletia.mall.store.vo.SearchVo

/**
 * Extends BusinessConstant, so the shared constants from that class and these mall-specific ones
 * come from one type.
 */
class MallBusinessConstant : BusinessConstant() {
    companion object {
        const val TAB_COLUMN = "分类tab栏"
        const val RANK_LIST = "榜单"
        const val GUESS_LIKE = "猜你喜欢"
        const val REWARD = "福利专区"
        const val CLOSE = "关闭"
        const val GET_COUPONS_CLICK = "get_coupons_click"
        const val CONTENT_NAME = "content_name"
        const val CONTENT_LIKE = "content_like"
        const val RECEIVE_COUPON = "领券"
        const val GET_COUPONS = "get_coupons"
        const val WEDDING_CITY = "wedding_city"
        const val WEDDING_DESTINATION = "wedding_destination"
        const val WEDDING_STYLE = "wedding_style"
        const val COUPONS_RULE = "coupons_rule"
        /**
         * The four private labels here and below are reachable only through getBlockName. They
         * cannot be used directly outside this class.
         */
        private const val BARE_DIAMOND = "裸钻"
        private const val WEDDING_PACKAGE = "婚礼套餐"
        const val VIDEO = "视频"
        const val PIC_TEXT = "图文"
        private const val WEDDING_MENU = "婚宴菜单"
        private const val SITE = "场地"
        const val ENTRY_TYPE = "entry_type"
        const val THIRD_DIVISION = "三师"
        const val COOPERATIVE_WEDDING = "合作婚庆"
        const val PHOTO = "图片"
        const val COMMENT = "点评"
        const val COMMENT_PHOTO = "点评图片"
        const val COMMENT_THE_PAPER = "点评简述"
        const val APPOINTMENT = "预约"
        const val YUYUE_SUCCESS = "yuyue_success"
        const val COMMON_ACTIVITY = "活动"
        const val DESTINATION = "目的地"
        const val SHOP = "店铺"
        const val MERCHANT = "商家"
        const val STORE_TYPE = "store_type"
        const val FEAST_PLACE = "feast_place"
        const val GIFT_NAME = "gift_name"
        const val STORE_ADDRESS = "商家地址"
        const val APPOINT_GIFT = "预约礼"
        const val STORE_HEAD_IMAGE = "商家头图"
        const val STORE_STYLE = "商家样式"
        const val TOP_STYLE = "榜单样式"
        const val TOP_TITLE = "榜单标题"
        const val PIC_TEXT_TEXT = "图文文"
        const val MORE = "更多"
        const val STORE_INTRODUCE = "商家介绍"
        const val STORE_DYNAMIC = "商家动态"
        const val ITEM_STYLE = "item_style"
        const val USER_NOTE_STRING = "用户笔记"
        const val ONLY_PIC = "纯图"
        const val GOODS_IDS = "goods_ids"
        const val STORE_IDS = "store_ids"
        const val COLLECT = "收藏"
        const val CANCEL_COLLECT = "取消收藏"
        const val PRICE_RANGE = "price_range"
        const val ALBUM_CASE_IDS = "album_case_ids"
        const val ALBUM_CASE_COUNTS = "album_case_counts"
        const val COUPON_COUNTS = "coupon_counts"
        const val COUPON_STATUS = "coupon_status"
        const val COUPON_AMOUNT = "coupon_amount"
        const val COUPONS_CARD_VIEW = "coupons_card_view"
        const val COUPON_RECEIVE_USE = "已领券已用"
        const val COUPON_RECEIVE_UN_USE = "已领券未用"
        const val COUPON_UN_FREE_UN_RECEIVE = "可付费领券"
        const val COUPON_FREE_UN_RECEIVE = "可免费领券"
        const val HBH_COUPON_CLICK = "hbh_coupon_click"
        const val PAGE_STYLE = "page_style"
        const val STORE_NOTE = "笔记"
        const val STORE_NOTE_STRING = "商家笔记"
        const val STORE_AUTHORIZATION = "商家授权"
        const val HBH_COUPON_APPLY = "hbh_coupon_apply"
        const val CURRENT_STATUS = "current_status"
        const val YYLPOP_VIEW = "yylpop_view"
        const val YYLPOP_CLICK = "yylpop_click"
        const val NON_POPOVER_AREA = "非弹窗区域"
        const val HB_COUPON_ACTIVATE_DIALOG = "婚博会券激活弹窗"
        const val HB_COUPON_ACTIVATE_NOW = "确认激活"
        const val COUPON_CARD = "现金券卡片"
        const val COUPON_SHOW_DIALOG = "现金券展示弹窗"
        const val COUPON_ENTRANCE = "领券入口"
        const val OTHER_ENTRANCE = "其他入口"
        const val APPOINTMENT_ENTRANCE = "预约入口"
        const val ICON_X_CLOSE = "图标x"
        const val COUPON_CONFIRM_RECEIVE_DIALOG = "现金券确认领取弹窗"
        const val COUPON_CONFIRM_REPLACE_DIALOG = "现金券确认替换弹窗"
        const val HB_COUPON_REPLACE_DIALOG = "婚博会券替换弹窗"
        const val CONFIRM_REPLACE = "确认替换"
        const val GOAL_PAGE_ELEMENT_CLICK = "goal_page_element_click"
        const val GOAL_TYPE = "goal_type"
        const val SCHEDULE_QUERY_RESULT = "schedule_query_result"
        const val SCHEDULE_QUERY_RESULT_SHOW = "schedule_query_result_show"
        const val SCHEDULE_QUERY_RESULT_CLICK = "schedule_query_result_click"
        const val PRODUCT_PAGE_ELEMENT_SHOW = "product_page_element_show"
        const val PRODUCT_PAGE_ELEMENT_CLICK = "product_page_element_click"
        const val SHOP_PAGE_ELEMENT_SHOW = "shop_page_element_show"
        const val SHOP_PAGE_ELEMENT_CLICK = "shop_page_element_click"
        const val DRESS_STORE_DETAIL = "dress_store_detail"
        const val COUPON_LIST="现金券列表"
        const val APPOINT_SUCCESS_DIALOG="预约成功弹窗"
        const val PAY_MODULE = "支付模块"

        /**
         * Returns an empty string unless couponAmount, userReceiveStatus and couponUseStatus are
         * all non-null. Otherwise the labels are chosen as follows. Any nonzero couponUseStatus
         * gives COUPON_RECEIVE_USE, whatever the receive status. If the use status is 0 but the
         * receive status is not 0, the result is COUPON_RECEIVE_UN_USE. If both are 0, the amount
         * decides. For example, use 0, receive 0 and amount 5 gives COUPON_UN_FREE_UN_RECEIVE,
         * while amount 0 gives COUPON_FREE_UN_RECEIVE.
         */
        fun getCouponStatus(cashCouponVo: CashCouponVo): String {
            var couponStatus = ""
            // Because of this null guard, couponAmount!! below cannot throw. Callers must still
            // handle the empty result.
            if (cashCouponVo.couponAmount != null && cashCouponVo.userReceiveStatus != null && cashCouponVo.couponUseStatus != null) {
                // Only the use status is checked first. A coupon marked used is therefore labelled
                // as received and used, even if its receive status is 0.
                couponStatus = if (cashCouponVo.couponUseStatus == 0) {
                    if (cashCouponVo.userReceiveStatus == 0) {
                        if (cashCouponVo.couponAmount!!.toInt() > 0) {
                            COUPON_UN_FREE_UN_RECEIVE
                        } else {
                            COUPON_FREE_UN_RECEIVE
                        }
                    } else {
                        COUPON_RECEIVE_UN_USE
                    }
                } else {
                    COUPON_RECEIVE_USE
                }
            }

            return couponStatus
        }

        /**
         * Uses the same decision tree for search results' coupon entries, so both sources produce
         * identical labels. Any change to the branching or the thresholds must be made in both
         * overloads.
         */
        fun getCouponStatus(cashCouponVo: SearchVo.CouponList): String {
            var couponStatus = ""
            if (cashCouponVo.couponAmount != null && cashCouponVo.userReceiveStatus != null && cashCouponVo.couponUseStatus != null) {
                couponStatus = if (cashCouponVo.couponUseStatus == 0) {
                    if (cashCouponVo.userReceiveStatus == 0) {
                        if (cashCouponVo.couponAmount.toInt() > 0) {
                            COUPON_UN_FREE_UN_RECEIVE
                        } else {
                            COUPON_FREE_UN_RECEIVE
                        }
                    } else {
                        COUPON_RECEIVE_UN_USE
                    }
                } else {
                    COUPON_RECEIVE_USE
                }
            }

            return couponStatus
        }


        //根据模块单位的type 获取商品小类型
        fun getBlockName(template: Int): String {
            // Maps template codes 2 to 5 to their private labels. Every other value, including 0,
            // 1 and negatives, falls back to the generic goods label, so an unknown code never
            // yields an empty string.
            return when (template) {
                2 -> BARE_DIAMOND
                3 -> WEDDING_MENU
                4 -> SITE
                5 -> WEDDING_PACKAGE
                else -> "商品"
            }
        }


        /**
         * 活动类型处理：1：中婚基金 ；2：特惠；3：平台活动；4: 店铺活动；5：到店礼；6：成单礼;7：现金券
         */
        fun getCateName(type: Int): String {
            // Also maps code 8, which the comment above does not list. Unlike getBlockName, any
            // unmatched code returns an empty string here rather than a fallback label.
            return when (type) {
                1 -> {
                    "中婚基金"
                }
                2 -> {
                    "特惠"
                }
                3 -> {
                    "平台活动"
                }
                4 -> {
                    "店铺活动"
                }
                5 -> {
                    "到店礼"
                }
                6 -> {
                    "成单礼"
                }
                7 -> {
                    "现金券"
                }
                8 -> {
                    "探店礼"
                }
                else -> {
                    ""
                }
            }
        }

    }
}
