/*
 * Wraps the upload backend's HTTP calls and exposes them as an ARouter provider. The voucher
 * methods fetch upload credentials by app key, build an object key from the returned path and a
 * local file, and hand the result back. The voucher-callback methods then confirm that upload
 * using the same config. Each of these comes in two forms: a foreground one tied to a view's
 * request dialog and lifecycle, and a background one with neither. Image-list uploads are passed
 * straight to UploadImgUtil. The static resource methods sign each request with the MD5 of a
 * shared sign, a timestamp in seconds and a random salt.
 */
package com.solletia.lib.oss.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solletia.album.utils.UploadImgUtil;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.listeners.Callback;
import com.solletia.component.utils.AbMD5;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.IBaseView;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.lib.oss.adapter.model.IConfig;
import com.solletia.lib.oss.service.api.ApiManager;
import com.solletia.lib.oss.service.resourceloder.DownloadResResultCallBack;
import com.solletia.lib.oss.service.resourceloder.ResourceOption;
import com.solletia.lib.oss.service.vo.AssetsResourceListVo;
import com.solletia.lib.oss.service.vo.AssetsResourceVo;
import com.solletia.lib.oss.service.vo.OssVoucherVo;
import com.liulishuo.okdownload.StatusUtil;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OssServiceImpl implements IProvider {

    /**
     * Needs no setup, because each method builds its request when it is called.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Foreground voucher request. The request dialog is tagged with the view's hashCode so the
     * request can be matched to that view.
     */
    public void requestVoucherByAppKey(IBaseView iBaseView, boolean isForce, String filePath, String appKey, Callback<IConfig> callback) {
        HashMap<String, Object> baseMap = new HashMap();
        baseMap.put("appKey", appKey);

        iBaseView.getRequestDialog().setTag(iBaseView.hashCode());
        Observable<Response<JHHttpResult<OssVoucherVo>>> subscribe = ApiManager.Companion.getInstance().getApi().getVoucherByAppKey(baseMap);
        // When isForce is true, the request subscribes on the io scheduler, but the later
        // subscribeOn(mainThread) makes the doOnSubscribe action on the view run on the main
        // thread. When isForce is false, the observable is passed on unchanged.
        subscribe = isForce ? subscribe
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(iBaseView)
                .subscribeOn(AndroidSchedulers.mainThread()) : subscribe;
        // Binding to the view's destroy lifecycle lets the subscription end along with the view.
        AbRxJavaUtils.toSubscribe2(subscribe, iBaseView.getLifecycleDestroy(), new NetSubscriber<OssVoucherVo>(iBaseView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<OssVoucherVo> ossVoucherVoHttpResult) {
                OssVoucherVo ossVoucherVo = ossVoucherVoHttpResult.getData();
                // If filePath is null or empty, onNext calls no callback, so the caller hears
                // nothing on success.
                if (!TextUtils.isEmpty(filePath)) {
                    // A null path from the server is treated as an empty prefix, so the object key
                    // is built from filePath alone.
                    ossVoucherVo.setObjectKey(ossVoucherVo.getPath() == null ? "" : ossVoucherVo.getPath(), filePath);
                    // The video id arrives as a string and is parsed to a long before it is passed
                    // along with the config.
                    callback.onSuccess(ossVoucherVo, AParseUtils.parseLong(ossVoucherVo.getVideoId()));
                }

            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first, and only then is the caller's
                // callback told.
                super.onError(e);
                callback.onError(e);
            }
        });
    }

    /**
     * Background form of the voucher request, with no dialog, no lifecycle binding and no check on
     * filePath. The object key is always set and onSuccess is always called.
     */
    public void requestVoucherByAppKeyOnBackGroud(String appKey, String filePath, Callback<IConfig> callback) {
        HashMap<String, Object> baseMap = new HashMap();
        baseMap.put("appKey", appKey);
        AbRxJavaUtils.toSubscribe2(ApiManager.Companion.getInstance().getApi().getVoucherByAppKey(baseMap), new NetSubscriber<OssVoucherVo>() {
            @Override
            public void onNext(HttpResult<OssVoucherVo> ossVoucherVoHttpResult) {
                OssVoucherVo ossVoucherVo = ossVoucherVoHttpResult.getData();
                ossVoucherVo.setObjectKey(ossVoucherVo.getPath() == null ? "" : ossVoucherVo.getPath(), filePath);
                callback.onSuccess(ossVoucherVo, AParseUtils.parseLong(ossVoucherVo.getVideoId()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onError(e);
            }
        });


    }

    /**
     * Confirms an upload by sending the app key, the object key built earlier, trans and the video
     * id from the config.
     */
    public void requestVoucherCallback(IBaseView iBaseView, boolean isForce, IConfig config, Callback<String> callback) {
        HashMap<String, Object> baseMap = new HashMap();
        baseMap.put("appKey", config.getAppKey());
        baseMap.put("object", config.getObjectKey());
        baseMap.put("trans", config.getTrans());
        baseMap.put("videoId", config.getVideoId());
        iBaseView.getRequestDialog().setTag(iBaseView.hashCode());
        // The isForce scheduling below works the same way as in requestVoucherByAppKey.
        Observable<Response<JHHttpResult<String>>> subscribe = ApiManager.Companion.getInstance().getApi().getVoucherCallback(baseMap);
        subscribe = isForce ? subscribe
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(iBaseView)
                .subscribeOn(AndroidSchedulers.mainThread()) : subscribe;
        AbRxJavaUtils.toSubscribe2(subscribe
                , iBaseView.getLifecycleDestroy(), new NetSubscriber<String>(iBaseView.getRequestDialog()) {


                    @Override
                    public void onNext(HttpResult<String> shareUrlVoHttpResult) {
                        // The video id reported here is parsed from the config, not taken from the
                        // response. The response's data string is passed through as the result.
                        callback.onSuccess(shareUrlVoHttpResult.getData(), AParseUtils.parseLong(config.getVideoId()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }
                });

    }

    /**
     * Background form of requestVoucherCallback, with no request dialog and no lifecycle binding.
     */
    public void requestVoucherCallbackBackGroud(IConfig config, Callback<String> callback) {
        HashMap<String, Object> baseMap = new HashMap();
        baseMap.put("appKey", config.getAppKey());
        baseMap.put("object", config.getObjectKey());
        baseMap.put("trans", config.getTrans());
        baseMap.put("videoId", config.getVideoId());
        AbRxJavaUtils.toSubscribe2(ApiManager.Companion.getInstance().getApi().getVoucherCallback(baseMap), new NetSubscriber<String>() {


            @Override
            public void onNext(HttpResult<String> shareUrlVoHttpResult) {
                callback.onSuccess(shareUrlVoHttpResult.getData(), AParseUtils.parseLong(config.getVideoId()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onError(e);
            }
        });

    }

    public void doUploadImgList(BaseActivity baseActivity, BizCodeEnum bizCode, List<String> localImgList, UploadImgListCallBack callBack) {
        UploadImgUtil.uploadImgList(baseActivity, bizCode, localImgList, callBack);
    }

    /**
     * Passes along the tag already stored on the activity's request dialog and always asks for
     * loading to be shown.
     */
    public void doUploadImgList2(BaseActivity baseActivity, BizCodeEnum bizCode, List<String> localImgList, UploadImgListCallBack callBack) {
        UploadImgUtil.uploadImgList2(baseActivity, baseActivity.getRequestDialog().getTag(), true, bizCode, localImgList, callBack);
    }

    public void doUploadImgList(BaseActivity baseActivity, boolean needLoading, boolean needDefaultErrorView, BizCodeEnum bizCode, List<String> localImgList, UploadImgListCallBack callBack) {
        UploadImgUtil.uploadImgList(baseActivity, baseActivity.getRequestDialog().getTag(), needLoading, needDefaultErrorView, bizCode, localImgList, callBack);

    }

    /**
     * Same as the overload above, but the caller supplies the tag instead of having it read from
     * the dialog.
     */
    public void doUploadImgList(BaseActivity baseActivity, int tag, boolean needLoading, boolean needDefaultErrorView, BizCodeEnum bizCode, List<String> localImgList, UploadImgListCallBack callBack) {
        UploadImgUtil.uploadImgList(baseActivity, tag, needLoading, needDefaultErrorView, bizCode, localImgList, callBack);
    }

    /**
     * Needs no activity, so it can run without a screen, keyed only by the tag.
     */
    public void doUploadImgListOnBackGround(int tag, boolean needLoading, BizCodeEnum bizCode, List<String> localImgList, UploadImgListCallBack callBack) {
        UploadImgUtil.uploadImgListOnBackGround(tag, needLoading, bizCode, localImgList, callBack);
    }


    /**
     * 获取对应的资源包信息
     */
    public static void getResourceUrl(ResourceOption resourceOption,
                                       DownloadResResultCallBack callBack) {
        // The timestamp is whole seconds, so 1700000000123 ms becomes "1700000000". The salt is a
        // fresh UUID on each call, so two signatures are never built from the same input.
        HashMap<String, Object> map = new HashMap<>();
        //时间戳（秒）
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        //随机字符串
        String salt = UUID.randomUUID().toString();

        //签名 Sign = Md5 ( sign  + timestamp + salt )，参与签名的字段包括: sign字段，timestamp字段和随机字符串
        String mySign = resourceOption.getSign() + timestamp + salt;

        // The server gets the raw timestamp and salt so it can rebuild the signature. For example,
        // sign "abc" becomes MD5("abc" + "1700000000" + salt).
        map.put("timestamp", timestamp);
        map.put("salt", salt);
        // The resource name is sent with ".zip" appended, so an option named "skin" asks for
        // "skin.zip".
        map.put("resourceName", resourceOption.getResourceName() + ".zip");
        map.put("resourceVersion", resourceOption.getResourceVersion());
        map.put("sign", AbMD5.stringToMD5(mySign));
        AbRxJavaUtils.toSubscribe2(ApiManager.Companion.getInstance().getApi().getResourceUrl(map), new NetSubscriber<AssetsResourceVo>() {
            @Override
            public void onNext(HttpResult<AssetsResourceVo> httpResult) {
                AssetsResourceVo resourceVo = httpResult.getData();
                // A response with no data counts as a failure, so the caller gets fail() instead
                // of a null success.
                if (resourceVo != null) {
                    if (callBack != null) {
                        callBack.success(resourceVo);
                    }
                } else {
                    if (callBack != null) {
                        callBack.fail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.fail();
                }
            }
        });
    }

    /**
     * 获取资源包列表
     */
    public static void getResourceList(ResourceOption resourceOption,
                                       DownloadResResultCallBack callBack) {
        // Signed the same way as getResourceUrl, but the body carries the whole requested list
        // instead of one name and version.
        HashMap<String, Object> map = new HashMap<>();
        //时间戳（秒）
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        //随机字符串
        String salt = UUID.randomUUID().toString();
        //签名 Sign = Md5 ( sign  + timestamp + salt )，参与签名的字段包括: sign字段，timestamp字段和随机字符串
        String mySign = resourceOption.getSign() + timestamp + salt;

        map.put("resourceList", resourceOption.getResourceList());
        map.put("timestamp", timestamp);
        map.put("salt", salt);
        map.put("sign", AbMD5.stringToMD5(mySign));
        AbRxJavaUtils.toSubscribe2(ApiManager.Companion.getInstance().getApi().getResourceList(map), new NetSubscriber<AssetsResourceListVo>() {

            @Override
            public void onNext(HttpResult<AssetsResourceListVo> httpResult) {
                AssetsResourceListVo resourceListVo = httpResult.getData();
                List<AssetsResourceVo> resourceVoList = resourceListVo.getResourceList();
                // Only a non-empty list counts as success. An empty list goes to fail() as well.
                if (AbPreconditions.checkNotEmptyList(resourceVoList)) {
                    if (callBack != null) {
                        callBack.success(resourceVoList);
                    }
                } else {
                    if (callBack != null) {
                        callBack.fail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.fail();
                }
            }
        });

    }

    /**
     * 预下载结果 -- 单个资源
     */
    public static void getDownloadResult(ResourceOption resourceOption) {
        // Elapsed time is the current epoch milliseconds minus the option's begin time. For
        // example, 1700000005000 - 1700000000000 gives 5000.
        Long downloadTime = (new Date().getTime() - resourceOption.getBeginTime());
        //时间戳（秒）
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        //随机字符串
        String salt = UUID.randomUUID().toString();
        String mySign = resourceOption.getSign() + timestamp + salt;
        HashMap<String, Object> map = new HashMap<>();
        map.put("resourceId", resourceOption.getResourceId());
        map.put("result", resourceOption.getDownloadResult());
        map.put("downloadTime", downloadTime);
        map.put("timestamp", timestamp);
        map.put("salt", salt);
        map.put("sign", AbMD5.stringToMD5(mySign));

        // Reports the outcome only. The response is ignored, and errors go no further than the
        // base subscriber.
        AbRxJavaUtils.toSubscribe2(ApiManager.Companion.getInstance().getApi().getDownloadResult(map), new NetSubscriber<AssetsResourceVo>() {
            @Override
            public void onNext(HttpResult<AssetsResourceVo> netBaseBeanHttpResult) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * 预下载结果 -- 批量
     */
    public static void getDownloadResultList(ResourceOption resourceOption) {
        //时间戳（秒）
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        //随机字符串
        String salt = UUID.randomUUID().toString();
        String mySign = resourceOption.getSign() + timestamp + salt;
        HashMap<String, Object> map = new HashMap<>();
        // Sends all results in one request, signed like the single-result form, with no per-item
        // download time.
        map.put("resultList", resourceOption.getDownloadResultList());
        map.put("timestamp", timestamp);
        map.put("salt", salt);
        map.put("sign", AbMD5.stringToMD5(mySign));

        AbRxJavaUtils.toSubscribe2(ApiManager.Companion.getInstance().getApi().getDownloadResultList(map), new NetSubscriber<AssetsResourceVo>() {
            @Override
            public void onNext(HttpResult<AssetsResourceVo> netBaseBeanHttpResult) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


    }

    /**
     * Returns true only when the name equals the COMPLETED constant of okdownload's status. Null,
     * empty or any other name gives false.
     */
    public static boolean compare(String statusName) {
        if (!TextUtils.isEmpty(statusName)) {
            return StatusUtil.Status.COMPLETED.name().equals(statusName);
        }
        return false;
    }
}
