/*
 * Joins a WiFi network given its SSID, password and cipher type, using the context and the system
 * WifiManager held by each instance. Below Android 10, connect builds a WifiConfiguration, adds it
 * and enables it. From Android 10 it registers a network suggestion and opens the system WiFi
 * panel. The result reports only whether the request was accepted, not whether the device joined.
 */
package com.solletia.component.utils;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.provider.Settings;

import java.util.Collections;

/**
 * 连接指定 WiFi，如扫描 WIFI: 二维码后
 */
public class WifiUtil {

    /**
     * 加密方式
     */
    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS
    }

    private final Context mContext;
    private final WifiManager mWifiManager;

    public WifiUtil(Context context) {
        mContext = context;
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 连接 WiFi
     * <p>
     * Before Android 10 the network is added and joined directly. From Android 10 apps may only
     * suggest a network, so it is suggested and the system WiFi panel is opened for the user.
     *
     * @return true if the connection was started or the suggestion accepted
     */
    @SuppressWarnings("deprecation")
    public boolean connect(String ssid, String password, WifiCipherType type) {
        if (mWifiManager == null || ssid == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return suggest(ssid, password, type);
        }
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
        WifiConfiguration config = createConfig(ssid, password, type);
        int networkId = mWifiManager.addNetwork(config);
        // addNetwork returns -1 when the configuration is rejected.
        if (networkId == -1) {
            return false;
        }
        // Passing true to enableNetwork disables the other configured networks so this one is
        // tried; reconnect then starts the attempt, and both must succeed for true.
        return mWifiManager.enableNetwork(networkId, true) && mWifiManager.reconnect();
    }

    private boolean suggest(String ssid, String password, WifiCipherType type) {
        WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(ssid);
        // WEP cannot be suggested; it falls through to an open-network suggestion and the panel.
        if (type == WifiCipherType.WIFICIPHER_WPA && password != null) {
            builder.setWpa2Passphrase(password);
        }
        // The suggestion list holds a single entry. The panel opens whatever the status, so the
        // user can still pick a network.
        int status = mWifiManager.addNetworkSuggestions(Collections.singletonList(builder.build()));
        Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A rejected or duplicate suggestion returns a status other than success, giving false.
        return status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS;
    }

    @SuppressWarnings("deprecation")
    private WifiConfiguration createConfig(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes a text SSID and keys wrapped in double quotes; e.g. home is
        // stored as "home" with the quotes.
        config.SSID = "\"" + ssid + "\"";
        switch (type) {
            case WIFICIPHER_WEP:
                config.hiddenSSID = true;
                config.wepKeys[0] = "\"" + password + "\"";
                // Shared-key and open authentication are both allowed, with key management NONE as
                // WEP uses; key slot 0 holds the key and is used to transmit.
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.wepTxKeyIndex = 0;
                break;
            case WIFICIPHER_WPA:
                config.preSharedKey = "\"" + password + "\"";
                config.hiddenSSID = true;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                config.status = WifiConfiguration.Status.ENABLED;
                break;
            case WIFICIPHER_NOPASS:
            default:
                // Open networks use key management NONE and no key.
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return config;
    }
}
