/*
 * String constants used as analytics event keys and values.
 */
package com.solletia.im.ui.constant;

/**
 * 神策分析图数据常量定义
 */
public interface IMAnalysisConstant {

    String ACTIONTYPE_LOGIC = "logic";

    String VTIME = "vtime";

    String IM_CHAT_LEAVE = "im_chat_leave";
}
