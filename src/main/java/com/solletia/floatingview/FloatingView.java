/*
 * Keeps a single registry of floating views keyed by tag and moves each one into the content frame
 * of whichever activity resumes. Builder calls fill one pending entry, add() files it in the map
 * and attaches it to the current activity, and the first add registers application-wide lifecycle
 * callbacks that attach entries on every resume and detach them on every pause or destroy. Each
 * entry records the page its view sits on, and detach acts only for that page.
 */
package com.solletia.floatingview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solletia.component.helper.ActivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用内悬浮窗管理（直播状态、直播回放、任务倒计时、站内通知）。
 * <p>
 * Build one view with customView, then layoutParams / setFilter / canTouchMove / listener /
 * addOnPagerChangeListener, and add() it. Views are kept by tag (views given without a tag share a
 * default one; a new view under a tag in use replaces the old). A view follows the user: it is
 * put on each page as that page resumes, if the page passes its filter, and taken off when the
 * page pauses; remove(tag) ends it.
 */
public class FloatingView {

    private static final String DEFAULT_TAG = "floating_view_default";

    /**
     * Insertion order is kept, and add() removes before it puts, so a re-added tag moves to the
     * end; attach(Activity) adds views to a page in this order, later ones drawing on top.
     */
    private final Map<String, Entry> mEntries = new LinkedHashMap<>();
    /**
     * 正在构建、尚未 add 的悬浮窗
     */
    private Entry mBuilding;
    /**
     * Set only after registration succeeds, so callbacks are registered at most once and a context
     * that is not an Application leaves the next add to try again.
     */
    private boolean mLifecycleRegistered;

    private FloatingView() {
    }

    public static FloatingView get() {
        return Holder.INSTANCE;
    }

    /**
     * 使用默认 tag
     */
    public FloatingView customView(View view) {
        return customView(view, DEFAULT_TAG);
    }

    /**
     * A plain view is put into a draggable FloatingMagnetView; a magnet view is used as it is.
     */
    public FloatingView customView(View view, String tag) {
        BaseMagnetView magnetView;
        if (view instanceof BaseMagnetView) {
            magnetView = (BaseMagnetView) view;
        } else {
            FloatingMagnetView container = new FloatingMagnetView(view.getContext());
            // A view can have only one parent, so a plain view is taken out of its current parent
            // before it is wrapped.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            magnetView = container;
        }
        mBuilding = new Entry(tag == null ? DEFAULT_TAG : tag, magnetView);
        return this;
    }

    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        // Builder calls before customView or after add() find no pending entry and do nothing.
        if (mBuilding != null) {
            mBuilding.params = params;
        }
        return this;
    }

    /**
     * @param isFilter         true 时不在 filterActivities 列出的页面上显示
     * @param filterActivities 页面类的简单名
     */
    public FloatingView setFilter(boolean isFilter, String[] filterActivities) {
        if (mBuilding != null) {
            // Here the list is always an exclusion list: isFilter false leaves it empty, and an
            // empty exclusion list shows the view on every page.
            mBuilding.canSee = false;
            mBuilding.activities = isFilter && filterActivities != null
                    ? Arrays.asList(filterActivities) : new ArrayList<>();
        }
        return this;
    }

    /**
     * @param canSee     true 时只在 activities 列出的页面上显示，false 时在这些页面上不显示
     * @param tag        悬浮窗的 tag
     * @param activities 页面类的简单名
     */
    public FloatingView setFilter(boolean canSee, String tag, String... activities) {
        if (mBuilding != null) {
            mBuilding.canSee = canSee;
            // Example: canSee true with MainActivity listed shows the view only there; canSee true
            // with no names shows it nowhere.
            mBuilding.activities = activities == null ? new ArrayList<>() : Arrays.asList(activities);
        }
        return this;
    }

    /**
     * 是否可以拖动（仅对 FloatingMagnetView 有效）
     */
    public FloatingView canTouchMove(boolean canTouchMove) {
        // BaseMagnetView itself has no such setter, so for any other view type the flag is
        // dropped.
        if (mBuilding != null && mBuilding.view instanceof FloatingMagnetView) {
            ((FloatingMagnetView) mBuilding.view).setTouchMove(canTouchMove);
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener listener) {
        if (mBuilding != null) {
            mBuilding.view.setMagnetViewListener(listener);
        }
        return this;
    }

    /**
     * 悬浮窗每次挂到页面上、从页面取下时回调
     */
    public FloatingView addOnPagerChangeListener(OnPagerChangeListener listener) {
        if (mBuilding != null && listener != null) {
            mBuilding.pagerListeners.add(listener);
        }
        return this;
    }

    /**
     * 登记正在构建的悬浮窗，并挂到当前页面上（若该页面可见）
     */
    public FloatingView add() {
        Entry entry = mBuilding;
        mBuilding = null;
        if (entry == null) {
            return this;
        }
        registerLifecycle(entry.view.getContext());
        // Any view already filed under this tag is taken off its page and gets onRemove before the
        // new one takes the slot.
        remove(entry.tag);
        mEntries.put(entry.tag, entry);
        Activity current = ActivityManager.create().getCurrentActivity();
        // A finishing activity is skipped; the view appears on the next page that resumes instead.
        if (current != null && !current.isFinishing()) {
            attach(entry, current);
        }
        return this;
    }

    /**
     * 把所有悬浮窗挂到 activity 上（符合各自过滤条件的）
     */
    public FloatingView attach(Activity activity) {
        if (activity == null) {
            return this;
        }
        // Loops over a copy because pager listeners run inside attach and may call remove, which
        // changes the map; containsValue then skips entries removed earlier in the same loop.
        for (Entry entry : new ArrayList<>(mEntries.values())) {
            if (mEntries.containsValue(entry)) {
                attach(entry, activity);
            }
        }
        return this;
    }

    /**
     * 移除默认 tag 的悬浮窗
     */
    public FloatingView remove() {
        return remove(DEFAULT_TAG);
    }

    public FloatingView remove(String tag) {
        Entry entry = mEntries.remove(tag);
        if (entry != null) {
            detach(entry, null);
            // onRemove comes after detach, so the view is already off its page and its pager
            // listeners have had detach.
            entry.view.onRemove();
        }
        return this;
    }

    /**
     * 移除 tag 以 prefix 开头的所有悬浮窗
     */
    public FloatingView removeStarWith(String prefix) {
        if (prefix == null) {
            return this;
        }
        // Copy of the keys, as remove changes the map; with prefix live_, tags live_1 and live_2
        // go and task stays.
        for (String tag : new ArrayList<>(mEntries.keySet())) {
            if (tag.startsWith(prefix)) {
                remove(tag);
            }
        }
        return this;
    }

    private void registerLifecycle(Context context) {
        if (mLifecycleRegistered || context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new PageCallbacks());
            mLifecycleRegistered = true;
        }
    }

    private static boolean isVisibleOn(Entry entry, Activity activity) {
        // Matches simple class names only, while onShow and onDissMiss receive the
        // package-qualified name from getName.
        boolean listed = entry.activities.contains(activity.getClass().getSimpleName());
        // canSee true shows the view only on listed pages; canSee false shows it everywhere except
        // listed pages.
        return entry.canSee ? listed : !listed;
    }

    private void attach(Entry entry, Activity activity) {
        if (!isVisibleOn(entry, activity)) {
            return;
        }
        FrameLayout container = activity.findViewById(android.R.id.content);
        if (container == null) {
            return;
        }
        BaseMagnetView view = entry.view;
        // Already on this page: repeated resumes don't add it again or fire onShow and the pager
        // listeners twice.
        if (view.getParent() == container) {
            return;
        }
        // Still on another page's frame, it is pulled off there first; that page gets no detach
        // callbacks from this path.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, containerParams(entry.params));
        entry.activity = activity;
        view.onShow();
        if (view instanceof FloatingMagnetView) {
            ((FloatingMagnetView) view).onShow(activity.getClass().getName());
        }
        for (OnPagerChangeListener listener : new ArrayList<>(entry.pagerListeners)) {
            listener.attach(activity);
        }
    }

    /**
     * FrameLayout params are used as given, margin params keep their margins, other params keep
     * only width and height, and null gives a wrap_content view in the bottom-end corner.
     */
    private static FrameLayout.LayoutParams containerParams(ViewGroup.LayoutParams params) {
        if (params instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) params;
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        if (params != null) {
            return new FrameLayout.LayoutParams(params);
        }
        FrameLayout.LayoutParams defaultParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        defaultParams.gravity = Gravity.BOTTOM | Gravity.END;
        return defaultParams;
    }

    /**
     * @param activity 只从该页面取下；null 表示不论挂在哪个页面都取下
     */
    private void detach(Entry entry, Activity activity) {
        // Example: a view on page B ignores the pause of page A; passing null takes the view down
        // from whatever page holds it.
        if (entry.activity == null || (activity != null && entry.activity != activity)) {
            return;
        }
        Activity from = entry.activity;
        entry.activity = null;
        if (entry.view.getParent() != null) {
            ((ViewGroup) entry.view.getParent()).removeView(entry.view);
        }
        if (entry.view instanceof FloatingMagnetView) {
            ((FloatingMagnetView) entry.view).onDissMiss(from.getClass().getName());
        }
        for (OnPagerChangeListener listener : new ArrayList<>(entry.pagerListeners)) {
            listener.detach(from);
        }
    }

    private class PageCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            attach(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Copy of the values, since detach runs pager listeners that may call remove.
            for (Entry entry : new ArrayList<>(mEntries.values())) {
                detach(entry, activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (Entry entry : new ArrayList<>(mEntries.values())) {
                detach(entry, activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    public interface OnPagerChangeListener {
        /**
         * 悬浮窗挂到 activity 上
         */
        void attach(Activity activity);

        /**
         * 悬浮窗从 activity 上取下
         */
        void detach(Activity activity);
    }

    /**
     * One registered view with its filter, layout params and pager listeners; activity is the page
     * the view sits on now, or null.
     */
    private static class Entry {
        final String tag;
        final BaseMagnetView view;
        final List<OnPagerChangeListener> pagerListeners = new ArrayList<>();
        List<String> activities = new ArrayList<>();
        /**
         * False with the empty list means the view shows on every page until setFilter is called.
         */
        boolean canSee;
        ViewGroup.LayoutParams params;
        Activity activity;

        Entry(String tag, BaseMagnetView view) {
            this.tag = tag;
            this.view = view;
        }
    }

    private static class Holder {
        private static final FloatingView INSTANCE = new FloatingView();
    }
}
