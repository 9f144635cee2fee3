/*
 * Requests the draw-over-other-apps permission through an activity and reports the result to every
 * listener that asked in the meantime. request() answers at once when the permission is already
 * held. Otherwise it queues the listener in the shared static list and starts this activity only
 * for the first waiter. onCreate opens the system overlay settings page. When that page returns,
 * or cannot be opened, deliverResult re-checks the permission, notifies the queue and finishes.
 */
package com.solletia.live.widget.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请悬浮窗权限的透明页面：打开系统“在其他应用上层显示”的设置页，返回后把结果交给所有等待中的
 * PermissionListener，然后关闭自己。
 */
public class FloatActivity extends Activity {

    private static final int REQUEST_OVERLAY = 756;

    private static final List<PermissionListener> sListeners = new ArrayList<>();

    /**
     * 申请悬浮窗权限；已有权限时直接回调成功，申请进行中时只登记回调
     */
    public static synchronized void request(Context context, PermissionListener listener) {
        if (PermissionUtil.hasPermission(context)) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        // A non-empty queue means an activity started by an earlier call has not delivered yet, so
        // the new listener only joins the queue and gets that same result.
        boolean requesting = !sListeners.isEmpty();
        if (listener != null) {
            sListeners.add(listener);
        }
        if (requesting) {
            return;
        }
        Intent intent = new Intent(context, FloatActivity.class);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_OVERLAY);
                // The result arrives later through onActivityResult; falling through means the
                // settings page could not be shown, so the current state is reported right away.
                return;
            } catch (Exception e) {
                LogUtil.e("open overlay permission setting failed: " + e);
            }
        }
        deliverResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY) {
            deliverResult();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面在拿到结果前被关闭时，按当前权限状态回调，不让等待中的申请一直挂着
        notifyListeners(PermissionUtil.hasPermission(this));
    }

    private void deliverResult() {
        notifyListeners(PermissionUtil.hasPermission(this));
        finish();
    }

    private static void notifyListeners(boolean granted) {
        List<PermissionListener> listeners;
        synchronized (FloatActivity.class) {
            // The queue is copied and cleared under the same lock request() uses, and callbacks
            // run outside it. A second call from onDestroy after deliverResult finds the queue
            // empty and calls nobody.
            listeners = new ArrayList<>(sListeners);
            sListeners.clear();
        }
        LogUtil.d("overlay permission " + (granted ? "granted" : "denied"));
        for (PermissionListener listener : listeners) {
            if (granted) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
    }
}
