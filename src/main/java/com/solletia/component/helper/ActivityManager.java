package com.solletia.component.helper;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity 栈管理
 * <p>
 * Holds weak references to the app's open activities in start order: index 0 is the bottom of
 * the stack and the last element is the foreground page. Entries are added and removed from the
 * activity lifecycle callbacks; a reference may already be cleared when read.
 */
public class ActivityManager {

    private static Stack<WeakReference<AppCompatActivity>> activityStack = new Stack<>();

    private static ActivityManager instance;

    private ActivityManager() {
    }

    /**
     * 单例
     */
    public static ActivityManager create() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * @return the live stack itself, never null; the last element is the top page
     */
    public static Stack<WeakReference<AppCompatActivity>> getAllActivity() {
        return activityStack;
    }

    /**
     * @return 栈中的页面数量，包括已被回收的引用
     */
    public int getCount() {
        return activityStack.size();
    }

    /**
     * 添加 Activity 到栈顶
     */
    public void addActivity(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 从栈中移除 Activity，同时清理已被回收的引用
     */
    public void removeActivity(Activity activity) {
        Iterator<WeakReference<AppCompatActivity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            AppCompatActivity item = iterator.next().get();
            if (item == null || item == activity) {
                iterator.remove();
            }
        }
    }

    /**
     * 获取当前 Activity（栈顶）
     *
     * @return null when the stack is empty or the top reference was collected
     */
    public Activity getCurrentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement().get();
    }

    /**
     * 获取栈顶下一层的 Activity
     *
     * @return the page just below the top, null if there is none or it was collected
     */
    public Activity getCurrentNextLevelActivity() {
        if (activityStack.size() < 2) {
            return null;
        }
        return activityStack.get(activityStack.size() - 2).get();
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        // A copy is walked because finishing may call back into removeActivity.
        for (WeakReference<AppCompatActivity> reference : new ArrayList<>(activityStack)) {
            finish(reference.get());
        }
        activityStack.clear();
    }

    /**
     * 结束除栈顶外的所有 Activity
     */
    public void finishAllBottomActivities() {
        if (activityStack.isEmpty()) {
            return;
        }
        WeakReference<AppCompatActivity> top = activityStack.lastElement();
        for (int i = activityStack.size() - 2; i >= 0; i--) {
            WeakReference<AppCompatActivity> reference = activityStack.get(i);
            finish(reference.get());
        }
        activityStack.clear();
        activityStack.add(top);
    }

    /**
     * 结束除指定类型外的所有 Activity
     *
     * @param cls pages of exactly this class stay open
     */
    public void finishOthersActivity(Class<?> cls) {
        Iterator<WeakReference<AppCompatActivity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            AppCompatActivity activity = iterator.next().get();
            if (activity == null) {
                iterator.remove();
            } else if (!activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    private void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
