/*
 * Single-method callback through which a finished Bitmap is handed to an implementer.
 */
package com.solletia.live.utils;

import android.graphics.Bitmap;

public interface OnResultCall {

    void onResult(Bitmap bitmap);
}
