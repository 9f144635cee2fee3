/*
 * Registers a MallServiceImpl with the shared ComponentManager under the simple name of
 * MallService on create, and removes it on stop.
 */
package com.solletia.mall.applicationLike;

import com.solletia.component.componentlib.applicationlike.IApplicationLike;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.MallService;
import com.solletia.mall.serviceImpl.MallServiceImpl;

public class MallAppLike implements IApplicationLike {

    ComponentManager mComponentManager;

    public MallAppLike() {
        mComponentManager = ComponentManager.getInstance();
    }

    @Override
    public void onCreate() {
        mComponentManager.addService(MallService.class.getSimpleName(), new MallServiceImpl());
    }

    @Override
    public void onStop() {
        // The key must match the one used in onCreate, or the service would stay registered.
        mComponentManager.removeService(MallService.class.getSimpleName());
    }
}
