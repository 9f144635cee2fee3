/*
 * Binds a WebviewFragment's web view and root layout from its inflated view, and clears them
 * again. The constructor looks up both views and throws if either id is absent or has the wrong
 * type; unbind nulls both fields.
 */
package com.solletia.webview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * @description：页面view绑定
 **/
public class WebviewFragment_ViewBinding implements Unbinder {
  private WebviewFragment target;

  public WebviewFragment_ViewBinding(WebviewFragment target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.jswebview, "field 'mWebview'",
        JsBridgeWebview.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebviewFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mLlRoot = null;
  }
}
