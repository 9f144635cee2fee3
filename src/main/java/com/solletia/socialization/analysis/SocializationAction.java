/*
 * Declares the string keys for the share targets as constants on an interface that extends Action,
 * so any class that implements it inherits them as public static final values.
 */
package com.solletia.socialization.analysis;

import com.solletia.componentservice.analysis.Action;

public interface SocializationAction extends Action {
    // 微信好友分享
    String SHARE_WEIXIN_FRIEND = "share_weixin_friend";
    // 微信朋友圈
    String SHARE_WEIXIN = "share_weixin";
    // QQ分享
    String SHARE_QQ = "share_qq";
    // QQ空间
    String SHARE_QQ_ROOM = "share_qq_room";
    // 分享到短信
    String SHARE_MESSAGE = "share_message";
    // 复制链接
    String SHARE_COPY = "share_copy";
    // 微博
    String SHARE_WEIBO = "share_weibo";
}
