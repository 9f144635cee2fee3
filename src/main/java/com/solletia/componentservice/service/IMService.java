/*
 * Declares the instant-messaging entry points backed by the NetEase NIM SDK: total and per-session
 * unread counts, the message-center list fragment, customer-service entry views, opening chat
 * rooms, registering attachment parsers and message observers, showing a message window for a
 * recent contact, and a report entrance.
 */
package com.solletia.componentservice.service;

import android.content.Context;
import android.view.View;

import com.solletia.component.base.BaseActivity;
import com.solletia.componentservice.base.JHBaseFragment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Des: 云信IM
 */
public interface IMService {
    int getUnReadNum();//获取总未读数量
    int getSingleUnReadNum(String sessionId);//获取单条未读数量
    JHBaseFragment getMessageCenterListFragment();
    /**
     * Each overload builds a customer-service entry view for a store and business type. The later
     * overloads add a CRM user pid and scene id, a tel string, or a tel string plus recomHosp.
     */
    View getCustomerServiceView(Context context, long storeId, int businessType);
    View getCustomerServiceView(Context context, long storeId, int businessType, int crmUserPid, int sceneId);
    View getCustomerServiceView(Context context, long storeId, int businessType, String tel);
    View getCustomerServiceView(Context context, long storeId, int businessType, String tel, String recomHosp);

    void jumpToChatRoom(BaseActivity activity, long storeId, int businessType, String indexSessionId, String shopName, int channelRelation, String source);
    /**
     * Differs from jumpToChatRoom by taking two attachment lists in place of the source string.
     */
    void jumpToChatRoomForMessage(BaseActivity activity, long storeId, int businessType, String indexSessionId, String shopName, int channelRelation, List<String> attachIdentityList, List<String> attachTypeRemarkList);

    void registerCustomAttachmentParser();
    void registerMsgRecentObserver(boolean register, Context context);
    void registerMsgRevokeObserver(boolean register);
    void showMessageWindow(RecentContact recentContact, Context context);
    void doReportEntrance(BaseActivity activity, String name, int type, String commentId);
}
