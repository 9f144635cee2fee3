/*
 * getChannel works out the distribution channel on its first call and caches it in sChannel, so
 * later calls touch neither the APK nor the package manager. readApkChannel opens the installed
 * APK at sourceDir as a zip and returns the suffix of the first entry name that starts with
 * CHANNEL_PREFIX. readMetaChannel is consulted only when that lookup gives null or "".
 */
package com.solletia.component.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.solletia.component.config.BaseLibConfig;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道号
 * <p>
 * The channel comes from an empty "META-INF/channel_<name>" entry written into the APK by the
 * packaging step, else from the UMENG_CHANNEL meta-data, else {@link #DEFAULT_CHANNEL}. It is read
 * once and kept in memory.
 */
public class ChannelUtil {

    private static final String CHANNEL_PREFIX = "META-INF/channel_";

    private static final String DEFAULT_CHANNEL = "official";

    /**
     * Null means not resolved yet. Once it is set, it is never cleared.
     */
    private static String sChannel;

    public static String getChannel() {
        if (sChannel == null) {
            Context context = BaseLibConfig.getContext();
            // With no context, both lookups are skipped and the default is cached for the rest of
            // the process.
            String channel = context == null ? null : readApkChannel(context);
            if (AbStringUtils.isNullOrEmpty(channel) && context != null) {
                channel = readMetaChannel(context);
            }
            sChannel = AbStringUtils.isNullOrEmpty(channel) ? DEFAULT_CHANNEL : channel;
        }
        return sChannel;
    }

    private static String readApkChannel(Context context) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(context.getApplicationInfo().sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                // Entries are scanned in zip order, and the first matching one wins, e.g.
                // "META-INF/channel_abc" gives "abc".
                String name = entries.nextElement().getName();
                if (name.startsWith(CHANNEL_PREFIX)) {
                    return name.substring(CHANNEL_PREFIX.length());
                }
            }
        } catch (IOException e) {
            // An unreadable APK gives null, which sends getChannel on to the meta-data.
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return with a found channel.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    private static String readMetaChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object value = metaData.get("UMENG_CHANNEL");
                // The meta-data value may be any type. String.valueOf turns an integer 100 into
                // "100".
                return value == null ? null : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
