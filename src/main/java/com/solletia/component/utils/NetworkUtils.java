package com.solletia.component.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solletia.component.config.BaseLibConfig;

import retrofit2.Response;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * 无网络
     */
    public static final int NETWORK_NONE = -1;
    /**
     * 移动网络
     */
    public static final int NETWORK_MOBILE = 0;
    /**
     * WiFi
     */
    public static final int NETWORK_WIFI = 1;

    /**
     * 当前网络状态
     *
     * @return {@link #NETWORK_NONE} -1, {@link #NETWORK_MOBILE} 0 or {@link #NETWORK_WIFI} 1
     */
    public static int getNetworkState() {
        return getNetworkState(BaseLibConfig.getContext());
    }

    /**
     * 是否为 WiFi，用作 is_wifi 参数
     *
     * @return 1 on WiFi, otherwise 0
     */
    public static int getNetworkType(Context context) {
        return getNetworkState(context) == NETWORK_WIFI ? 1 : 0;
    }

    /**
     * @return true when the HTTP status is 2xx
     */
    public static boolean isSuccessful(Response<?> response) {
        return response != null && response.isSuccessful();
    }

    private static int getNetworkState(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NETWORK_NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Ethernet counts like WiFi: neither is metered in the usual sense.
        if (info.getType() == ConnectivityManager.TYPE_WIFI
                || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NETWORK_WIFI;
        }
        return NETWORK_MOBILE;
    }
}
