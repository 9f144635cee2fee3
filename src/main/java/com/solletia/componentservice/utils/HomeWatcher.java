/*
 * Routes the system close-dialogs broadcast to an OnHomePressedListener. setOnHomePressedListener
 * must be called before startWatch, because it creates the receiver that startWatch registers. The
 * receiver reads mListener on every broadcast, so replacing the listener takes effect without
 * registering again.
 */
package com.solletia.componentservice.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听 Home 键：系统在按下 Home 键（或长按进入最近任务）时会广播 ACTION_CLOSE_SYSTEM_DIALOGS，
 * 其 reason 区分短按与长按。startWatch 注册广播，stopWatch 注销，二者需成对调用。
 */
public class HomeWatcher {

    /**
     * The broadcast's "reason" extra is compared with the three values below; any other reason is
     * ignored.
     */
    private static final String SYSTEM_DIALOG_REASON_KEY         = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY    = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    private static final String SYSTEM_DIALOG_REASON_LONG_PRESS  = "globalactions";

    private final Context               mContext;
    private final IntentFilter          mFilter;
    private       OnHomePressedListener mListener;
    private       InnerReceiver         mReceiver;

    public HomeWatcher(Context context) {
        // The application context is preferred, so the registration does not hold on to an
        // Activity; stopWatch must use this same context to unregister.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
        // The receiver is made only once, so setting a new listener reuses the registration that
        // already exists.
        if (mReceiver == null) {
            mReceiver = new InnerReceiver();
        }
    }

    /**
     * 开始监听；未设置监听器时不注册
     */
    public void startWatch() {
        // Without a receiver, nothing is registered and no broadcast is delivered.
        if (mReceiver != null) {
            try {
                mContext.registerReceiver(mReceiver, mFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止监听；未注册过时忽略
     */
    public void stopWatch() {
        if (mReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when this receiver is not
                // registered, for example when stopWatch is called twice.
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
                // 尚未注册
            }
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    private class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After setOnHomePressedListener(null) the receiver stays registered but ignores every
            // broadcast.
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) || mListener == null) {
                return;
            }
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // For example, reason "homekey" leads to onHomePressed, and "recentapps" or
            // "globalactions" lead to onHomeLongPressed.
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                mListener.onHomePressed();
            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)
                    || SYSTEM_DIALOG_REASON_LONG_PRESS.equals(reason)) {
                mListener.onHomeLongPressed();
            }
        }
    }
}
