/*
 * Static table, filled when the class loads, mapping a complete request URL to the API codes whose
 * failures HttpDataTrackFunc should not report. filterWhiteList looks up the exact URL string and
 * skips the report if the body's code is in that URL's array.
 */
package com.solletia.component.http.map;

import java.util.HashMap;

/**
 * Desc:                接口http 错误码 白名单
 */
public class HttpDataTrackWhiteList {

    public static HashMap<String,Integer[]> whiteList = new HashMap<>();
    static {
        // A key put twice would keep only the later array, since HashMap.put replaces the old
        // value instead of merging.
        whiteList.put("https://open.api.example/user/get-userinfo", new Integer[]{1});
        whiteList.put("https://open.api.example/im/user/addAndGetAccId", new Integer[]{70214,70210});
        whiteList.put("https://open.api.example/user/account/post-register", new Integer[]{10002});
        whiteList.put("https://open.api.example/common/sms/get-check-code", new Integer[]{140516});
        whiteList.put("https://open.api.example/message/notice/get-c-unread-num", new Integer[]{1004});
        // 142805 and 142803 are ApiException's REPEAT_SUBMIT_GIFT and NOT_OBTAINED_GIFT, so a
        // repeated or undrawn gift report on this URL goes untracked.
        whiteList.put("https://open.api.example/renqiclientapi/im/gift/post-report", new Integer[]{142805, 142803});
        whiteList.put("https://open.api.example/user/account/post-code-login", new Integer[]{10002,10015});

        whiteList.put("https://open.api.example/mall/demand/get-demand-button", new Integer[]{122000});
        whiteList.put("https://open.api.example/renqiclientapi/im/park/post-report", new Integer[]{142801});
        // 10004 and 10003 are ERROR_PASSWORD and ERROR_UESER_NAME, so wrong logins on this URL go
        // unreported.
        whiteList.put("https://open.api.example/user/account/get-login", new Integer[]{10006,10004,10003,1});//额度，密码，帐号、过期
        whiteList.put("https://open.api.example/user/account/post-change-pwd", new Integer[]{10002,10003});//校验码，新旧密码不一致
        whiteList.put("https://open.api.example/product/get-newtemplate-detail", new Integer[]{20001});//商品不存在
        whiteList.put("https://open.api.example/my/account/put-change-info", new Integer[]{-1});//修改用户信息未知错误
        whiteList.put("https://open.api.example/user/account/post-wx-bind-login", new Integer[]{10002,10227});//微信已经绑定过
        whiteList.put("https://open.api.example/my/account/post-bind-phone", new Integer[]{1001});
        whiteList.put("https://open.api.example/im/store/master/addTeam", new Integer[]{70001});//商家身份无法创建群
        // 50803 is ORDER_TRANSFER_ACTIVITY_EXISTED from ApiException.
        whiteList.put("https://open.api.example/order/transfer/save-ordertransfter-v2", new Integer[]{50803,1});//活动已绑定，已经群发
        // 30019 is ApiException.STORE_CLOSE; both store detail URLs need their own entry because
        // matching is by exact URL.
        whiteList.put("https://open.api.example/store/get-extend", new Integer[]{30019});//店铺已经关闭
        whiteList.put("https://open.api.example/store/get-newdetail-base", new Integer[]{30019});//店铺已经关闭
        whiteList.put("https://open.api.example/user/account/post-wx-login", new Integer[]{10230});//微信授权过期
        // 1001 matches ApiException.ALBUM_TAKE_OFF; the same number on the bind-phone entry above
        // is matched separately for that URL.
        whiteList.put("https://open.api.example/album/get-store-album", new Integer[]{1001});//案例已下架
        whiteList.put("https://open.api.example/im/store/addTeamId", new Integer[]{70001});//商家身份无法创建群
        whiteList.put("https://open.api.example/content/guidance/api/search/detail", new Integer[]{1});//帖子不存在
        whiteList.put("https://open.api.example/my/account/post-change-bind-phone", new Integer[]{1,10009});//未绑定，下线原有手机号
        whiteList.put("https://open.api.example/my/account/post-bind-wx", new Integer[]{10227});//微信已经绑定
        whiteList.put("https://open.api.example/note/page", new Integer[]{1});//操作人员不存在
        whiteList.put("https://open.api.example/user/account/post-sent-sms", new Integer[]{10018});//非法手机号码
    }
}
