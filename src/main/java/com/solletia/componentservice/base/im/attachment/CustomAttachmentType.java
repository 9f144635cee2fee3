/*
 * Integer codes that CustomAttachParser reads from msgType or customType to choose an attachment
 * class. Several codes share a class. Declaration order is not numeric: 25 follows 26 to 29, and
 * 24 is absent.
 */
package com.solletia.componentservice.base.im.attachment;

/**
 * 消息类型定义
 */
public interface CustomAttachmentType {
    int products = 1;
    int album = 2;
    int coupon = 3;
    int store = 4;
    int strategy = 5;
    int topic = 6;
    int leaderBoard = 7;
    int likesum = 8;
    int onlinesum = 9;
    int enterHint = 10;//进直播间提示
    int shareHint = 11;
    int likeHint = 12;
    int consultHint = 13;//咨询客服
    int subscribeHint = 14;//关注
    int systemHint = 15;//系统消息
    int updataRole = 16;//用户更新角色
    int chatroomOperate = 17;//直播间内直播人员管理操作消息（禁言/解禁/踢出/解散） customType
    int buyingTips = 18;
    int viewAlbumTips = 19;
    int getCouponTips = 20;
    int shopTips = 21;
    int column = 22;
    int note = 23;
    /**
     * All four card codes map to DefaultCardAttachment, which always packs 26.
     */
    int defaultCard = 26;
    int defaultCard2 = 27;
    int defaultCard3 = 28;
    int defaultCard4 = 29;
    int richText = 25;
    int selfHelpQuestionAnswer = 30;

    int historyMsg = 97;
    int themeBarrage = 98;//主题弹幕
    /**
     * Neither topBarrage nor comeBackTip has a parser case, so parse returns null for them.
     */
    int topBarrage = 99;
    int comeBackTip = -1;//欢迎回来提示
}
