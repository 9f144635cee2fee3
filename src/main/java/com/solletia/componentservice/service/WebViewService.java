/*
 * Declares WebView services: cache clearing, TbsX5 setup, fragment factories for several page
 * kinds, and calls that attach JS bridge or web client listeners or load HTML and URLs into a
 * given fragment. It joins ARouter's IProvider with WebviewService, so one implementation serves
 * both.
 */
package com.solletia.componentservice.service;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solletia.componentservice.callback.OnJsBridgeCall;
import com.solletia.componentservice.callback.OnWebClientListener;

public interface WebViewService extends IProvider, WebviewService {


    void clearWebViewCache(Context context);

    void initTbsX5(Application application);

    Fragment getBlhFragment();
    Fragment getBlhFragment(boolean isNeedPost,boolean isUsePost);

    Fragment getCommonFragment();
    Fragment getPayFragment();
    Fragment getSubFragment();

    /**
     * The setters and loadHtml return a Fragment, so these calls can be nested, while loadUrl
     * returns nothing.
     */
    Fragment setOnJsBridgeCall(Fragment webViewFragment, OnJsBridgeCall onJsBridgeCall);
    Fragment setWebClient(Fragment webViewFragment, OnWebClientListener onWebClientListener);
    Fragment loadHtml(Fragment fragment, String htmlString);
     Fragment loadHtml(Fragment fragment, String htmlString,boolean isNeedPost,boolean isUsePost);
    void loadUrl(Fragment fragment,String url);
}
