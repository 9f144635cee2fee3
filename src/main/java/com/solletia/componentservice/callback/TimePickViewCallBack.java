package com.solletia.componentservice.callback;

import java.util.Date;

/**
 * 时间选择器的回调
 */
public interface TimePickViewCallBack {
    /**
     * 选中的时间，不为 null
     */
    void selectTime(Date date);
}
