/*
 * Callbacks through which the upload screen receives the loaded activity info and the outcomes of
 * image upload and voucher submission.
 */
package com.solletia.mall.store.tandian.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mall.store.tandian.vo.ActivityInfo;

public interface UploadCertificationView extends IRequestDialogHandler {

    void getActivityInfo(ActivityInfo activityInfo);

    void uploadImgSuccess(String url);

    void uploadImgFail();

    void uploadCertificateSuccess();

    void uploadCertificateFail();
}
