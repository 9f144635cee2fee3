/*
 * Declares a time picker shown over an activity, starting at selectedTime and answering through
 * TimePickViewCallBack.
 */
package com.solletia.componentservice.service;

import android.app.Activity;

import com.solletia.componentservice.callback.TimePickViewCallBack;

public interface TimePickerService {

    /**
     * 全局只有一个请务必在回调之后onDestroy
     */
    void showTimePicker(Activity activity, String selectedTime, TimePickViewCallBack timePickViewCallBack);
}
