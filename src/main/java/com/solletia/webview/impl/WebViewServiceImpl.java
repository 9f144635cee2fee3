/*
 * Implements WebViewService by creating the module's web fragments, routing calls to them by
 * runtime type, and starting and clearing the Tencent X5 browser core. Each routing method checks
 * instanceof against concrete fragment classes. A fragment of a type that a method does not list
 * is silently left alone. Where the method returns a Fragment, it hands the same fragment back so
 * callers can chain on it.
 */
package com.solletia.webview.impl;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.solletia.componentservice.callback.OnJsBridgeCall;
import com.solletia.componentservice.callback.OnWebClientListener;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.webview.ExpoFragment;
import com.solletia.webview.PayFragment;
import com.solletia.webview.SubFragment;
import com.solletia.webview.WebviewFragment;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class WebViewServiceImpl implements WebViewService {
    /**
     * The Application argument makes Java choose the private init(Application) overload rather
     * than the empty public init(Context), so this is the call that actually starts X5.
     */
    @Override
    public void initTbsX5(Application application) {
        init(application);
    }

    /**
     * Returns an ExpoFragment, passing the refresh and load-more switches to its constructor.
     */
    @Override
    public Fragment getBlhFragment(boolean isRefreshAble, boolean isLoadMoreEnable) {
        return new ExpoFragment(isRefreshAble, isLoadMoreEnable);
    }

    @Override
    public Fragment getBlhFragment() {
        return new ExpoFragment();
    }

    @Override
    public Fragment getCommonFragment() {
        return new WebviewFragment();
    }

    @Override
    public Fragment getSubFragment() {
        return new SubFragment();
    }

    @Override
    public Fragment getPayFragment() {
        return new PayFragment();
    }

    /**
     * A null listener leaves the fragment untouched, and only SubFragment and PayFragment accept a
     * web client listener.
     */
    @Override
    public Fragment setWebClient(Fragment subFragment, OnWebClientListener listener) {
        if (listener != null) {
            if (subFragment instanceof SubFragment)
                ((SubFragment) subFragment).setOnWebClientListener(listener);
            else if (subFragment instanceof PayFragment)
                ((PayFragment) subFragment).setOnWebClientListener(listener);
        }
        return subFragment;
    }

    @Override
    public Fragment setOnJsBridgeCall(Fragment subFragment, OnJsBridgeCall listener) {
        if (listener != null) {
            if (subFragment instanceof SubFragment)
                ((SubFragment) subFragment).setOnJsBridgeCall(listener);
            else if (subFragment instanceof PayFragment)
                ((PayFragment) subFragment).setOnJsBridgeCall(listener);
        }
        return subFragment;
    }

    @Override
    public Fragment loadHtml(Fragment subFragment, String url) {
        if (subFragment instanceof WebviewFragment) {
            ((WebviewFragment) subFragment).loadHtml(url);
        } else if (subFragment instanceof SubFragment) {
            ((SubFragment) subFragment).loadHtml(url);
        } else if (subFragment instanceof PayFragment) {
            ((PayFragment) subFragment).loadHtml(url);
        }
        return subFragment;
    }

    /**
     * Unlike the two-argument form, PayFragment is not handled here, so the merge and title flags
     * reach only SubFragment and WebviewFragment.
     */
    @Override
    public Fragment loadHtml(Fragment subFragment, String url, boolean isNeedMerge, boolean isHideTitle) {
        if (subFragment instanceof SubFragment) {
            ((SubFragment) subFragment).loadHtml(url, isNeedMerge, isHideTitle);
        } else if (subFragment instanceof WebviewFragment) {
            ((WebviewFragment) subFragment).loadHtml(url, isNeedMerge, isHideTitle);
        }
        return subFragment;
    }

    /**
     * Routes the URL to WebviewFragment, SubFragment or PayFragment, and any other fragment
     * ignores it.
     */
    @Override
    public void loadUrl(Fragment fragment, String substring) {
        if (fragment instanceof WebviewFragment){
            ((WebviewFragment) fragment).loadUrl(substring);
        }else if(fragment instanceof SubFragment){
            ((SubFragment) fragment).loadUrl(substring);
        }
        if (fragment instanceof PayFragment)
            ((PayFragment) fragment).loadUrl(substring);
    }

    @Override
    public void clearWebViewCache(Context context) {
        QbSdk.clearAllWebViewCache(context,true);
    }

    /**
     * Does nothing, since X5 setup happens only through initTbsX5.
     */
    @Override
    public void init(Context ctx) {
    }

    private void init(Application application) {
        // Both callbacks are empty, so the isX5Core result and the core-finished event are not
        // used.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // The TBS settings map is built and handed to QbSdk before initX5Environment is called, so
        // the settings are in place when the core starts loading.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        map.put("use_private_classloader", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(application, cb);
    }

}
