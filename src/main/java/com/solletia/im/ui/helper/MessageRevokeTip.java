/*
 * Builds the text that replaces a revoked message, naming who revoked it only in team sessions.
 * Both methods compare the sender with the stored IM account; the second method also counts any
 * sender account containing "s_" as the current user.
 */
package com.solletia.im.ui.helper;

import android.util.Log;

import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item) {
        // Outside team sessions nick stays empty, so the text is just "撤回了一条消息".
        String nick = "";
        if (item.getSessionType() == SessionTypeEnum.Team) {
            // getFromAccount must be non-null here; a sender equal to the stored IM account gives
            // "你", anyone else "对方".
            if (item.getFromAccount().equals(UserInfoPreference.getInstance().getIMAccount())) {
                nick = "你";
            } else {
                nick = "对方";
            }

            Log.e("<<<", "revokeNick==" + nick);
        }
        return nick + "撤回了一条消息";
    }

    public static String getRevokeTipContent2(IMMessage item) {
        String nick = "";
        if (item.getSessionType() == SessionTypeEnum.Team) {
            // contains matches anywhere in the account, so an account such as "abc_s_1" also
            // yields "你".
            if (item.getFromAccount().equals(UserInfoPreference.getInstance().getIMAccount()) || item.getFromAccount().contains("s_")) {
                nick = "你";
            } else {
                nick = "对方";
            }

            Log.e("<<<", "revokeNick==" + nick);
        }
        return nick + "撤回了一条消息";
    }
}
