package com.solletia.messagecenter.vo;

import lombok.Data;
import lombok.ToString;

/**
 * 消息中心模块
 */
@Data
@ToString
public class MessageCenterItemInfo {

    /**
     * id
     */
    private String ncate_id;
    /**
     * 频道id
     */
    private String nchannel_id;

    /**
     * 消息类别名称
     */
    private String ncate_name;

    /**
     * 排序id
     */
    private String sort_index;

    /**
     * 状态
     */
    private String status;

    /**
     * 系统消息ICON
     */
    private String icon;

    /**
     * 消息点击跳转短连接
     */
    private String message_core_link;

    /**
     * 是否有新消息
     */
    private boolean have_new;

    /**
     * 消息描述
     */
    private String desc;

    /**
     * 收到消息时间（时间戳）
     */
    private long create_time;

    /**
     * 是否为IM消息
     */
    private boolean is_im;
}
