/*
 * Registers a PlatformServiceImp with the shared ComponentManager in onCreate and removes it in
 * onStop. Both calls use the simple name of PlatformService as the key, so the two keys must stay
 * identical.
 */
package com.solletia.socialization.applicationlike;

import com.solletia.component.componentlib.applicationlike.IApplicationLike;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.PlatformService;
import com.solletia.socialization.imp.PlatformServiceImp;

public class SocializationLike implements IApplicationLike {


    /**
     * Taken from the ComponentManager singleton when the object is built; both lifecycle callbacks
     * go through this one reference.
     */
    ComponentManager mComponentManager = ComponentManager.getInstance();

    @Override
    public void onCreate() {
        //添加路由模块
        mComponentManager.addService(PlatformService.class.getSimpleName(), new PlatformServiceImp());
    }

    @Override
    public void onStop() {
        mComponentManager.removeService(PlatformService.class.getSimpleName());
    }

}
