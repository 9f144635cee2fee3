/*
 * Registers a LiveServiceImpl in the shared ComponentManager when this component is created, keyed
 * by the simple class name of LiveService. It removes the entry under that same key when the
 * component stops.
 */
package com.solletia.live.applicationlike;

import com.solletia.component.componentlib.applicationlike.IApplicationLike;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.LiveService;
import com.solletia.live.impl.LiveServiceImpl;

public class LiveAppLike implements IApplicationLike {

    ComponentManager mComponentManager = ComponentManager.getInstance();

    @Override
    public void onCreate() {
        //添加组件
        mComponentManager.addService(LiveService.class.getSimpleName(),
                new LiveServiceImpl());
    }


    @Override
    public void onStop() {
        // The key must match the one built in onCreate exactly, or the service stays registered.
        mComponentManager.removeService(LiveService.class.getSimpleName());
    }

}
