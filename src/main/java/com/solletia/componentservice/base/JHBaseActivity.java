/*
 * Gives activities page tracking, login checks, route forwarding and event-driven refresh or
 * close. getPageName resolves and caches a page name, and onCreate passes it to
 * SensorsUtils.setTitle. Fragments hosted here report their own names through setChildPageName.
 * onCreate registers a connectivity receiver that calls back onChangeListener, and onDestroy
 * unregisters it, so the two must stay paired. onReceive handles "refresh" and "close" events
 * whose data is a scheme string, using isCurrentPage to match a native-scheme route against this
 * class before calling initData or finish.
 */
package com.solletia.componentservice.base;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.receiver.NetworkBroadcastReceiver;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.tracker.lifecycle.ITrackerIgnore;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.sensors.SensorsScreenAutoTracker;
import com.solletia.tracker.sensors.SensorsUtils;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.core.Warehouse;

import org.json.JSONObject;

/**
 * Description: 封装了子类可能需要用到的调用service方法
 */
public abstract class JHBaseActivity<V extends ViewBinding> extends BaseActivity<V> implements ITracker, ITrackerPage, ITrackerIgnore, NetworkBroadcastReceiver.NetworkChangeListener, SensorsScreenAutoTracker {

    /**
     * Cached page name; it stays unset until getPageName resolves a non-empty value.
     */
    private String mPageName;
    /**
     * Set by an embedded fragment through setChildPageName; this class only stores and returns it.
     */
    private String mChildPageName;

    @Override
    public void setChildPageName(String pageName) {
        mChildPageName = pageName;
    }

    @Override
    public String getChildPageName() {
        return mChildPageName;
    }

    @Override
    public String getPageName() {
        // The name comes from the PageName annotation first, then from the PageReferHelper.pageMap
        // entry for the canonical class name, then from the canonical name itself. An empty result
        // is not cached, so the lookup repeats on the next call. Example: class com.a.B with no
        // annotation and no map entry gets "com.a.B".
        if (TextUtils.isEmpty(mPageName)) {

            PageName pageNameAnn = getClass().getAnnotation(PageName.class);
            if (pageNameAnn != null) {
                mPageName = pageNameAnn.value();
            } else {
                String canonicalName = getClass().getCanonicalName();
                if (PageReferHelper.pageMap.containsKey(canonicalName)) {
                    mPageName = PageReferHelper.pageMap.get(canonicalName);
                } else {
                    mPageName = canonicalName;
                }
            }
        }
        return mPageName;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getPvId() {
        return pvId;
    }

    @Override
    public JSONObject getTrackProperties() {
        // Builds the tracking properties from the page id, pv id and business JSON held by the
        // base activity.
        return SensorsUtils.getTrackProperties(pageId, pvId, businessJson);
    }

    /**
     * Created in onCreate and kept so that onDestroy can unregister the same instance.
     */
    private NetworkBroadcastReceiver mNetworkBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注册网络状态的广播
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkBroadcastReceiver = new NetworkBroadcastReceiver();
        mNetworkBroadcastReceiver.setNetworkChangeListener(this);
        // The listener is attached before registration, so the first delivered broadcast already
        // reaches onChangeListener.
        registerReceiver(mNetworkBroadcastReceiver, intentFilter);

        // The first call resolves and caches the name, so the second call hands setTitle the
        // cached value.
        getPageName();
        SensorsUtils.setTitle(this, getPageName());
    }

    @Override
    public boolean isIgnored() {
        // Returns false, while the fragment bases in this package return true.
        return false;
    }

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    public RequestDialogInterface initRequestDialog() {
        return new JHLoadingDialog(mContext);
    }

    /**
     * 检查是否已经登录，如果未登录，则跳转到登录页.
     *
     * @return true 已经登录过
     */
    public boolean checkLogin() {
        // A user counts as logged in only when the stored access token is non-empty. Otherwise the
        // configured login route is opened and false is returned.
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token())) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).navigation();
            return false;
        }
        return true;
    }

    public void goForward(String routePath) {
        if (!isEmpty(routePath)) {
            // Passes this activity's intent extras on to the target route, so values received here
            // reach the next page.
            ARouter.getInstance().build(routePath).with(getIntent().getExtras()).navigation();
        }
    }

    /**
     * Applies the same token test as checkLogin but does not navigate.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token());
    }

    @Override
    public void onChangeListener(int typeCode) {
    }

    /**
     * Pairs with the registration in onCreate. Android throws when a receiver that is not
     * registered is unregistered, so the two calls must stay matched.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销广播
        unregisterReceiver(mNetworkBroadcastReceiver);
    }

    //是否为当前页面
    private boolean isCurrentPage(String schemeName) {
        // Looks up the jump callback registered for the scheme; with no entry the scheme names no
        // page. Otherwise its inPath is built into an ARouter postcard, and completion fills in
        // the destination class. The page matches only when that class's canonical name equals
        // this class's.
        JumpCallback jumpCallback = Warehouse.sMap.get(schemeName);
        if (jumpCallback != null) {
            String inPath = jumpCallback.getInPath();
            Postcard postcard = ARouter.getInstance().build(inPath);

            LogisticsCenter.completion(postcard);
            if (postcard.getDestination() != null && postcard.getDestination().getCanonicalName() != null) {
                if (postcard.getDestination().getCanonicalName().equals(this.getClass().getCanonicalName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 页面跳转均不用reload或者close 而是发送的event
     * 消息中传递的schemeName
     */
    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // A native-scheme string matches through isCurrentPage, and any other string must equal
        // this class's pageMap entry; either match reloads through initData. Data that is not a
        // String is ignored.
        if ("refresh".equals(response.getMessage())) {
            if (response.getData() instanceof String) {
                String schemeName = String.valueOf(response.getData());
                if (schemeName.startsWith(AppManager.getInstance().getJumpConfig().getNativeScheme())) {
                    if (isCurrentPage(schemeName)) {
                        initData();
                    }
                } else {
                    if (schemeName.equals(PageReferHelper.pageMap.get(this.getClass().getCanonicalName()))) {
                        initData();
                    }
                }
            }
        } else if ("close".equals(response.getMessage())) {
            // For "close", only native-scheme strings are considered, and finish runs only when
            // isCurrentPage matches this class.
            if (response.getData() instanceof String) {
                String schemeName = String.valueOf(response.getData());
                if (schemeName.startsWith(AppManager.getInstance().getJumpConfig().getNativeScheme())) {
                    if (isCurrentPage(schemeName)) {
                        finish();
                    }
                }
            }
        }
    }
}
