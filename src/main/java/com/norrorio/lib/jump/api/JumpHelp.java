package com.norrorio.lib.jump.api;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.core.Warehouse;
import com.norrorio.lib.jump.api.template.IRouteGroup;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Entry of the jump library: registers the link tables and opens ciw:// links through them.
 */
public class JumpHelp {

    private static final String TAG = "JumpHelp";
    /** Package of the generated link tables. */
    public static final String TABLE_PACKAGE = "com.norrorio.jump";
    /** Simple-name prefix of the generated link tables. */
    public static final String TABLE_PREFIX = "JumpHelp_";

    private static boolean sInit = false;

    private JumpHelp() {
    }

    /**
     * Finds every com.norrorio.jump.JumpHelp_* table in the app and loads its links into
     * {@link Warehouse#sMap}. Runs once; later calls do nothing. A table that cannot be
     * created is logged and skipped.
     */
    public static synchronized void init(Application application) {
        if (sInit) {
            return;
        }
        Set<String> classNames;
        try {
            classNames = ClassUtils.getFileNameByPackageName(application, TABLE_PACKAGE);
        } catch (Exception e) {
            Log.e(TAG, "init: scan " + TABLE_PACKAGE + " failed", e);
            return;
        }
        String prefix = TABLE_PACKAGE + "." + TABLE_PREFIX;
        for (String className : classNames) {
            // Inner classes (the anonymous callbacks) share the prefix, so they are skipped.
            if (!className.startsWith(prefix) || className.contains("$")) {
                continue;
            }
            try {
                Object table = Class.forName(className).getConstructor().newInstance();
                if (table instanceof IRouteGroup) {
                    ((IRouteGroup) table).loadInto(Warehouse.sMap);
                }
            } catch (Exception e) {
                Log.e(TAG, "init: load " + className + " failed", e);
            }
        }
        sInit = true;
    }

    /**
     * Opens a ciw:// link. The part before "?" picks the handler; the query, split on "&" into
     * name=value pairs (values URL-decoded), is handed to it as parameters. A link with no
     * handler opens the 404 page carrying the link.
     *
     * @return true when a handler was found
     */
    public static boolean navigation(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        link = link.trim();
        String path = link;
        String query = null;
        int index = link.indexOf('?');
        if (index >= 0) {
            path = link.substring(0, index);
            query = link.substring(index + 1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String json = null;
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            if (query.contains("{")) {
                json = query.substring(query.indexOf('{'));
            } else {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq <= 0 || eq == pair.length() - 1) {
                        continue;
                    }
                    String value = pair.substring(eq + 1);
                    try {
                        value = URLDecoder.decode(value, "utf-8");
                    } catch (Exception e) {
                        Log.e(TAG, "navigation: decode " + value + " failed");
                    }
                    params.put(pair.substring(0, eq), value);
                }
            }
        }
        JumpCallback callback = Warehouse.sMap.get(path);
        if (callback == null) {
            ARouter.getInstance().build("/bbs/404").withString("ciw_link", link).navigation();
            return false;
        }
        callback.process(json, params);
        return true;
    }
}
