/*
 * Receives page events from the Tencent X5 web view and passes them on. Load progress and page
 * titles go to the owning JsBridgeWebview. Every file-chooser request goes to an
 * OpenFileChooserCallBack set from outside. That callback must be set before a page asks for a
 * file, because the chooser methods call it without a null check.
 */
package com.solletia.webview.client;

import android.net.Uri;

import com.solletia.webview.JsBridgeWebview;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class JhWebChromeClient extends WebChromeClient {


    /**
     * Receives all file-chooser requests and stays null until setOpenFileChooserCallBack is
     * called.
     */
    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public OpenFileChooserCallBack getOpenFileChooserCallBack() {
        return mOpenFileChooserCallBack;
    }

    public void setOpenFileChooserCallBack(OpenFileChooserCallBack openFileChooserCallBack) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    private JsBridgeWebview mWebview;


    public JhWebChromeClient(JsBridgeWebview webview) {
        this.mWebview = webview;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (mWebview != null) {
            mWebview.loadProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (mWebview != null) {
            mWebview.loadTitle(title);
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        mOpenFileChooserCallBack.openFileChooserCallBack(valueCallback, "image/*");
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
        mOpenFileChooserCallBack.openFileChooserCallBack(valueCallback, s);
    }


    /**
     * The capture argument is dropped, so only the callback and accept type reach the handler.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    /**
     * The handler's boolean is returned to the web view unchanged.
     */
    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> uploadMsg,
            FileChooserParams filechooserParams) {
        return mOpenFileChooserCallBack.showFileChooserCallBack(webView, uploadMsg, filechooserParams);
    }

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean showFileChooserCallBack(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                        FileChooserParams fileChooserParams);
    }
}
