// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the three wheel positions when the picker returns its data. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
