package com.solletia.application.init;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solletia.component.crash.CrashHandler;
import com.solletia.component.utils.ChannelUtil;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

/**
 * 崩溃收集初始化。The Bugly SDK is not part of this build, so crash collection uses the project's
 * own CrashHandler (crash logs under the app's crash/ directory). On top of it this init reports
 * who crashed: the user id set at login (setUserId) and the channel are written to the log before
 * the crash goes on to the handler installed before it.
 * <p>
 * UserInfoInit and RouterInit depend on this item ("application-hbh:BuglyInit"), so it runs
 * before them.
 */
public class BuglyInit extends SimpleAppInit {

    private static final String TAG = "BuglyInit";
    private static volatile String sUserId;

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance(mApplication);
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        if (next instanceof UserTagHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new UserTagHandler(next, ChannelUtil.getChannel()));
    }

    /**
     * 设置崩溃上报的用户id，登录成功或启动时已登录时调用
     */
    public static void setUserId(Context context, String userId) {
        sUserId = userId;
    }

    /**
     * Logs the user and channel of a crash, then passes it on.
     */
    private static final class UserTagHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler mNext;
        private final String mChannel;

        UserTagHandler(Thread.UncaughtExceptionHandler next, String channel) {
            mNext = next;
            mChannel = channel;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            Log.e(TAG, "crash of user " + (TextUtils.isEmpty(sUserId) ? "-" : sUserId)
                    + ", channel " + mChannel + ", thread " + (thread == null ? "" : thread.getName()));
            if (mNext != null) {
                mNext.uncaughtException(thread, ex);
            }
        }
    }
}
