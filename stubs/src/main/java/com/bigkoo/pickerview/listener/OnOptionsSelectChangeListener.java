// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.bigkoo.pickerview.listener;

/** Gets the three wheel positions each time the user turns a wheel. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
