/*
 * Holds the current session id in memory and in preferences. It creates a random UUID when none
 * exists, or when checkSessionIdDate finds more than thirty minutes spent in the background. Each
 * new id is also passed to MessageAuthorityManageUtils.insertData, so the message history gains
 * one entry per session.
 */
package com.solletia.tracker.vo;

import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.utils.Constant;
import com.solletia.tracker.utils.MessageAuthorityManageUtils;

import java.util.UUID;

public class SessionIdManager {
    private String mSessionId = "";

    /**
     * Checks memory first, then preferences, and creates a new id only when both are empty.
     */
    public String getSessionId() {
        if (AbStringUtils.isNullOrEmpty(mSessionId)) {
            String string = AbSharedPreferencesUtil.getString(Constant.SESSION_ID, "");
            if (AbStringUtils.isNullOrEmpty(string)) {
                createSessionId();
            } else {
                mSessionId = string;
            }
        }
        return mSessionId;
    }

    /**
     * Replaces any current id, writing it to preferences before recording it in the message
     * history.
     */
    public void createSessionId() {
        mSessionId = UUID.randomUUID().toString();
        AbSharedPreferencesUtil.putString(Constant.SESSION_ID, mSessionId);
        MessageAuthorityManageUtils.getInstance().insertData(mSessionId);
    }

    /**
     * Example: with the background time stored as T, a call at T plus 31 minutes creates a new id
     * (limit 1,800,000 ms). A call at T plus 10 minutes, or with nothing stored (0), keeps the
     * current id.
     */
    public void checkSessionIdDate() {
        long enter_backstage = AbSharedPreferencesUtil.getLong(Constant.ENTER_BACKSTAGE, 0);
        if (enter_backstage != 0) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - enter_backstage > 30 * 60 * 1000) {
                createSessionId();
            }
        }
    }


    /**
     * 获取单例对象.
     */
    public static SessionIdManager getInstance() {
        return HelperHolder.holder;
    }

    private static class HelperHolder {
        public static SessionIdManager holder = new SessionIdManager();
    }
}
