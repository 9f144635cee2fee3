package com.solletia.componentservice.attachment;

/*
* IM类型标记
*/
public interface CustomAttachmentType {
    /*
    * 专家主动发的类型
    * */
    int products = 1;// 商品
    int album = 2;// 专辑
    int coupon = 3;// 优惠券
    int store = 4;// 店铺
    int strategy = 5;// 攻略
    int topic = 6;// 话题
    int leaderBoard = 7; // 排行榜
    int likesum = 8; //点赞全站播放
    int onlinesum = 9; // 在线人数
    /*
    * 顶部提示
    * */
    int enterHint = 10; //进入房间
    /*
    * 横线提示
    * */
    int shareHint = 11;// 分享提示
    int likeHint = 12;// 点赞提示
    int consultHint = 13;// 咨询提示
    int subscribeHint = 14;// 收藏提示
    int systemHint = 15;// 系统提示
    /**
     * Numbered 21 though listed in this group, so codes do not follow listing order.
     */
    int shopTips = 21; // 成交弹幕提示
    /*
    * 管理员操作
    * */
    int updataRole = 16;// 上升管理员身份
    /*
    * 管理员操作（红条提示）
    * */
    int chatroomOperate = 17;// 聊天室操作（禁言，取消禁言，添加管理员）
    /*
    * 商品购买中的相关类型
    * */
    int buyingTips = 18;// 可购买提示
    int viewAlbumTips = 19;//提示观看专辑获取优惠券
    int getCouponTips = 20;// 提示购买后领取福利
    int column = 22;// 专栏
    int note = 23;// 笔记
    /*
    *
    * 自定义的类型
    *
    * */
     int historyMsg = 97;// 历史消息记录
     /**
      * CustomAttachParser matches these numbers to classes. Of 97 to 99, only themeBarrage has a
      * case there.
      */
     int themeBarrage = 98;// 弹幕
     int topBarrage = 99;// 置顶弹幕
}
