/*
 * Declares React Native bundle loading: the platform bundle against the Application, and business
 * bundles into a ReactNaitveView, which returns the View to show.
 */
package com.solletia.componentservice.service;

import android.app.Application;
import android.view.View;

import com.solletia.componentservice.reactnative.ReactNaitveView;

public interface ReactNativeService {
    /**
     * 业务bundle
     * @param view
     * @return
     */
    View loadBusinessBundle(ReactNaitveView view);


    /**
     * 基础bundle加载
     */
    void loadPlatFormBundle(Application application);


}
