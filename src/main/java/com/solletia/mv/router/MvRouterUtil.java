package com.solletia.mv.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.helper.ActivityManager;
import com.solletia.invitation.inv.ui.activity.InvTemplatePreviewActivity;
import com.solletia.invitation.inv.ui.activity.InvitationShareActivity;
import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public class MvRouterUtil {

    /**
     * Scans from index 0 upward and acts on the first alive InvTemplatePreviewActivity it meets.
     * It returns true only when the entry one slot below is alive and has been started, and false
     * otherwise. For a preview at index 3, the activity at index 2 is relaunched. For a preview at
     * index 1, the index > 0 check rejects slot 0 and the scan goes on.
     */
    public static boolean goBack(Context context) {
        Stack<WeakReference<AppCompatActivity>> activityStack = ActivityManager.getAllActivity();
        for(int i = 0; i < activityStack.size(); i ++) {
            AppCompatActivity activity = activityStack.get(i).get();
            if(activity != null && activity instanceof InvTemplatePreviewActivity) {
                int index = i - 1;
                if(index > 0) {
                    AppCompatActivity otherActivity = activityStack.get(index).get();
                    if(otherActivity != null) {
                        Intent intent = new Intent(context, otherActivity.getClass());
                        // CLEAR_TOP with SINGLE_TOP brings the existing instance forward and
                        // removes the activities above it instead of creating a copy. NEW_TASK
                        // lets a non-activity context start it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Simple class names are mapped to router paths, and the first alive activity in iterator
     * order whose simple name is a key wins. Names are compared without their package, so any
     * class simply named WebviewActivity matches.
     */
    public static void payFailJump(Activity activity) {
        Stack<WeakReference<AppCompatActivity>> activityStack = ActivityManager.getAllActivity();
        boolean isFind = false;
        Map<String, String> map = new ArrayMap<>();
        map.put("WebviewActivity", "/webview/WebviewActivity");
        map.put(InvTemplatePreviewActivity.class.getSimpleName(), "/hbh_inv/invitation/TemplatePreviewActivity");
        map.put(InvitationShareActivity.class.getSimpleName(), "/hbh_inv/invitation/InvitationShareActivity");
        map.put(WeddingDayActivity.class.getSimpleName(), "/hbh_inv/weddingday/WeddingDayActivity");
        Iterator<WeakReference<AppCompatActivity>> iterator = activityStack.iterator();
        while(iterator.hasNext()) {
            WeakReference<AppCompatActivity> weakReference = iterator.next();
            AppCompatActivity appCompatActivity = weakReference.get();
            if(weakReference.get() != null) {
                String activityName = appCompatActivity.getClass().getSimpleName();
                if(map.containsKey(activityName)) {
                    isFind = true;
                    // The calling activity is finished before navigating, so it does not stay on
                    // top of the target. When no stack entry matches, the branch below still
                    // finishes it.
                    activity.finish();
                    ARouter.getInstance()
                            .build(map.get(activityName))
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .withBoolean("reload", true)
                            .navigation();
                    break;
                }
            }
        }
        if(!isFind) {
            activity.finish();
        }
    }

    public static String getReturnOutPath() {
        Stack<WeakReference<AppCompatActivity>> activityStack = ActivityManager.getAllActivity();
        Map<String, String> map = new ArrayMap<>();
        map.put("WebviewActivity", "ciw://wap");
        map.put(InvTemplatePreviewActivity.class.getSimpleName(), "ciw://mv/template-detail");
        map.put(InvitationShareActivity.class.getSimpleName(), "ciw://invitation/share");
        map.put(WeddingDayActivity.class.getSimpleName(), "ciw://mv/home");
        Iterator<WeakReference<AppCompatActivity>> iterator = activityStack.iterator();
        while(iterator.hasNext()) {
            WeakReference<AppCompatActivity> weakReference = iterator.next();
            AppCompatActivity appCompatActivity = weakReference.get();
            if(weakReference.get() != null) {
                String activityName = appCompatActivity.getClass().getSimpleName();
                if(map.containsKey(activityName)) {
                    return map.get(activityName);
                }
            }
        }
        return "";
    }

}
