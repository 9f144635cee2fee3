// Stand-in for the JD Kepler SDK (com.kepler.jd; a vendor ad/affiliate service that cannot be had here): initialisation fails and the JD app is never installed.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/** Entry point of the Kepler SDK. The JD service and app are absent here. */
public final class KeplerApiManager {

    /** OpenAppAction status: the JD app is not installed. */
    private static final int STATUS_NO_JD_APP = 3;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private KeplerApiManager() {
    }

    /** Starts the SDK; the listener is told on the main thread that it failed. */
    public static void asyncInitSdk(Application application, String appKey, String secretKey, String androidId,
            IOaidCallBck oaidCallBack, final AsyncInitListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onFailure("The JD Kepler service is not available"));
        }
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    /** Opens a JD page in the JD app; the action is told (main thread) that the app is not installed. */
    public KelperTask openAppWebViewPage(Context context, final String url, KeplerAttachParameter parameter,
            final OpenAppAction action) {
        final KelperTask task = new KelperTask();
        if (action != null) {
            MAIN.post(() -> {
                if (!task.isCancel()) {
                    action.onStatus(STATUS_NO_JD_APP, url);
                }
            });
        }
        return task;
    }
}
