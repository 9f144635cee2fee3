/*
 * Declares IM hooks: boolean register or unregister switches for custom notifications and revoke
 * observers, an attachment parser, and a shop customer service view.
 */
package com.solletia.componentservice.service;

import android.content.Context;
import android.view.View;

/**
 * IM
 */
public interface CIMService {

    void registerCustomNotification(boolean register);

    void registerMsgRevokeObserver(boolean register);

    /**
     * 在线消息
     */
    void registerCustomAttachmentParser();

    View getCustomerServiceView(Context context, long shopId,int shopType,int entrance,int floatEntrance);
}
