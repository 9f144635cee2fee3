/*
 * Runs base initialization on JobIntentService's background worker. start() enqueues an intent
 * that carries the init action, and onHandleWork checks for that action. It gives the worker
 * thread a Looper if it has none, runs performInit, and marks BaseApplication as initialized. It
 * then drains the Looper and returns.
 */
package com.solletia.componentservice.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.solletia.componentservice.application.BaseApplication;

/**
 * @desc 初始化服务
 */

public class InitializeBaseService extends JobIntentService {
    private static final String ACTION_INIT_BASE = "com.mitano.hunbohui.service.action.INIT_BASE";

    private static final int availableBitmapMemoryPercent = 8;
    /**
     * Job id passed to enqueueWork, and JobIntentService expects the same id on every enqueue for
     * this class.
     */
    private static final int JOB_ID = 101;

    public InitializeBaseService() {}

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (action.equals(ACTION_INIT_BASE)) {
            // A worker thread has no Looper by default, and without this prepare, myLooper() would
            // return null at the quitSafely call below.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            performInit();
            // The flag is set only after performInit returns, so anyone reading baseInitialized
            // sees true only once init has run.
            BaseApplication.getInstance().baseInitialized = true;
            // Messages already due are still handled, then loop() returns.
            Looper.myLooper().quitSafely();
            Looper.loop();
        }
    }

    /**
     * Starts this service to perform the base initialization. If
     * the service is already performing a task this action will be queued.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeBaseService.class);
        intent.setAction(ACTION_INIT_BASE);
        enqueueWork(context, InitializeBaseService.class, JOB_ID, intent);
    }

    private void performInit() {
    }

    private boolean isDebug() {
        // Non-zero only when the FLAG_DEBUGGABLE bit is set in the app's flags, meaning the build
        // is debuggable.
        return 0 != (this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

}
