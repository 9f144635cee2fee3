/*
 * Implements the time-picker service by building and showing a year-month-day picker on the given
 * activity, then passing each non-null selected date to the caller's callback. Any depart value
 * other than the exact string "YEAR_MONTH_DAY", including null, shows nothing and never calls
 * back.
 */
package com.solletia.timepickerview.serviceimpl;

import android.app.Activity;

import com.solletia.componentservice.callback.TimePickViewCallBack;
import com.solletia.componentservice.service.TimePickerService;
import com.solletia.timepickerview.TimePickerView;

import java.util.Date;

public class TimePickerServiceImpl implements TimePickerService {
    @Override
    public void showTimePicker(Activity activity, String depart, final TimePickViewCallBack callBack) {
        if ("YEAR_MONTH_DAY".equals(depart)){
            TimePickerView pvCustomTime = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH_DAY);
            pvCustomTime.setTopDesc(false);
            // Preselects the current date and time when the picker opens.
            pvCustomTime.setTime(new Date() , true);
            pvCustomTime.setCyclic(false);
            pvCustomTime.setCancelable(true);
            //时间选择后回调
            pvCustomTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // A null selection is dropped, so selectTime never receives null.
                    if (null != date){
                        callBack.selectTime(date);
                    }
                }
            });
            pvCustomTime.show();
        }
    }



}
