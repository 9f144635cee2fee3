/*
 * Base fragment with page tracking, login checks, a connectivity receiver and event-driven
 * refresh. getPageName resolves and caches a name, and onCreate, setUserVisibleHint and
 * onHiddenChanged report it to an ITrackerPage host as its child page name. onCreate registers a
 * connectivity receiver on mContext that calls back onChangeListener, and onDestroy unregisters it
 * from the same context. onReceive reloads through initData when a "refresh" event names this
 * page.
 */
package com.solletia.componentservice.base;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.BaseFragment;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.receiver.NetworkBroadcastReceiver;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.lifecycle.ITrackerIgnore;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.sensors.SensorsScreenAutoTracker;
import com.solletia.tracker.sensors.SensorsUtils;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Description: 加装了子类可能需要用到的调用service方法
 */
public abstract class JHBaseFragment<V extends ViewBinding> extends BaseFragment<V> implements ITracker, ITrackerPage, ITrackerIgnore, NetworkBroadcastReceiver.NetworkChangeListener, SensorsScreenAutoTracker {

    private String mPageName;
    private String mChildPageName;
    /**
     * Null until setUserVisibleHint first runs; onCreate reports the page name only while it is
     * still null.
     */
    private Boolean mVisible;

    /**
     * 设置页面名称
     *
     * @param pageName 页面名称
     */
    @Override
    public void setPageName(String pageName) {
        mPageName = pageName;
    }

    @Override
    public void setChildPageName(String pageName) {
        mChildPageName = pageName;
    }

    @Override
    public String getChildPageName() {
        return mChildPageName;
    }

    //fragment 的 childFragment嵌套,最外层fragment.
    public Fragment getTopFragment() {
        // Climbs through parent fragments until one has no parent; a fragment added directly to an
        // activity returns itself.
        Fragment topFragment = this;
        while (topFragment.getParentFragment() != null) {
            topFragment = topFragment.getParentFragment();
        }
        return topFragment;
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    /**
     * 获取页面名称,兼容个别fragment页面
     *
     * @return 页面名称
     */
    @Override
    public String getPageName() {
        // The name comes from the annotation, then the pageMap entry, then the host activity's
        // page name when the host implements ITrackerPage (isIgnored is true here), and finally
        // the canonical class name. Example: a fragment with neither annotation nor map entry
        // inside an activity named "Home" gets "Home". An empty result is not cached.
        if (TextUtils.isEmpty(mPageName)) {
            PageName pageNameAnn = getClass().getAnnotation(PageName.class);
            if (pageNameAnn != null) {
                //注解存在，直接返回注解内的值
                mPageName = pageNameAnn.value();
            } else {
                String canonicalName = getClass().getCanonicalName();
                //判断神策页面引用中是否存在，如果存在直接返回引用中的神策pageName
                if (PageReferHelper.pageMap.containsKey(canonicalName)) {
                    mPageName = PageReferHelper.pageMap.get(canonicalName);
                } else {
                    if (isIgnored()) {
                        if (getActivity() instanceof ITrackerPage) {
                            //使用所在Activity的页面名称
                            mPageName = ((ITrackerPage) getActivity()).getPageName();
                        } else {
                            mPageName = canonicalName;
                        }
                    } else {
                        mPageName = canonicalName;
                    }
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
        BaseActivity baseActivity = null;
        // Returns the host BaseActivity's pvId, so fragment events share the host's page view; any
        // other host, or none, gives null.
        if (null != getActivity() && getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
            return baseActivity.pvId;
        }
        return null;
    }

    @Override
    public String getBusinessData() {
        return businessJson;
    }

    private NetworkBroadcastReceiver mNetworkBroadcastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册广播
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkBroadcastReceiver = new NetworkBroadcastReceiver();
        mNetworkBroadcastReceiver.setNetworkChangeListener(this);
        // Registered on mContext, and onDestroy unregisters the same instance from the same
        // context. The two must stay paired, because Android throws when a receiver that is not
        // registered is unregistered.
        mContext.registerReceiver(mNetworkBroadcastReceiver, intentFilter);
        // Without an earlier visibility hint the fragment counts as shown once created, so its
        // name is reported to the host now.
        if (mVisible == null) {
            if (mContext instanceof ITrackerPage) {
                if (!TextUtils.isEmpty(getPageName())) {
                    ((ITrackerPage) mContext).setChildPageName(getPageName());
                }
            }
        }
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
        // Follows the same rule as the activity base: an empty access token opens the configured
        // login route and returns false.
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token())) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).navigation();
            return false;
        }
        return true;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token());
    }

    @Override
    public void onChangeListener(int typeCode) {
        //网络状态监听
    }

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisible = isVisibleToUser;
        Tracker.getInstance().setUserVisibleHint(this, isVisibleToUser);
        // The hint reaches the Tracker on every call, but the host is told the name only when the
        // fragment becomes visible.
        if (getUserVisibleHint()) {
            if (mContext instanceof ITrackerPage) {
                if (!TextUtils.isEmpty(getPageName())) {
                    ((ITrackerPage) mContext).setChildPageName(getPageName());
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        Tracker.getInstance().onHiddenChanged(this, isHidden);
        // Only becoming visible reports the name; hiding leaves the host's child page name
        // unchanged.
        if (!isHidden) {
            if (mContext instanceof ITrackerPage) {
                if (!TextUtils.isEmpty(getPageName())) {
                    ((ITrackerPage) mContext).setChildPageName(getPageName());
                }
            }
        }
    }

    /**
     * Unregisters before super.onDestroy, using the mContext the receiver was registered on.
     */
    @Override
    public void onDestroy() {
        // 注销广播
        mContext.unregisterReceiver(mNetworkBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * 页面跳转均不用reload或者close 而是发送的event
     * 消息中传递的schemeName
     */
    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        if ("refresh".equals(response.getMessage())) {
            // Native-scheme strings are resolved through ARouter to a destination class and
            // compared with this class, and routes that fail to resolve are ignored. Other strings
            // are compared with this class's pageMap entry.
            String schemeName = String.valueOf(response.getData());
            if (schemeName.startsWith(AppManager.getInstance().getJumpConfig().getNativeScheme())) {
                Postcard postcard;
                try {
                    postcard = ARouter.getInstance().build(schemeName);
                    LogisticsCenter.completion(postcard);
                } catch (RuntimeException e) {
                    // The path is not a valid registered route, so it does not name this page.
                    return;
                }
                if (postcard.getDestination() != null && postcard.getDestination().getCanonicalName() != null) {
                    if (postcard.getDestination().getCanonicalName().equals(this.getClass().getCanonicalName())) {
                        initData();
                    }
                }
            } else {
                if (schemeName.equals(PageReferHelper.pageMap.get(this.getClass().getCanonicalName()))) {
                    initData();
                }
            }
        }
    }

    @Override
    public JSONObject getTrackProperties() {
        // Unlike getPvId, which returns null without a BaseActivity host, this falls back to a new
        // random UUID on each call.
        String pvId = UUID.randomUUID().toString();
        if (getActivity() instanceof BaseActivity) {
            pvId = ((BaseActivity) getActivity()).pvId;
        }
        return SensorsUtils.getTrackProperties(pageId, pvId, businessJson);
    }
}
