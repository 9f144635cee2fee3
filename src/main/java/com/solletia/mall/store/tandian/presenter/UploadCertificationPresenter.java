/*
 * Drives the voucher-upload page in three separate steps: it loads the same activity details,
 * uploads chosen images through a storage service found by route path, and submits the voucher
 * form. uploadImage hands a single url back to the view, and doSubmitVoucher sends whatever map
 * the view builds. Each network request is bound to the view's destroy lifecycle and uses the
 * view's request dialog.
 */
package com.solletia.mall.store.tandian.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.tandian.view.UploadCertificationActivity;
import com.solletia.mall.store.tandian.view.UploadCertificationView;
import com.solletia.mall.store.tandian.vo.ActivityInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadCertificationPresenter {

    private UploadCertificationView mView;

    public UploadCertificationPresenter(UploadCertificationView view) {
        mView = view;
    }

    public void getActivityInfo(String activityId, String storeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("storeId", storeId);
        int classCode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(classCode);
        // The activity details reach the view only when both the result and its data are non-null.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getActivityInfo(map)
                .doOnSubscribe(requestDialog), mView.getLifecycleDestroy(),
                new NetSubscriber<ActivityInfo>() {
                    @Override
                    public void onNext(HttpResult<ActivityInfo> result) {
                        if (result != null && result.getData() != null) {
                            mView.getActivityInfo(result.getData());
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        mView.dismissRequestDialog();
                    }
                });
    }

    public void uploadImage(List<String> paths) {
        // The storage service is looked up by route path on each call; if the route resolves to
        // nothing, no upload happens and the view gets neither success nor failure.
        OssServiceImpl ossService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
        if (ossService != null) {
            // The view is cast to UploadCertificationActivity, so this works only when the
            // presenter was built with that activity; any other view implementation throws
            // ClassCastException here.
            ossService.doUploadImgList((UploadCertificationActivity) mView, BizCodeEnum.USER_ACTIVITY, paths, new UploadImgListCallBack() {
                @Override
                public void successData(List<String> datas) {

                }

                @Override
                public void success(Map<String, String> data, int id) {
                    // the last uploaded url is used
                    String url="";
                    // Which url is kept follows the map's iteration order, so with two entries the
                    // one iterated second wins; an empty map passes an empty string to
                    // uploadImgSuccess.
                    for (Map.Entry entry: data.entrySet()){
                        url= (String) entry.getValue();
                    }
                    mView.uploadImgSuccess(url);
                }

                @Override
                public void fail(List<String> datas, int id) {
                    mView.uploadImgFail();
                }

                @Override
                public void onError(Throwable throwable, int index) {

                }
            });
        }
    }

    public void doSubmitVoucher(HashMap<String, Object> map) {
        int classCode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(classCode);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doSubmitVoucher(map),
                mView.getLifecycleDestroy(), new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Any reply that reaches onNext counts as success, whatever its data, even
                        // null.
                        mView.uploadCertificateSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are reported as a failed submission after the base handling runs.
                        mView.uploadCertificateFail();
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        requestDialog.dismissDialog();
                    }
                });
    }
}
