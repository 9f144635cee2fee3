// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the inflated custom picker layout. */
public interface CustomListener {
    void customLayout(View v);
}
