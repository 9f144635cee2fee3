// Stand-in for uCrop 2.2.2's UCropResult (missing from the served ucrop 2.2.0): only what this project calls.
package com.yalantis.ucrop;

import android.content.Intent;

/** Result code (e.g. UCrop.RESULT_ERROR) and data Intent of one crop. */
public class UCropResult {
    public int mResultCode;
    public Intent mResultData;

    public UCropResult(int resultCode, Intent data) {
        this.mResultCode = resultCode;
        this.mResultData = data;
    }
}
