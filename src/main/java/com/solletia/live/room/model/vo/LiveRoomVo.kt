/*
 * Holds one live room's state as a single mutable value object, with room details, chat room,
 * anchor, counters, viewer rights, interactive boxes and a version prompt each kept in a nested
 * type. No nested type refers to another, so each part can be filled or replaced on its own.
 */
package com.solletia.live.room.model.vo

import com.solletia.componentservice.vo.ActBoxVo

/**
 * Every property defaults to null, so LiveRoomVo() builds an empty room and each section must be
 * null-checked before use. The nine box slots share the ActBoxVo type and differ only by property.
 */
data class LiveRoomVo(
        var live_room_info: LiveRoomInfoVo? = null, //直播房间信息
        var chat_room_info: ChatRoomInfoBean? = null, //im信息
        var anchor: AnchorVo? = null, //主播信息
        var counter: CounterVo? = null, //房间各个计数
        //游客信息
        var viewer: ViewerVo? = null,
        //用户浏览行为日志ID
        var user_log_id: String? = null,
        var show_shop_bag: ShowShopBag? = null, //购物袋显示隐藏
        var act_box: ActBoxVo? = null, //直播互动（大转盘）
        var coupon_box: ActBoxVo? = null, //优惠券
        var goods_box: ActBoxVo? = null, //直播互动（砍价商品列表）
        var album_box: ActBoxVo? = null, //直播互动（进房必看）
        var task_box: ActBoxVo? = null, //直播互动（任务）
        var vip_box: ActBoxVo? = null, //直播互动（会员可看）
        var playback_box: ActBoxVo? = null, //语聊房回放
        var count_down_box: ActBoxVo? = null, //倒计时

        //跑马灯-中奖记录
        var win_notice: MutableList<String>? = null,
        //新版本提示
        var version_ctrl: VersionCtrl? = null,
)
{
    /**
     * All three flags are required, so no default state exists for the tabs.
     */
    data class ShowShopBag(
            var show_coupon: Boolean, //优惠券tab显隐
            var show_product: Boolean, //商品tab显隐
            var show_album: Boolean, //案例tab显隐
    )
    /**
     * Only likes and rss_nums have defaults, so the other counters must be passed in. likes is a
     * Long while the other counts are Int, and rss_nums is text rather than a number.
     */
    data class CounterVo(
            var live_roomid: Int,
            var like_buffer: Int,
            var view_buffer: Int,
            var likes: Long = 0,
            var views: Int,
            var max_onlines: Int,
            var info_nums: Int,
            var booking_nums: Int,
            var rss_nums: String? = null,
            var online_count: Int
    )

    /**
     * mobile is a Long because an 11-digit number is above the Int maximum of 2147483647.
     */
    data class AnchorVo(var uid: Int,
                        var nickname: String? = null,
                        var mobile: Long,
                        var role_id: Int,
                        var tags: String? = null,
                        var user_status: Int,
                        var created_at: Int)

    /**
     * This is a plain class, not a data class, so equality compares identity and there is no
     * copy() or field-based toString().
     */
    class ChatRoomInfoBean(
            var valid: Boolean = false,
            var ext: String? = null,
            var creator: String? = null,
            var name: String? = null,
            var roomid: String? = null,
            var announcement: String? = null,
            var queuelevel:Int,
            var address: List<String>? = null
    )

    /**
     * Six fields have no default: is_preheat, duration, pre_time, live_type, is_play and
     * share_img_type. Every constructor call must supply them.
     */
    data class LiveRoomInfoVo(
          var live_roomid: String? = null,
          var live_name: String? = null,
          var live_theme: String? = null,
          var is_preheat: Int,              //是否是预热 0 开播 143
          var start_time: Int = 0,          //播出时间
          var duration: Int,                //时长
          var pre_time: Int,                //1:预热 0:开播 143
          var live_portrait: String? = null,   //主播头像
          var live_cover: String? = null,   //封面
          var live_type: Int,               //1：广告号直播，2:品牌号直播，3:音视频   0
          var store_id: Int = 0,
          var store_url: String? = null,
          var is_play: Int,                 //是否开播
          var live_status: Int = 0,         // 1:流异常，2：流正常，3：流失败 1
          var push_url: String? = null,
          var pull_url: String? = null,
          var play_url: String? = null,
          var im_url: String? = null,
          var share_url: String? = null,
          var applet_share_url: String? = null,
          var share_img: String? = null,
          var crm_tpl_id: String? = null,
          var crm_url: String? = null,
          var joint_store: String? = null,
          var im_num: Int = 0,
          var im_icon: String? = null,
          var share_img_type: Int,          //0:大图，1：小图 分享图类型
          var store_name: String? = null,
          var im_name: String? = null,
    )

    /**
     * With both defaults, ViewerVo() gives ass_type 0, which the comment below defines as no
     * viewing permission.
     */
    data class ViewerVo(var role_id: Int = 0, //  用户角色 classor.role.St=-1
                        var ass_type: Int = 0, //  0无观看权限 1看门票 2看密码 3看商品 4看门票或密码（二选一）5看门票且密码 6看门票或商品（二选一）7看密码且商品 8看门票并密码且商品
    )

    /**
     * is_force is an Int flag with no default, and msg and url may be null.
     */
    data class VersionCtrl(
            var msg: String? = null,
            var is_force: Int,
            var url: String? = null
    )
}
