/*
 * Click callback that receives the view that was clicked.
 */
package com.solletia.live.widget.floatwindow;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
