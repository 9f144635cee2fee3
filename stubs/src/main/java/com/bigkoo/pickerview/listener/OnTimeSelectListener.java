// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the chosen date when the time picker returns its data. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
