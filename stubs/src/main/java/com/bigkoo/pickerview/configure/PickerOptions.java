// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings collected by the builders and read by the picker views. */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;

    /** 0 = the built-in layout (title bar with cancel/confirm above the wheels). */
    public int layoutRes;
    public CustomListener customListener;
    /** null = the picker opens as a dialog; otherwise it is added on top of this view group. */
    public ViewGroup decorView;

    /** Read by the time picker's wheels. */
    public boolean cyclic;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int textSizeContent = 18;
    public Integer textColorCenter;
    public boolean cancelable = true;
    public int outSideColor = 0x60000000;
    public String textContentTitle;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, true, true, true};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
