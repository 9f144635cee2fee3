/*
 * Registers a new TimePickerServiceImpl with the shared ComponentManager when onCreate runs and
 * removes it when onStop runs, keyed in both cases by the simple name of the TimePickerService
 * interface.
 */
package com.solletia.timepickerview.applicationlike;

import com.solletia.component.componentlib.applicationlike.IApplicationLike;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.TimePickerService;
import com.solletia.timepickerview.serviceimpl.TimePickerServiceImpl;

public class TimePickerApplicationLike implements IApplicationLike{
    ComponentManager mComponentManager;

    public TimePickerApplicationLike(){
        mComponentManager = ComponentManager.getInstance();
    }

    @Override
    public void onCreate() {
        mComponentManager.addService(TimePickerService.class.getSimpleName() , new TimePickerServiceImpl());
    }

    @Override
    public void onStop() {
        // The key must match the one used in onCreate, or the registered service would not be
        // removed.
        mComponentManager.removeService(TimePickerService.class.getSimpleName());
    }
}
