package com.solletia.mall.channel.travel.vo;

import java.util.List;

import lombok.Data;

@Data
public class TravelVo {
    /**
     * Field names stay in snake case, so Lombok's accessors follow them as getImg_url, and
     * isPlay_icon for the boolean.
     */
    private String img_url;//图片url
    private String ciw_link;//跳转链接
    private String nav_name;//导航名称
    private String title;//标题
    private String price;//价格
    private String type;//类型
    private List<String> dests;//目的地
    private String dest_name;//横幅目的地
    private String desc;//描述
    private String remark_num;//评价数量
    private String remark_desc;//评价描述
    private String subtitle;//副标题
    private String support_num;//点赞数量
    private String support_desc;//点赞描述

    private String position_id;//位置id
    private String store_name;//商家名称
    private String store_icon;//商家图标
    private String microfilm_name;//微电影名称

    private String icon_desc;//品质标描述
    private boolean play_icon;//图标为播放icon
    private String hasVideo;//是否有视频标

}
