/*
 * Upload view contract: a String callback, float progress, posting with or without OSS, and
 * Runnable removal.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView4;

public interface IMvUploadView extends IMvBaseView {

    interface PostMv extends JHCommonBaseView4<String> {
    }

    void setProgress(float progress);

    void postMv(boolean postToOss);

    void removeCallbacks(Runnable callback);
}
