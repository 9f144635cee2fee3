// Stand-in for uCrop 2.2.2's UCropFragmentCallback (missing from the served ucrop 2.2.0): only what this project calls.
package com.yalantis.ucrop;

/** Host callbacks of a crop fragment: loader visibility and the crop result. */
public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropResult result);
}
