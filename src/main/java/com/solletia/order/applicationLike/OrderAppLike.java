/*
 * Registers the order module's service in the shared component registry when the module is created
 * and removes it when it stops. Both calls key the entry by the OrderService interface's simple
 * name, so the registration and the removal always refer to the same entry.
 */
package com.solletia.order.applicationLike;

import com.solletia.component.componentlib.applicationlike.IApplicationLike;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.OrderService;
import com.solletia.order.serviceImpl.OrderServiceImpl;

public class OrderAppLike implements IApplicationLike {

    /**
     * Read from the singleton once, when this object is built, so onCreate and onStop act on the
     * same registry.
     */
    ComponentManager mComponentManager = ComponentManager.getInstance();

    @Override
    public void onCreate() {
        // Each call registers a new OrderServiceImpl under the key "OrderService"; other modules
        // must look it up with that exact string.
        mComponentManager.addService(OrderService.class.getSimpleName(), new OrderServiceImpl());
    }

    @Override
    public void onStop() {
        mComponentManager.removeService(OrderService.class.getSimpleName());
    }
}
