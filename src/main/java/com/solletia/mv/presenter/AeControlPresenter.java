/*
 * Sends the network requests behind the MV and invitation settings screens and uploads video files
 * to OSS storage. Each request method follows the same steps: it asks the view for a parameter
 * map, gives up quietly if the map is null, tags the view's loading dialog, builds a Retrofit
 * observable and subscribes it until the view's lifecycle ends. A NetSubscriber then hands the
 * result or the error back to the view together with the tag. The upload method is separate: it
 * sets STS credentials on an OSS client, attaches server callback settings and sends every SDK
 * callback back to the UI thread.
 */
package com.solletia.mv.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.solletia.album.model.MediaItem;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.listeners.OssUploadCallback;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.lib.oss.adapter.model.IConfig;
import com.solletia.lib.oss.service.api.ApiManager;
import com.solletia.lib.oss.service.vo.OssVoucherVo;
import com.solletia.mv.oss.OssUploadManager;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.vo.CheckBindVo;
import com.solletia.mv.vo.DateFormatVo;
import com.solletia.mv.vo.InvInfoConfigVo;
import com.solletia.mv.vo.InvShareOtherDetailVo;
import com.solletia.mv.vo.VideoInvSettingVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields, so one instance can serve any number of views and calls. All request state
 * lives in the view passed to each method and in the subscriber created for that call.
 */
public class AeControlPresenter {

    /**
     * 获取OSS上传凭证
     * @param async 是否异步
     * @param view 回调数据
     */
    public void getOssVoucher(boolean async, IAeControlView.GetQKAppKey view) {
        // The view's hash code is used as the request tag, and the callbacks below pass it back
        // through getTag(). A null map means the view refused to build parameters; no request is
        // sent and no callback fires.
        HashMap<String, Object> map = view.getQKAppKeyPrams(view.hashCode());
        if (map == null) return;
        // Unlike most methods below, the dialog is used without a null check here, so this view
        // must always supply a dialog.
        view.getRequestDialog().setTag(view.hashCode());
        // Uses the OSS library's ApiManager (a Kotlin companion singleton), not the mv ApiManager
        // that every other request method in this class uses.
        Observable<Response<JHHttpResult<OssVoucherVo>>> recordBeansObservable =
                ApiManager.Companion.getInstance().getApi().getVoucherByAppKey(map);
        // In RxJava 1 the subscribeOn closest to the source decides where the request runs, so the
        // call runs on the io scheduler. The later subscribeOn(mainThread) only controls where the
        // doOnSubscribe action (the view itself) runs, which keeps that hook on the main thread.
        // When async is false, the observable is passed on without any scheduler or subscribe
        // hook.
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<OssVoucherVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<OssVoucherVo> data) {
                        // This response carries its payload in getData(), unlike the card and
                        // share requests, which read getBiz().getBizData().
                        view.getQKAppKeySuccess(data.getData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base subscriber can deal with the dialog
                        // before the view gets error code 20 and the tag.
                        super.onError(e);
                        view.onDataError(20, e, getTag());
                    }
                });
    }

    /**
     * 上传文件
     * @param context 上下文
     * @param config 上传oss配置
     * @param filePath 文件路径
     * @param videoId 视频id
     * @param appKey key
     * @param trans 转码类型
     * @param callback 上传回调
     * @return 上传任务
     */
    public OSSAsyncTask<PutObjectResult> uploadVideoOss(final Context context, final IConfig config, String filePath, final String videoId,
                                                   final String appKey, final int trans, final OssUploadCallback<PutObjectRequest,PutObjectResult> callback){
        // Builds the OSS client from config; the temporary credentials are set on it right after,
        // before the request is created.
        OSS oss = OssUploadManager.init(context, config);

        OSSFederationToken ossFederationToken;
        // A zero or negative expiration is replaced with Long.MAX_VALUE so the token never counts
        // as expired. A positive value is passed to the token unchanged.
        if (config.getExpiration() <= 0) {
            ossFederationToken = new OSSFederationToken(config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken(), Long.MAX_VALUE);
        } else {
            ossFederationToken = new OSSFederationToken(config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken(), config.getExpiration());
        }
        // Every request this client sends is signed with these STS credentials (key id, secret and
        // security token).
        oss.updateCredentialProvider(new OSSStsTokenCredentialProvider(ossFederationToken));

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(config.getBucket(), config.getObjectKey(), filePath);

        //上传完成后回调业务服务器的参数
        put.setCallbackParam(new HashMap<String, String>() {
            {
                // OSS calls this URL after the upload finishes, using the body and type set below.
                put("callbackUrl", config.getCallbackUrl());
                //通知业务服务器时需要的自定义数据
                if (config.getCallbackBody() != null) {
                    StringBuilder builder = new StringBuilder(config.getCallbackBody());
                    // Puts the trans field just before the last character, so the body must be a
                    // JSON object ending in '}'. Example: {"a":1} becomes
                    // {"a":1,"trans":${x:trans}}, and OSS fills in the placeholder from the
                    // x:trans callback variable below. An empty body would make the offset -1 and
                    // throw.
                    builder.insert(builder.length() - 1, ",\"trans\":${x:trans}");
                    put("callbackBody", builder.toString());
                }
                // Stored even when callbackBody is null; only the body entry is skipped in that
                // case.
                put("callbackBodyType", config.getCallbackBodyType());
            }
        });
        //自定义userKey-value请求自动回调时原样返回
        put.setCallbackVars(new HashMap<String, String>() {
            {
                // OSS returns these x: variables in the callback, and x:trans fills the ${x:trans}
                // placeholder added to the body. A null videoId is sent as the string "null"
                // because of the string concatenation; trans is sent in decimal form.
                put("x:videoId", "" + videoId);
                put("x:appKey", appKey);
                put("x:trans", "" + trans);
            }
        });

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(final PutObjectRequest request, final long currentSize, final long totalSize) {
                // context must be an Activity; any other Context would fail this cast on the first
                // progress event.
                Activity activity= (Activity) context;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the UI thread so the caller can update views directly,
                        // whatever thread the SDK reports progress on.
                        callback.onProgress(request, currentSize, totalSize);
                    }
                });
            }
        });

        // 异步上传
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // Posts the result to the UI thread through the same Activity cast. The returned task
            // is the only way for the caller to cancel or wait for the upload.
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                Activity activity= (Activity) context;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(request, result);
                    }
                });
            }

            // Sends the failure to the caller on the UI thread first, then logs details on the
            // SDK's thread. The two logging steps run in parallel with the callback and don't
            // depend on it.
            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                // 请求异常
                Log.e("uploadVideoOss", "end上传文件失败");
                Activity activity= (Activity) context;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(request, clientExcepion, serviceException);
                    }
                });
                // Either exception can be null: a client exception covers local problems such as
                // the network, a service exception covers errors the OSS server returned.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    Log.e("uploadVideoOss", "clientException " + Log.getStackTraceString(clientExcepion));
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("uploadVideoOss", "serviceException ErrorCode" + serviceException.getErrorCode());
                    Log.e("uploadVideoOss", "serviceException RequestId" + serviceException.getRequestId());
                    Log.e("uploadVideoOss", "serviceException HostId" + serviceException.getHostId());
                    Log.e("uploadVideoOss", "serviceException RawMessage" + serviceException.getRawMessage());
                }
            }
        });

        // The task is returned at once while the upload is still running; all results come through
        // callback.
        return task;
    }

    /**
     * 获取卡包规则
     * @param async 是否异步
     * @param view 回调数据
     */
    public void getCardRule(boolean async, IAeControlView.GetCardRule view){
        // Here and in the methods below, a null dialog is allowed; the tag is set only when a
        // dialog exists.
        HashMap<String, Object> map = view.getCardRuleParams(view.hashCode());
        if (map == null) return;
        if(view.getRequestDialog()!=null){
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<String>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().getCardRule(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<String>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<String> data) {
                        // getBizData() is cast to String because the NetSubscriber type only fixes
                        // the wrapper. A payload of another type would throw ClassCastException
                        // here.
                        view.getCardRuleSuccess((String) data.getBiz().getBizData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Card rule, bind, detail, setting and config failures all report code 1,
                        // so the tag is what tells one request's failure from another's.
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * 扫码绑定
     * @param async 是否异步
     * @param view 回调数据
     */
    public void postInvShareBind(boolean async, IAeControlView.PostBindInvShare view) {
        // The map must contain a "url" key, because only that value is sent (see below); a missing
        // key throws when toString() is called on null.
        HashMap<String, Object> map = view.postInvShareBindPrams(view.hashCode());
        if (map == null) return;
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        // The whole request is driven by the url string from the params, not by the map.
        Observable<Response<JHHttpResult<CheckBindVo.BizDataVo>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().postInvShareBind(map.get("url").toString());
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<CheckBindVo.BizDataVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CheckBindVo.BizDataVo> data) {
                        // Casts the biz payload to CheckBindVo.BizDataVo; getCardBindCode and
                        // getBindCode read the same type.
                        view.postInvShareBindSuccess((CheckBindVo.BizDataVo) data.getBiz().getBizData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * 卡包绑定码
     * @param async 是否异步
     * @param view 回调数据
     */
    public void getCardBindCode(boolean async, IAeControlView.GetBindCode view) {
        // Shares the view type, params method and success callback with getBindCode, and calls
        // getCardBindCode instead. A view that uses both must tell the results apart by its own
        // state, because both use the same hash code as the tag.
        HashMap<String, Object> map = view.getBindCodeParams(view.hashCode());
        if (map == null) return;
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<CheckBindVo.BizDataVo>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().getCardBindCode(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<CheckBindVo.BizDataVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CheckBindVo.BizDataVo> data) {
                        view.getBindCodeSuccess((CheckBindVo.BizDataVo) data.getBiz().getBizData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * 卡包解绑
     * @param async 是否异步
     * @param view 回调数据
     * @param position 请求标识
     */
    public void postCardUnBind(boolean async, IAeControlView.PostInvShareOtherCancel view,int position){
        // The caller's position, not the view hash code, serves as the tag, so a list screen can
        // tell which row a result or error belongs to.
        HashMap<String, Object> map = view.postInvShareOtherCancelParams(position);
        if (map == null) return;
        if(view.getRequestDialog()!=null){
            view.getRequestDialog().setTag(position);
        }
        // Shares the view type and callbacks with postInvShareOtherCancel; only this endpoint
        // differs.
        Observable<Response<JHHttpResult<Object>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().postCardUnBind(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<Object>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Object> data) {
                        view.postInvShareOtherCancelSuccess(data.getBiz().getBizData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * 获取绑定码
     * @param async 是否异步
     * @param view 回调数据
     */
    public void getBindCode(boolean async, IAeControlView.GetBindCode view) {
        // Same flow and callbacks as getCardBindCode, but against the getBindCode endpoint.
        HashMap<String, Object> map = view.getBindCodeParams(view.hashCode());
        if (map == null) return;
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<CheckBindVo.BizDataVo>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().getBindCode(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<CheckBindVo.BizDataVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CheckBindVo.BizDataVo> data) {
                        view.getBindCodeSuccess((CheckBindVo.BizDataVo) data.getBiz().getBizData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * 第三方分享详情
     * @param async 是否异步
     * @param view 回调数据
     */
    public void getInvShareOtherDetail(boolean async, IAeControlView.GetInvShareOtherDetail view) {
        // The detail payload is read from the biz section and cast to InvShareOtherDetailVo.
        HashMap<String, Object> map = view.getInvShareOtherDetailParams(view.hashCode());
        if (map == null) return;
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<InvShareOtherDetailVo>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().getInvShareOtherDetail(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<InvShareOtherDetailVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<InvShareOtherDetailVo> data) {
                        view.getInvShareOtherDetailSuccess((InvShareOtherDetailVo) data.getBiz().getBizData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * mv 撤销 操作
     * @param async 是否异步
     * @param view 回调数据
     * @param position 请求标识
     */
    public void postInvShareOtherCancel(boolean async, IAeControlView.PostInvShareOtherCancel view,int position){
        // Same params and success callback as postCardUnBind, but sent to the
        // postInvShareOtherCancel endpoint. The position tag lets a list screen match each result
        // to a row.
        HashMap<String, Object> map = view.postInvShareOtherCancelParams(position);
        if (map == null) return;
        if(view.getRequestDialog()!=null){
            view.getRequestDialog().setTag(position);
        }
        Observable<Response<JHHttpResult<Object>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().postInvShareOtherCancel(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<Object>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Object> data) {
                        view.postInvShareOtherCancelSuccess(data.getBiz().getBizData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * 设置MV
     * @param async 是否异步
     * @param view 回调数据
     */
    public void postVideoInvSetting(boolean async, IAeControlView.PostVideoInvSetting view){
        // Parameters are built with the view's hash code, which comes back as the tag in both
        // callbacks.
        HashMap<String, Object> map = view.postVideoInvSettingParams(view.hashCode());
        if (map == null) return;
        if(view.getRequestDialog()!=null){
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<Object>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().postVideoInvSetting(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<Object>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Object> data) {
                        // The result is read from getData() and passed on as an Object; failures
                        // report code 105.
                        view.postVideoInvSettingSuccess(data.getData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(105, e, getTag());
                    }
                });
    }

    /**
     * 获取mv设置信息
     * @param async 是否异步
     * @param view 回调结果
     */
    public void getVideoInvSetting(boolean async, IAeControlView.VideoInvSetting view) {
        // The setting payload comes from getData() as a VideoInvSettingVo, with no cast needed.
        HashMap<String, Object> map = view.getVideoInvSettingParams(view.hashCode());
        if (map == null) return;
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<VideoInvSettingVo>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().getVideoInvSetting(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<VideoInvSettingVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<VideoInvSettingVo> data) {
                        view.getVideoInvSettingSuccess(data.getData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * 婚礼基本信息配置
     * @param async 是否异步
     * @param view 回调数据
     */
    public void getWeddingInfoConfig(boolean async, IAeControlView.GetInfoConfig view) {
        // The map must hold "bizType" and "setting" keys, since both are sent as separate
        // arguments next to the full map; a missing key throws on toString().
        HashMap<String, Object> map = view.getConfigParams(view.hashCode());
        if (map == null) return;
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<List<InvInfoConfigVo>>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().getWeddingInfoConfig(
                        map,map.get("bizType").toString(),map.get("setting").toString());
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<List<InvInfoConfigVo>>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<List<InvInfoConfigVo>> config) {
                        // The whole list from getData() goes to the view, which may receive it
                        // empty or null as the server returns it.
                        view.onDataConfigSuccess(config.getData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }
                });
    }

    /**
     * 图片审核
     * @param async 是否异步
     * @param total 请求标识
     * @param item 媒体项
     * @param view 回调数据
     */
    public void reviewImage(boolean async, int total, MediaItem item, IAeControlView.Image view) {
        // The total argument serves both as the params key and as the dialog tag, so callers can
        // tell several concurrent image reviews apart.
        HashMap<String, Object> map = view.getParams3(total);
        if (map == null) return;
        view.getRequestDialog().setTag(total);
        // Uses the manager's own reviewImage method, which returns a raw Observable instead of the
        // getApi() service type used elsewhere.
        Observable observable = com.solletia.mv.api.ApiManager.getInstance().reviewImage(map);
        // In async mode only the subscribe hook is added; no scheduler is set here, so threading
        // depends on the manager's observable and on toSubscribe.
        if (async) {
            observable = observable.doOnSubscribe(view);
        }
        // Subscribed with toSubscribe, not toSubscribe2, to match the raw observable from the
        // manager; reviewText does the same.
        AbRxJavaUtils.toSubscribe(observable,
                view.getLifecycleDestroy(), new NetSubscriber<String>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<String> data) {
                        // The MediaItem is passed back unchanged with the result, so the view
                        // knows which image was reviewed without a lookup.
                        view.onDataSuccess3(data.getData(), item, getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Uses error code 72, the same code as the other reviewImage overload.
                        view.onDataError(72, e, getTag());
                    }
                });
    }

    /**
     * 图片审核
     * @param async 是否异步
     * @param view 回调数据
     */
    public void reviewImage(boolean async, IAeControlView.ReviewImage view) {
        // Takes the same error code as the overload above, but uses the typed getApi() endpoint
        // and tags with the view's hash code.
        HashMap<String, Object> map = view.imageReviewParams(view.hashCode());
        if (map == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<String>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().reviewImage(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<String>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<String> data) {
                        view.imageReviewSuccess(data.getData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(72, e, getTag());
                    }
                });
    }

    /**
     * 文本审核
     * @param async 是否异步
     * @param tag 回调标识
     * @param view 回调数据
     */
    public void reviewText(boolean async, int tag, IAeControlView.Text view) {
        HashMap<String, Object> map = view.textReviewParams(tag);
        if (map == null) return;
        // setTag returns the dialog, and that value is what the subscriber receives, so the tag
        // has to be set before the subscriber is created.
        RequestDialogInterface dialogInterface = view.getRequestDialog().setTag(tag);
        Observable recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().reviewText(map);
        // As in the raw reviewImage overload, async only adds the subscribe hook and sets no
        // schedulers.
        AbRxJavaUtils.toSubscribe(async ? recordBeansObservable.doOnSubscribe(view) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<String>(dialogInterface) {
                    @Override
                    public void onNext(HttpResult<String> data) {
                        view.textReviewSuccess(data.getData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(71, e, getTag());
                    }
                });
    }

    /**
     * 获取日期格式列表
     * @param async 是否异步
     * @param view 回调数据
     * @param total 请求标识
     */
    public void getDateFormatList(boolean async, IAeControlView.GetDateFormat view, int total) {
        // total is both the params key and the tag; the dialog must be non-null here because
        // setTag is called on it unchecked.
        HashMap<String, Object> map = view.getParams4( total);
        if (map == null) return;
        view.getRequestDialog().setTag(total);
        Observable<Response<JHHttpResult<DateFormatVo>>> recordBeansObservable =
                com.solletia.mv.api.ApiManager.getInstance().getApi().getDateFormatList(map);
        AbRxJavaUtils.toSubscribe2(async ? recordBeansObservable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(view)
                        .subscribeOn(AndroidSchedulers.mainThread()) : recordBeansObservable,
                view.getLifecycleDestroy(), new NetSubscriber<DateFormatVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<DateFormatVo> data) {
                        // Date formats come from getData() as a DateFormatVo; failures report code
                        // 78 together with the same tag.
                        view.onDataSuccess4(data.getData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(78, e, getTag());
                    }
                });
    }

}
