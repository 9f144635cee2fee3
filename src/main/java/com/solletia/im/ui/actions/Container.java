/*
 * Holds the single Activity that every feature-area entry shares as its host page.
 */
package com.solletia.im.ui.actions;

import android.app.Activity;

/**
 * 功能区入口所在的页面，所有入口共用一个
 */
public class Container {
    public final Activity activity;

    public Container(Activity activity) {
        this.activity = activity;
    }
}
