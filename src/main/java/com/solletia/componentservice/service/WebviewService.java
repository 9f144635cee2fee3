package com.solletia.componentservice.service;

import androidx.fragment.app.Fragment;

import com.solletia.componentservice.callback.OnJsBridgeCall;
import com.solletia.componentservice.callback.OnWebClientListener;

/**
 * Older name of the web view service, looked up through ComponentManager under its simple name by
 * the goods detail and MV pay screens. It hands out the web fragments and drives them: the setters
 * return the fragment so calls can be chained, and loads go to the fragment passed in.
 */
public interface WebviewService {

    Fragment getBlhFragment();

    Fragment getCommonFragment();

    Fragment getPayFragment();

    Fragment setOnJsBridgeCall(Fragment webViewFragment, OnJsBridgeCall onJsBridgeCall);

    Fragment setWebClient(Fragment webViewFragment, OnWebClientListener onWebClientListener);

    Fragment loadHtml(Fragment fragment, String htmlString);

    void loadUrl(Fragment fragment, String url);
}
