/*
 * Web page callbacks with empty defaults; implementers override only what they need.
 */
package com.solletia.componentservice.callback;

public interface OnWebClientListener {
    default void shouldOverrideUrlLoading(String url){}
    default void onPageFinished(String title){}
    default void onProgressChanged(int newProgress){}
}
