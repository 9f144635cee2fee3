/*
 * Plain data holders for a live-stream preheat page. PreheatVo pairs the page's own data with the
 * live room's data, and nested classes hold the page's video, intro image and case items. Every
 * property has a default of null or 0, so each class can be built with no arguments and filled in
 * later.
 */
package com.solletia.live.preheat.vo

/**
 * live_room_info uses the LiveRoomInfo class nested inside PreheatPgeVo, so it must be named
 * through that outer class.
 */
data class PreheatVo(
    /**
     * 预热页基础数据
     * */
    var preheat_page: PreheatPgeVo? = null,

    /**
     * 直播间数据
     * */
    var live_room_info: PreheatPgeVo.LiveRoomInfo? = null
) {
    /**
     * Counts and flags such as rss_nums, views and is_rss are kept as strings, while case_status
     * is an Int that falls back to 0.
     */
    data class PreheatPgeVo(
        var cover: String? = null,
        var play_url: PlayUrl? = null,
        var live_start_time: String? = null,
        var intro_img: IntroImg? = null,
        var store_url: String? = null,
        var im_url: String? = null,
        var intro_name: String? = null,
        var case_name: String? = null,
        var case_bg_color: String? = null,
        var rss_nums: String? = null,
        var views: String? = null,
        var is_rss: String? = null,
        var pp_name: String? = null,
        var cases: MutableList<CaseVo>? = null,
        var case_status: Int = 0,
    ) {
        /**
         * Cover width and height default to 0 when unset, so any ratio computed from them must
         * guard against dividing by zero.
         */
        data class CaseVo(
            var item_cover: String? = null,
            var item_cover_height: Int = 0,
            var item_cover_width: Int = 0,
            var item_url: String? = null,
        )

        data class PlayUrl(
            var video_cover: String? = null,
            var video_url: String? = null
        )

        data class IntroImg(
            var intro_url: String? = null,
            var intro_height: Int = 0,
            var intro_width: Int = 0
        )

        /**
         * start_time is a Long that defaults to 0, unlike the page's live_start_time, which is a
         * nullable String.
         */
        data class LiveRoomInfo(
            var live_name: String? = null,
            var live_theme: String? = null,
            var start_time: Long = 0,
            var live_portrait: String? = null,
            var live_cover: String? = null,
            var share_img: String? = null,
            var store_url: String? = null,
            var is_play: String? = null,
            var im_url: String? = null,
            var share_url: String? = null,
            var applet_share_url: String? = null,
            var live_status: String? = null,
            var store_cover: String? = null,
        )
    }
}
