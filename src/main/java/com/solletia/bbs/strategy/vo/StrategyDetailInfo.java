package com.solletia.bbs.strategy.vo;

import lombok.Data;

/**
 * <p class="desc">最新帖子信息<p>
 */
@Data
public class StrategyDetailInfo {
    private String community_id; //最新攻略贴ID

    private String forum_id; //所属圈子

    private String title; //标题

    private String content; //内容

    private String desc; //描述

    /**
     * Times are longs and read 0 when never set.
     */
    private long create_time; //创建时间

    private long update_time; //修改时间

    private String community_url; //跳转链接

    private String img_url; //图片地址

    private int reply_num; //评论数量

    private String user_id; //用户ID

    private String user_name; //用户昵称

    private String user_face_id; //用户头像分类块ID

    /**
     * An int flag, not a boolean; this class gives no meaning to its values.
     */
    private int user_official_flag; //用户是否是官方标志

    /**
     * 记录视频相关信息
     */
    private String video_url; // 视频播放地址

    private int video_width; // 视频的宽度

    private int video_height; // 视频的高度

    private int tpl_id; // 模板Id

    private String cover_pic; // 封面图

    private String video_img; // 视频图片

    /**
     * Duration is text, not a number.
     */
    private String show_time; // 视频时长
}
