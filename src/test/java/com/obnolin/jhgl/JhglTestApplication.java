package com.obnolin.jhgl;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The older program's Application as its start runs it here: the backend stand-in's address (under /jhgl) is the
 * base_url setting in prefs userInfo, the one the About screen's hidden switch writes, before MyApplication reads it.
 * The package the test host installs comes from the build's one resource package, whose manifest is the current
 * program's; the older program's version and application meta-data are set from its own manifest
 * (jhgl/AndroidManifest.xml on the test class path), as an install of it would report them.
 */
public class JhglTestApplication extends MyApplication {

    @Override
    public void onCreate() {
        String backend = System.getProperty("hbh.base.url");
        if (backend != null) {
            getSharedPreferences("userInfo", MODE_PRIVATE).edit().putString("base_url", backend + "jhgl").commit();
        }
        olderManifest();
        // the phone's storage is mounted, so the program keeps its files there (the test host's own folder), not under /data
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }

    private void olderManifest() {
        String xml;
        try (InputStream in = JhglTestApplication.class.getClassLoader().getResourceAsStream("jhgl/AndroidManifest.xml")) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PackageInfo info = Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.versionName = attribute(xml, "android:versionName");
        info.versionCode = Integer.parseInt(attribute(xml, "android:versionCode"));
        Bundle meta = new Bundle();
        Matcher m = Pattern.compile("<meta-data android:name=\"([^\"]+)\" android:value=\"([^\"]*)\"")
                .matcher(xml.substring(0, xml.indexOf("<activity")));
        while (m.find()) {
            meta.putString(m.group(1), m.group(2));
        }
        info.applicationInfo.metaData = meta;
    }

    private static String attribute(String xml, String name) {
        Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(xml);
        if (!m.find()) throw new IllegalStateException(name);
        return m.group(1);
    }
}
