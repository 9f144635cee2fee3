// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/** Posts a multi-object message. */
public class SendMultiMessageToWeiboRequest extends BaseRequest {

    public WeiboMultiMessage multiMessage;
}
