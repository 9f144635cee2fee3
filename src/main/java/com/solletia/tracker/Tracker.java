/*
 * Builds analytics events for an Android app and hands each one to TrackerUtils.trackEvent. It
 * covers page appear and disappear logs with time on page, clicks on tagged views, and actions
 * reported by hand. Callers share one instance that holds the configuration set through its
 * setters, and initialize registers an activity lifecycle callback unless the mode is DISABLE. A
 * page name starts as the activity's name and is narrowed to a visible fragment or child fragment
 * whose on-screen rectangle contains the clicked view. getPageName(View) stores that fragment in
 * currentFragment, which the click methods read right after the call to pick page ids. Each
 * page_appear event is also kept in a static field so the three-argument directBuryingPoint can
 * reuse its page fields.
 */
package com.solletia.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.base.BaseDialogFragment;
import com.solletia.component.base.BaseFragment;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.lifecycle.ITrackerContext;
import com.solletia.tracker.lifecycle.ITrackerIgnore;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.TrackerActivityLifeCycle;
import com.solletia.tracker.service.TrackerService;
import com.solletia.tracker.utils.TrackerUtils;
import com.solletia.tracker.vo.TrackerEvent;
import com.solletia.tracker.vo.TrackerMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Callers normally go through getInstance, but the constructor is public too. collectPageData
 * reads the view id from the shared instance, not from the instance it runs on.
 */
public class Tracker {

    /**
     * Created only when initialize runs with tracking enabled. While it is null, onHiddenChanged
     * and setUserVisibleHint return without doing anything.
     */
    private TrackerActivityLifeCycle mTrackerActivityLifeCycle = null;

    /**
     * viewId is the first argument of every TrackerEvent built here, so one value set with
     * setViewId tags all events. The other four are only stored and returned.
     */
    private String viewId, currentPageId, appName, baseUrl, activeType;

    /**
     * isDisable compares only against DISABLE, so any other value, including null, leaves tracking
     * on.
     */
    private TrackerMode trackerMode;
    private Map<String, String> pageMap;
    private int actionIndex;

    /**
     * Acts only on activities whose name contains one of three fixed names and that are
     * FragmentActivity instances. Every support fragment that is visible and has its user-visible
     * hint set or is resumed replaces the name, unless it is ignored, so the last match in list
     * order wins. Example: with fragments [A visible, B hidden, C visible], the result is C's page
     * name. Any other activity gets back the name passed in.
     */
    private String getPageName(String currentActivityPageName, Activity activity) {
        if ((currentActivityPageName.contains("MarryInvitationActivity") || currentActivityPageName.contains("MainTabActivity") || currentActivityPageName.contains
                ("WeddingDayActivity")) && activity instanceof FragmentActivity) {
            FragmentManager frgMgr = ((FragmentActivity) activity).getSupportFragmentManager();
            if (frgMgr != null) {
                List<Fragment> fs = frgMgr.getFragments();
                if (AbPreconditions.checkNotEmptyList(fs)) {
                    for (int i = 0; i < fs.size(); i++) {
                        Fragment frags = fs.get(i);
                        if (frags != null && frags.isVisible() && (frags.getUserVisibleHint() || frags
                                .isResumed())) {
                            // An ignored fragment leaves the name as it was, which is the activity
                            // name or the name from an earlier matching fragment.
                            if (frags instanceof ITrackerIgnore) {
                                if (!((ITrackerIgnore) frags).isIgnored()) {
                                    currentActivityPageName = getAdapterPageName(frags);
                                }
                            } else {
                                currentActivityPageName = getAdapterPageName(frags);
                            }
                        }
                    }
                }
            }
        }
        return currentActivityPageName;
    }

    public int getActionIndex() {
        return actionIndex;
    }

    public String getCurrentPageId() {
        return currentPageId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public TrackerMode getTrackerMode() {
        return trackerMode;
    }


    public Map<String, String> getPageMap() {
        return pageMap;
    }


    public String getActiveType() {
        return activeType;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public void setCurrentPageId(String currentPageId) {
        this.currentPageId = currentPageId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setTrackerMode(TrackerMode trackerMode) {
        this.trackerMode = trackerMode;
    }

    public void setPageMap(Map<String, String> pageMap) {
        this.pageMap = pageMap;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    /**
     * The JVM initializes the holder class the first time getInstance reads it, so the shared
     * instance is created once and only when first needed.
     */
    private static class HelperHolder {
        public static final Tracker helper = new Tracker();
    }

    public static Tracker getInstance() {
        return HelperHolder.helper;
    }

    public Tracker() {

    }

    public String getViewId() {
        return viewId;
    }

    /**
     * Tracker初使化
     *
     * @param context
     */
    public void initialize(ITrackerContext context) {
        // 采集器开关控制
        if (isDisable()) {
            return;
        }

        // fragment生命周期监听
        mTrackerActivityLifeCycle = new TrackerActivityLifeCycle();
        // The callback object stays in the field so the fragment visibility hooks below can reach
        // its fragment lifecycle.
        context.registerActivityLifecycleCallbacks(mTrackerActivityLifeCycle);

    }

    /**
     * 发送直接埋点
     *
     * @param trackerEvent
     * @param actionName
     * @param actionType
     * @param actionParm
     */
    public void directBuryingPoint(TrackerEvent trackerEvent, String actionName, String actionType, String actionParm, long timeOnpage) {
        if (trackerEvent != null) {
            trackerEvent.setActionId(UUID.randomUUID().toString());//随机生一个ID
            trackerEvent.setActionName(actionName);
            trackerEvent.setActionType(actionType);
            trackerEvent.setActionParm(actionParm);
            trackerEvent.setActionTime(System.currentTimeMillis() + "");
            // Zero means no duration was given, so the event keeps whatever time on page it
            // already carried.
            if (timeOnpage != 0) {
                trackerEvent.setTimeOnPage(String.valueOf(timeOnpage));
            }
            TrackerUtils.trackEvent(trackerEvent);
        }
    }

    /**
     * 发送直接埋点
     * <p>
     * 手动的方式
     *
     * @param iTrackerPage
     * @param actionName
     * @param actionParm
     * @param actionLabel
     * @param actionType
     * @param cmsPosition
     * @param cmsSpm
     */
    public void directBuryingPoint(ITrackerPage iTrackerPage, String actionName, String actionParm, String actionLabel, String actionType, String cmsPosition,
                                   String cmsSpm) {
        String pageName = iTrackerPage.getPageName();
        String pvId = iTrackerPage.getPvId();
        String pageId = iTrackerPage.getPageId();
        TrackerEvent event = new TrackerEvent().getTrackerEvent(viewId, pageId, pageName, pvId);
        event.setActionId(UUID.randomUUID().toString());//随机生一个ID
        event.setActionName(actionName);
        event.setActionType(actionType);
        event.setActionPosition(cmsPosition);
        event.setActionLabel(actionLabel);
        event.setActionSPM(cmsSpm);
        event.setActionParm(actionParm);
        event.setActionTime(System.currentTimeMillis() + "");
        TrackerUtils.trackEvent(event);
    }

    /**
     * 发送直接埋点
     * <p>
     * 手动的方式,无需使用Activity作用域
     *
     * @param iTrackerPage
     * @param actionName
     * @param actionParm
     * @param actionType
     * @param currentViewId
     */
    public void directBuryingPoint(ITrackerPage iTrackerPage, String actionName, String actionParm, String actionType, String currentViewId) {
        String pageName = iTrackerPage.getPageName();
        String pvId = iTrackerPage.getPvId();
        String pageId = iTrackerPage.getPageId();
        TrackerEvent event = new TrackerEvent().getTrackerEvent(viewId, pageId, pageName, pvId);
        event.setActionId(currentViewId);
        event.setActionName(actionName);
        event.setActionType(actionType);
        event.setActionParm(actionParm);
        event.setActionTime(String.valueOf(System.currentTimeMillis()));
        TrackerUtils.trackEvent(event);
    }

    /**
     * 发送直接埋点
     * <p>
     * 手动的方式
     * <p>
     * 默认从当前正在显示的Activity页面中,计算与之相关联的对应参数值
     */
    public void directBuryingPoint(String actionName, String actionParm, String actionLabel, String actionType, String cmsPosition, String cmsSpm) {
        // The event is dropped only when both the action name and the SPM value are null or empty.
        // Example: name "" with SPM null returns here; name "share" with SPM null goes on.
        if (filterEvent(actionName, cmsSpm)) {
            return;
        }
        // 采集器开关控制
        if (isDisable()) {
            return;
        }
        ActivityManager activityManager = ActivityManager.create();
        Activity currentActivity = activityManager.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        String currentActivityPageName = getAdapterPageName(currentActivity);
        // 以下tab事件直接使用Activity的页面名
        if (AbStringUtils.isNullOrEmpty(actionName) || !(actionName.equals("invitations_home_tab") ||
                actionName.equals("invitations_my_tab") || actionName.equals("mv_home_tab") || actionName.equals("my_works_tab"))) {
            // Runs for an empty action name and for any name other than the four tab names. Those
            // four tab events keep the current activity's own page name, even in activities that
            // host fragments.
            currentActivityPageName = getPageName(currentActivityPageName, currentActivity);
        }
        String iTrackerPageId = "";
        String iTrackerPvId = "";

        // If the activity is not an ITrackerPage, the page and pv ids stay empty and the event is
        // still sent.
        if (currentActivity instanceof ITrackerPage) {
            ITrackerPage pagesId = (ITrackerPage) currentActivity;
            iTrackerPageId = pagesId.getPageId();
            iTrackerPvId = pagesId.getPvId();
        }
        TrackerEvent event = new TrackerEvent().getTrackerEvent(viewId, iTrackerPageId, currentActivityPageName, iTrackerPvId);
        event.setActionId(UUID.randomUUID().toString());//随机生一个ID
        event.setActionName(actionName);
        event.setActionType(actionType);
        event.setActionPosition(cmsPosition);
        event.setActionLabel(actionLabel);
        event.setActionSPM(cmsSpm);
        event.setActionParm(actionParm);
        event.setActionTime(System.currentTimeMillis() + "");
        TrackerUtils.trackEvent(event);
    }

    /**
     * 记录自定义事件
     *
     * @param actionName    事件状态或事件名
     * @param actionType    事件操作类型
     * @param businessParam 自定义业务参数
     */
    public void directBuryingPoint(String actionName, String actionType, String businessParam) {
        // Reuses the event stored by the most recent page_appear and changes that same object in
        // place, so the values written here stay on it for later calls. Nothing is sent until some
        // page has logged page_appear.
        TrackerEvent event = Tracker.sTrackerEvent;
        if (event != null) {
            event.setActionName(actionName);
            event.setActionType(actionType);
            event.setActionParm(businessParam);
            event.setActionId(UUID.randomUUID().toString());//随机生一个ID
            event.setActionTime(System.currentTimeMillis() + "");
            TrackerUtils.trackEvent(event);
        }
    }

    /**
     * Does nothing unless initialize has run with tracking enabled, as the lifecycle field is
     * still null.
     */
    public void onHiddenChanged(Fragment element, boolean hidden) {
        if (mTrackerActivityLifeCycle == null) {
            return;
        }
        // The flag is inverted because the lifecycle call takes "visible", while hidden == true
        // means not visible.
        mTrackerActivityLifeCycle.getFragmentLifeCycle().onFragmentVisibilityChanged(!hidden, element);
    }

    public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
        if (mTrackerActivityLifeCycle == null) {
            return;
        }
        // The user-visible hint already means "visible", so it is passed through as is.
        mTrackerActivityLifeCycle.getFragmentLifeCycle().onFragmentVisibilityChanged(isVisibleToUser, fragment);
    }


    /**
     * 发送直接埋点
     * <p>
     * 传递view,手动的方式
     * <p>
     * 需要传递view,无需使用Activity作用域
     *
     * @param view
     * @param actionName
     * @param actionParm
     * @param actionLabel
     * @param actionType
     * @param cmsPosition
     * @param cmsSpm
     */
    public void directBuryingPoint(View view, String actionName, String actionParm, String actionLabel, String actionType, String cmsPosition, String cmsSpm) {
        if (filterEvent(actionName, cmsSpm)) {
            return;
        }

        // 采集器开关控制
        if (isDisable()) {
            return;
        }
        // This call must come before the currentFragment checks below, because it clears that
        // field and sets it to the fragment found around this view.
        String pageName = getPageName(view);
        String pvId = "";
        String pageId = "";
        Context trueContext = getTrueContext(view);
        if (currentFragment == null) {
            if (trueContext instanceof ITrackerPage) {
                pvId = ((ITrackerPage) trueContext).getPvId();
                pageId = ((ITrackerPage) trueContext).getPageId();
            }
        } else {
            if (trueContext instanceof ITrackerPage) {
                pvId = ((ITrackerPage) trueContext).getPvId();
            }

            if (currentFragment instanceof ITrackerPage) {
                pageId = ((ITrackerPage) currentFragment).getPageId();
            }
        }
        // If either id is empty, nothing is sent. For example, a view inside a fragment that is
        // not an ITrackerPage gets an empty page id and produces no event.
        if (AbStringUtils.isNullOrEmpty(pvId) || AbStringUtils.isNullOrEmpty(pageId)) {
            return;
        }
        TrackerEvent event = new TrackerEvent().getTrackerEvent(viewId, pageId, pageName, pvId);
        event.setActionId(UUID.randomUUID().toString());//随机生一个ID
        event.setActionType("tap");
        event.setActionName(actionName);
        event.setActionType(actionType);
        event.setActionPosition(cmsPosition);
        event.setActionLabel(actionLabel);
        event.setActionSPM(cmsSpm);
        event.setActionParm(actionParm);
        event.setActionTime(System.currentTimeMillis() + "");
        TrackerUtils.trackEvent(event);
    }

    /**
     * 获取控件点击信息
     *
     * @param view
     */
    public void trackView(View view, MotionEvent event, long time) {
        // Only views carrying an action-name or action-SPM tag are tracked. All other clicks
        // return here.
        if (filterEvent(view)) {
            return;
        }
        String pageName;
        String pvId;
        String pageId;
        // Views tagged as dialog clicks carry their page name, page id and pv id in their own
        // tags, so no page lookup runs. This path has no check for empty ids.
        if ("dialog_on_click".equals(view.getTag(R.id.dialog_on_click))) {
            pageName = (String) view.getTag(R.id.dialog_page_name);
            pageId = (String) view.getTag(R.id.dialog_page_id);
            pvId = (String) view.getTag(R.id.dialog_pv_id);
        } else {
            pageName = getPageName(view);
            pvId = "";
            pageId = "";
            Context trueContext = getTrueContext(view);
            // The five main-tab names keep the page name found from the view. Every other click,
            // tagged or not, goes through the fragment scan, which changes the name only for the
            // three listed activities.
            if (trueContext instanceof Activity) {
                // 主tab的点击保留当前页面名，其余从可见的fragment中获取页面名
                if (view.getTag(R.id.tracker_action_name) != null) {
                    String tabName = view.getTag(R.id.tracker_action_name).toString();
                    if (!(tabName.equals("tab_home") || tabName.equals("tab_cash") || tabName.equals("tab_ticket") || tabName.equals("tab_gonglve") || tabName.equals
                            ("tab_mine"))) {
                        pageName = getPageName(pageName, (Activity) trueContext);
                    }
                } else {
                    pageName = getPageName(pageName, (Activity) trueContext);
                }
            }

            // Both branches require the view's context to be a BaseActivity; otherwise the click
            // is not sent. The page id comes from the activity only when no fragment contains the
            // view.
            if (currentFragment == null) {
                if (trueContext instanceof BaseActivity) {
                    pageId = ((BaseActivity) trueContext).pageId;
                    pvId = ((BaseActivity) trueContext).pvId;
                } else {
                    return;
                }
            } else {
                if (trueContext instanceof BaseActivity) {
                    pvId = ((BaseActivity) trueContext).pvId;
                } else {
                    return;
                }
                // A matched fragment that is neither a BaseFragment nor a BaseDialogFragment
                // leaves the page id empty, and the check below then drops the click.
                if (currentFragment instanceof BaseFragment) {
                    pageId = ((BaseFragment) currentFragment).pageId;
                }
                if (currentFragment instanceof BaseDialogFragment) {
                    pageId = ((BaseDialogFragment) currentFragment).pageId;
                }
                if (AbStringUtils.isNullOrEmpty(pageId)) {
                    return;
                }
            }
        }
        TrackerEvent trackerEvent = new TrackerEvent().getTrackerEvent(viewId, pageId, pageName, pvId);
        trackerEvent.setActionId(UUID.randomUUID().toString());//随机生一个ID
        trackerEvent.setActionType("tap");
        // EditText extends TextView, so it must be tested first to get "input". Other TextViews
        // use their text as the label, and RadioButton and CheckBox also switch the type to
        // "choose".
        if (view instanceof EditText) {
            trackerEvent.setActionType("input");
        } else if (view instanceof TextView) {
            trackerEvent.setActionLabel(((TextView) view).getText().toString());
            if (view instanceof RadioButton || view instanceof CheckBox) {
                trackerEvent.setActionType("choose");
            }
        } else if (view instanceof Button) {
            trackerEvent.setActionLabel(((Button) view).getText().toString());
        }
        // The tags are applied in order, so a later tag overrides a value set earlier. For
        // example, if both tracker_cms_position and tracker_action_position are set, the action
        // position wins, and tracker_action_label replaces the label taken from the view's text.
        if (view.getTag(R.id.tracker_action_name) != null) {
            trackerEvent.setActionName(view.getTag(R.id.tracker_action_name).toString());
        }
        if (view.getTag(R.id.tracker_cms_position) != null) {
            trackerEvent.setActionPosition(view.getTag(R.id.tracker_cms_position).toString());
        }
        if (view.getTag(R.id.tracker_spm) != null) {
            trackerEvent.setActionSPM(view.getTag(R.id.tracker_spm).toString());
        }
        if (view.getTag(R.id.tracker_action_parm) != null) {
            trackerEvent.setActionParm(view.getTag(R.id.tracker_action_parm).toString());
        }

        if (view.getTag(R.id.tracker_action_label) != null) {
            trackerEvent.setActionLabel(view.getTag(R.id.tracker_action_label).toString());
        }
        if (view.getTag(R.id.tracker_action_type) != null) {
            trackerEvent.setActionType(view.getTag(R.id.tracker_action_type).toString());
        }
        if (view.getTag(R.id.tracker_action_position) != null) {
            trackerEvent.setActionPosition(view.getTag(R.id.tracker_action_position).toString());
        }
        if (view.getTag(R.id.tracker_action_spm) != null) {
            trackerEvent.setActionSPM(view.getTag(R.id.tracker_action_spm).toString());
        }
        // The action time is the timestamp the caller passes in, not the time this method runs.
        trackerEvent.setActionTime(time + "");
        TrackerUtils.trackEvent(trackerEvent);
    }

    /**
     * Returns true (skip) when neither tag is set. A view tagged only with tracker_spm or
     * tracker_action_parm is still skipped.
     */
    private boolean filterEvent(View view) {
        //未打tag的点击不作处理。
        return view.getTag(R.id.tracker_action_name) == null && view.getTag(R.id.tracker_action_spm) == null;
    }

    /**
     * Returns true only when both strings are null or empty. The manual methods pass the action
     * name and the SPM value here.
     */
    private boolean filterEvent(String pageName, String pageType) {
        return AbStringUtils.isNullOrEmpty(pageName) && AbStringUtils.isNullOrEmpty(pageType);
    }

    /**
     * An item click in a list is tracked exactly like a plain click on the item's view.
     */
    @SuppressWarnings("unchecked")
    public void trackAdapterView(AdapterView parent, View view, int position, long id, MotionEvent event, long time) {
        trackView(view, event, time);
    }

    /**
     * Tracker采集器是否关闭采集
     *
     * @return
     */
    private boolean isDisable() {
        return trackerMode == TrackerMode.DISABLE;
    }

    /**
     * Forwards the count to the shared TrackerService instance without storing it here.
     */
    public void setReportDataNum(int num) {
        TrackerService.getInstance().setMReportDataNum(num);
    }

    /**
     * Static, so it is shared by every Tracker instance. The key is the page object's hashCode and
     * the value pairs the page's root view hashCode with the page's simple class name. Two pages
     * whose hashCode values are equal share one entry.
     */
    public static HashMap<Integer, Pair<Integer, String>> alivePageMap = new HashMap<>();

    /**
     * The root view is the fragment's view for either fragment type, or the first child of an
     * activity's content view. Nothing is recorded when that view is null, such as for a fragment
     * whose view does not exist yet, or for any other object type.
     */
    public void addAlivePage(Object object) {
        View child = null;
        if (object instanceof Fragment) {
            child = ((Fragment) object).getView();
        } else if (object instanceof android.app.Fragment) {
            child = ((android.app.Fragment) object).getView();
        } else if (object instanceof Activity) {
            child = ((ViewGroup) ((Activity) object).getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        }
        if (child != null) {
            alivePageMap.put(object.hashCode(), new Pair<>(child.hashCode(), object.getClass().getSimpleName()));
        }
    }

    /**
     * Removes the entry by hashCode, so the object must report the same hashCode it had when it
     * was added.
     */
    public void removeAlivePage(Object object) {
        if (object != null) {
            alivePageMap.remove(object.hashCode());
        }
    }

    /**
     * Activity is itself a ContextThemeWrapper, so it is checked first to keep it as it is. Any
     * other themed wrapper is unwrapped by one level, which maps a view built with a themed
     * context around an activity back to that activity.
     */
    private Context getTrueContext(View view) {
        Context context = view.getContext();

        if (context instanceof Activity) {
            context = view.getContext();
        } else if (context instanceof android.view.ContextThemeWrapper) {
            context = ((ContextThemeWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Shared between getPageName(View) and the two click methods. It is cleared at the start of
     * every lookup, so it describes only the view passed in the latest call.
     */
    private Fragment currentFragment;

    /**
     * 获取控件所在页面名
     */
    public String getPageName(View view) {
        // Cleared first so a fragment matched for an earlier view is never reported for this one.
        currentFragment = null;
        Context context = getTrueContext(view);
        String currentPageName = getAdapterPageName(context);

        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;

            Fragment matchFragment = null;
            // Takes the last fragment in the list that is visible and either user-visible or
            // resumed. The child search below, by contrast, returns the first match.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.isVisible() && (fragment.getUserVisibleHint() || fragment.isResumed())) {
                    matchFragment = fragment;
                }
            }

            // Checks the child fragment first: if the child's rectangle contains the view's
            // rectangle and the child is not ignored, the child wins. Otherwise the parent is used
            // if its rectangle contains the view and it is not ignored. If neither applies, the
            // activity name stays and currentFragment stays null. Example: a view at
            // (0,100)-(100,150) inside a child at (0,80)-(1080,1800) takes the child's name.
            if (matchFragment != null) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                Rect rectFragment = new Rect();
                // A fragment can pass the visibility test while getView() returns null. The
                // exception then falls back to the activity name with no fragment recorded.
                try {
                    matchFragment.getView().getGlobalVisibleRect(rectFragment);
                } catch (NullPointerException e) {
                    return currentPageName;
                }
                Fragment matchChildFragment = findVisibleChildren(matchFragment);
                if (matchChildFragment != null) {
                    Rect rectChildFragment = new Rect();
                    try {
                        matchChildFragment.getView().getGlobalVisibleRect(rectChildFragment);
                    } catch (NullPointerException e) {
                        return currentPageName;
                    }
                    if (rectChildFragment.contains(rect)
                            && (!(matchChildFragment instanceof ITrackerIgnore) || !((ITrackerIgnore) matchChildFragment).isIgnored())) {
                        currentPageName = getAdapterPageName(matchChildFragment);
                        currentFragment = matchChildFragment;
                    } else if (rectFragment.contains(rect)) {
                        if (!(matchFragment instanceof ITrackerIgnore) || !((ITrackerIgnore) matchFragment).isIgnored()) {
                            currentPageName = getAdapterPageName(matchFragment);
                            currentFragment = matchFragment;
                        }
                    }
                } else if (rectFragment.contains(rect)) {
                    if (!(matchFragment instanceof ITrackerIgnore) || !((ITrackerIgnore) matchFragment).isIgnored()) {
                        currentPageName = getAdapterPageName(matchFragment);
                        currentFragment = matchFragment;
                    }
                }
            }
        }
        return currentPageName;
    }

    /**
     * 获取页面名
     *
     * @param obj
     * @return
     */
    private String getAdapterPageName(Object obj) {
        // Uses the ITrackerPage name if it is not null, then the canonical class name, then the
        // binary name. Anonymous and local classes have no canonical name, so for an anonymous
        // subclass the result ends in a form like "$1".
        String pageName = null;
        if (obj instanceof ITrackerPage) {
            pageName = ((ITrackerPage) obj).getPageName();
        }

        if (pageName == null) {
            pageName = obj.getClass().getCanonicalName();
        }

        if (pageName == null) {
            pageName = obj.getClass().getName();
        }
        return pageName;
    }

    /**
     * Returns the first {@link Fragment} that is a child of the given parent
     * fragment, not hidden, and that is resumed or visible to the user.
     * If no such fragment is found, null is returned.
     *
     * @param parentFragment the instance of Fragment to find the visible child
     */
    private Fragment findVisibleChildren(Fragment parentFragment) {
        // Tests !isHidden() rather than isVisible(), and returns the first match from the child
        // fragment manager's list.
        List<Fragment> fragments = parentFragment.getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && !fragment.isHidden()
                    && (fragment.getUserVisibleHint() || fragment.isResumed())) {
                return fragment;
            }
        }
        return null;
    }

    public void trackActivityPageLog(Activity activity, String actionType) {
        // Activities send "{}" as the default business parameters. The fragment and dialog
        // variants pass null, so only an object's own business JSON can fill theirs.
        trackPageLog(activity, actionType, "{}");
    }

    public void trackFragmentPageLog(Fragment fragment, String actionType) {
        trackPageLog(fragment, actionType, null);
    }

    public void trackDialogPageLog(Dialog dialog, String actionType) {
        trackPageLog(dialog, actionType, null);
    }

    public void trackDialogPageLog(Dialog dialog, String actionType, String businessParams) {
        trackPageLog(dialog, actionType, businessParams);
    }

    public void trackDialogPageLog(Dialog dialog, String actionType, HashMap stringMap) {
        // With a null map, nothing is logged at all.
        if (stringMap != null) {
            trackPageLog(dialog, actionType, new JSONObject(stringMap).toString());
        }
    }

    /**
     * The order of steps matters: filterPage decides whether to log, collectPageData fills the
     * page fields, time and duration, then commonData sets the name to the action type, the type
     * to "page" and a random id. A page_appear event is kept for reuse before it is sent.
     */
    private void trackPageLog(Object obj, String actionType, String businessParams) {
        if (filterPage(obj)) {
            TrackerEvent trackerEvent = collectPageData(obj, actionType, businessParams);
            commonData(trackerEvent, actionType);
            if ("page_appear".equals(actionType)) {
                sTrackerEvent = trackerEvent;
            }
            TrackerUtils.trackEvent(trackerEvent);
        }
    }

    /**
     * Static and replaced on each page_appear. The same object is handed to trackEvent and later
     * changed in place by directBuryingPoint(String, String, String).
     */
    private static TrackerEvent sTrackerEvent;

    private void commonData(TrackerEvent event, String actionType) {
        event.setActionName(actionType);
        event.setActionType("page");
        event.setActionId(UUID.randomUUID().toString());//随机生一个ID
    }

    /**
     * Business JSON held by the page object takes priority over the argument. Example: page_appear
     * at 1000 ms stores the start time, and page_disappear at 4500 ms under the same key sets time
     * on page to "3500" and removes the entry. A disappear with no stored start adds no duration,
     * and a second appear overwrites the stored start.
     */
    private TrackerEvent specialParam(String actionType, String businessParams, String pvID, String businessParamFromObj, TrackerEvent trackerEvent) {
        if (AbStringUtils.isNullOrEmpty(businessParamFromObj)) {
            trackerEvent.setActionParm(businessParams);
        } else {
            trackerEvent.setActionParm(businessParamFromObj);
        }
        long currentTime = System.currentTimeMillis();
        if ("page_appear".equals(actionType)) {
            // 记录进入页面的时间
            activityStartTime.put(pvID, currentTime);
        } else if ("page_disappear".equals(actionType)) {
            // 离开页面时计算停留时长
            if (activityStartTime.containsKey(pvID)) {
                long spendTime = currentTime - activityStartTime.get(pvID);
                trackerEvent.setTimeOnPage(spendTime + "");
                activityStartTime.remove(pvID);
            }
        }
        trackerEvent.setActionTime(currentTime + "");
        return trackerEvent;
    }

    /**
     * Keyed by pv id plus the object's identity hash. An entry is removed only by a matching
     * page_disappear.
     */
    private HashMap<String, Long> activityStartTime = new HashMap<>();

    /**
     * Reads the page fields by concrete type. For activities, the name also goes through the
     * fragment narrowing for the three listed activities. Fragments take their pv id from a
     * hosting BaseActivity, or use an empty string. An activity that passes filterPage but is not
     * a BaseActivity gets empty name, id and business params.
     */
    private TrackerEvent collectPageData(Object obj, String actionType, String businessParams) {
        TrackerEvent trackerEvent;
        String pageName;
        String pvID;
        String pageId;
        String businessParamFromObj;
        if (obj instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) obj;
            pageName = getPageName(getAdapterPageName(baseActivity), baseActivity);
            pageId = baseActivity.pageId;
            pvID = baseActivity.pvId;
            businessParamFromObj = baseActivity.businessJson;
        } else if (obj instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) obj;
            pageName = getAdapterPageName(baseFragment);
            pageId = baseFragment.pageId;
            businessParamFromObj = baseFragment.businessJson;
            if (baseFragment.getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) baseFragment.getActivity();
                pvID = activity.pvId;
            } else {
                pvID = "";
            }
        } else if (obj instanceof BaseDialogFragment) {
            BaseDialogFragment baseDialogFragment = (BaseDialogFragment) obj;
            pageName = getAdapterPageName(baseDialogFragment);
            pageId = baseDialogFragment.pageId;
            businessParamFromObj = baseDialogFragment.businessJson;
            if (baseDialogFragment.getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) baseDialogFragment.getActivity();
                pvID = activity.pvId;
            } else {
                pvID = "";
            }
        } else if (obj instanceof BaseDialog) {
            BaseDialog dialog = (BaseDialog) obj;
            pageName = dialog.getPageName();
            pageId = dialog.pageId;
            pvID = dialog.pvId;
            businessParamFromObj = dialog.businessJson;
        } else {
            pvID = "";
            pageId = "";
            pageName = "";
            businessParamFromObj = "";
        }

        trackerEvent = new TrackerEvent().getTrackerEvent(getInstance().getViewId(), pageId, pageName, pvID);
        // The key joins the pv id with the identity hash, for example "p1" and 12345 give
        // "p1_12345". Two fragments that share their activity's pv id therefore keep separate
        // start times.
        return specialParam(actionType, businessParams, pvID + "_" + System.identityHashCode(obj), businessParamFromObj, trackerEvent);
    }

    /**
     * 过滤页面
     *
     * @param obj
     * @return
     */
    private boolean filterPage(Object obj) {
        // Returns true when the object should be logged. Activities are skipped when the canonical
        // name contains "ResponseActivity" or when the name exactly equals one fixed class name.
        // Fragments are skipped when ignored or when the class name contains
        // "SupportRequestManagerFragment".
        if (obj instanceof Activity) {
            Activity activity = (Activity) obj;
            if (activity.getClass().getCanonicalName() != null && activity.getClass().getCanonicalName().contains("ResponseActivity")) {
                return false;
            }
            String fanValue = "com.igexin.sdk.GActivity";
            // Falls back to the binary name when the canonical name is null, as it is for
            // anonymous classes.
            String value = AbStringUtils.isNull(activity.getClass().getCanonicalName()) ? activity.getClass().getName() : activity.getClass().getCanonicalName();
            if (value != null && value.equals(fanValue)) {
                return false;
            }
            return true;
        } else if (obj instanceof Fragment) {
            if (obj instanceof ITrackerIgnore && ((ITrackerIgnore) obj).isIgnored()) {
                return false;
            }
            Fragment fragment = (Fragment) obj;
            if (fragment.getClass().getCanonicalName().contains("SupportRequestManagerFragment")) {
                return false;
            }
            return true;
        } else if (obj instanceof BaseDialog) {
            return true;
        }
        // Any other type is not logged. This includes a plain Dialog that is not a BaseDialog, so
        // trackDialogPageLog sends nothing for it.
        return false;
    }
}
