/*
 * Declares a flat set of string constants used as action keys, extending the shared Action
 * interface so these keys sit alongside whatever it declares. Each value is its constant's name
 * written in lower snake case. Interface fields are implicitly public, static and final, so the
 * values are compile-time constants that get inlined into callers, and a changed value reaches
 * dependent code only after that code is recompiled.
 */
package com.solletia.mv.analysis;

import com.solletia.componentservice.analysis.Action;

/**
 * Description: MVAction
 */
public interface MvAction extends Action {
    //  /首页
    public static final String MV_HOME_TAB = "mv_home_tab";
    //  /首页模板
    public static final String MV_TEMPLATE_ITEM_MAKE = "mv_template_item_make";
    //  /预览页
    public static final String MV_MAKE_PREVIEW = "mv_make_preview";
    //  /提交页
    public static final String MV_MAKE_CONFIRM = "mv_make_confirm";
    //  /合成页
    public static final String MV_MAKE_GENERATE = "mv_make_generate";
    //点开mv弹框(建议实时生成)
    public static final String MV_MAKE_REBUILD_POP = "mv_make_rebuild_pop";
    /**
     * Unlike the mv_ keys above, this value carries no prefix, so it is the plain word template;
     * TEMPLATE_PLAY and TEMPLATE_MAKE build on it with a suffix.
     */
    public static final String TEMPLATE = "template";
    //无alioss权限用户点模板
    public static final String TEMPLATE_PLAY = "template_play";
    /**
     * Pairs with TEMPLATE_PLAY above: the two values differ only in the trailing make versus play,
     * so the suffix alone keeps them apart as separate keys.
     */
    public static final String TEMPLATE_MAKE = "template_make";
    //  /我的分享分享幻灯
    public static final String SHARE = "share";
    //  /喜帖首页tab
    public static final String INVITATIONS_HOME_TAB = "invitations_home_tab";
    //  /填写信息保存
    public static final String INVITATION_INFO_SAVE = "invitation_info_save";
    //  /我的作品tab
    public static final String INVITATIONS_MY_TAB = "invitations_my_tab";
    //  /喜帖广告点击
    public static final String INVITATION_HOME_BANNER = "invitation_home_banner";
    //  /喜帖精选点击
    public static final String INVITATION_HOME_FEATURED = "invitation_home_featured";
    //喜帖模板tab点击
    public static final String INVITATION_HOME_TEMPLATE = "invitation_home_template";
    //  /mv tab点击
    public static final String INVITATION_HOME_MV_TAB = "invitation_home_mv_tab";
    //  /照片喜帖tab点击
    public static final String INVITATION_HOME_PHOTO_TAB = "invitation_home_photo_tab";
    //  /喜帖点击创建
    public static final String INVITATION_HOME_MORE = "invitation_home_more";
    //  /我的作品tab
    public static final String MY_WORKS_TAB = "my_works_tab";
    //删除我的视频
    public static final String MY_MV_LIST_DELETE = "my_mv_list_delete";
    //下载我的视频
    public static final String MY_MV_LIST_DOWN = "my_mv_list_down";
    //开始下载视频
    public static final String MY_MV_LIST_START_DOWN = "my_mv_list_start_down";
    /*喜帖首页*/
    //祝福
    public static final String INVITATION_LIST_BLESSING = "invitation_list_blessing";
    //礼物
    public static final String INVITATION_LIST_GIFT = "invitation_list_gift";
    //人员管理
    public static final String INVITATION_LIST_GUESTS = "invitation_list_guests";
    //分享海报
    public static final String INVITATION_SHARE_POSTER = "invitation_share_poster";
    /*AE页*/
    //  /AE_预览页
    public static final String AE_MAKE_PREVIEW = "ae_make_preview";
    //  /AE_提交页
    public static final String AE_MAKE_CONFIRM = "ae_make_confirm";
    //  /AE_合成页
    public static final String AE_MAKE_GENERATE = "ae_make_generate";
    /**
     * Shares the ae_make_ prefix with the preview, confirm and generate keys above, which groups
     * it with the AE page keys rather than the mv_make_ ones.
     */
    public static final String AE_MAKE_FRAGMENT = "ae_make_fragment";
    //AE_点开去合成(建议实时生成)
    public static final String AE_MAKE_REBUILD_POP = "ae_make_rebuild_pop";
    //AE_使用教程
    public static final String AE_MAKE_TUTORIAL = "ae_make_tutorial";
    /*mv页*/
    // banner点击
    public static final String WEDDING_MV_BANNER = "wedding_mv_banner";
    //  MV精选点击
    public static final String WEDDING_MV_PLAY = "wedding_mv_play";
    //  MV点击制作
    public static final String WEDDING_MV_ITEM_MAKE = "wedding_mv_item_make";
    //  MV点击更多
    public static final String WEDDING_MV_MORE = "wedding_mv_more";

    /*mv关闭原因*/
    //关闭原因-弹框
    public static final String AE_MV_LEAVE_POP = "ae_mv_leave_pop";
    //离开我再想想
    public static final String AE_MV_AGAIN_POP = "ae_mv_again_pop";
    //使用流量继合成
    public static final String AE_MV_WIFI_CONTINUE_POP = "ae_mv_wifi_continue_pop";
    //下次有wifi再合成
    public static final String AE_MV_WIFI_CANCEL_POP = "ae_mv_wifi_cancel_pop";

}
