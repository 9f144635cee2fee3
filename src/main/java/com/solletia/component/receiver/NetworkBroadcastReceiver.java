/*
 * Listens for system broadcasts. When one reports a connectivity change, it reads the current
 * network state from NetworkUtils, logs it and passes it to the single registered listener.
 */
package com.solletia.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.solletia.component.utils.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * //网络变化监听
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {
    /**
     * Only one listener is kept. Setting a new one replaces the old one, and setting null stops
     * delivery.
     */
    private NetworkChangeListener mNetworkChangeListener;

    public void setNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        mNetworkChangeListener = networkChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports every broadcast to the analytics helper before the action is filtered.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            int netWorkStatus = NetworkUtils.getNetworkState();
            Log.v(NetworkBroadcastReceiver.class.getSimpleName(), "netWorkStatus:" + netWorkStatus);
            if (null != mNetworkChangeListener) {
                mNetworkChangeListener.onChangeListener(netWorkStatus);
            }
        }
    }

    public interface NetworkChangeListener {
        void onChangeListener(int netWorkStatus);
    }
}
