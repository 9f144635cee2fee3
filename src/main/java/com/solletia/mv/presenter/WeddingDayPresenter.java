/*
 * Issues the wedding-day screen's network requests and one video download, and reports each result
 * through a narrow view interface. Most request methods share one pattern. The view's hash code
 * tags its request dialog, and the parameters either come from the view, where a null map cancels
 * the call, or are built here from paging values. The observable may get the view attached as its
 * subscribe action, and AbRxJavaUtils subscribes it tied to the view's destroy lifecycle. A
 * NetSubscriber built from either the tag or the dialog passes data to a numbered onDataSuccess or
 * a named callback, and errors reach onDataError with a code fixed per request. loadMv instead
 * creates a MediaStore video entry and streams the file into it with okdownload, reporting
 * progress and the outcome to the view.
 */
package com.solletia.mv.presenter;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.BannerWrapVo;
import com.solletia.mv.vo.FhdVideoVo;
import com.solletia.mv.vo.MvStatusVo;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.mv.vo.WddSampleListVo;
import com.solletia.mv.vo.WddSampleTabVo;
import com.solletia.mv.vo.WddWorkVo;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.norrorio.lib.utils.AMd5Utils;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class WeddingDayPresenter {
    /**
     * 婚礼日首页
     */
    public void getHomeInfo(final int page, int pageSize, final IWddView.Page iView) {
        // The view's hash code is used both as the dialog tag and as the tag given to the
        // subscriber, so the two refer to the same request.
        int tag = iView.hashCode();
        iView.getRequestDialog().setTag(tag);
        HashMap<String, Object> params = new HashMap<>();
        // Paging keys are built here rather than taken from the view, so this request carries only
        // pageNum and pageSize.
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getWddHomeList(params), iView.getLifecycleDestroy(),
                new NetSubscriber<List<WddSampleListVo>>(tag) {
                    @Override
                    public void onNext(HttpResult<List<WddSampleListVo>> httpResult) {
                        // The page that was requested is passed back with the data, so the view
                        // can tell which page the list belongs to.
                        iView.onDataSuccess2(httpResult.getData(), page);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        // commonCall is extended rather than replaced, so the base behaviour still
                        // runs before the view's onCommonCall2.
                        super.commonCall(throwable);
                        iView.onCommonCall2();
                    }
                });
    }


    /**
     * 下载视频
     *
     * @param url 下载url
     */
    public void loadMv(Context context, boolean createDialog, String url, final IWddView.Down view) {
        // A null url returns before any dialog is shown or media entry is created.
        if (url == null) {
            return;
        }
        if (createDialog) {
            view.showRequestDialog();
        }

        // The file name is the MD5 of the user id, an underscore and the current milliseconds, so
        // repeated downloads get different names. For example, uid 42 at time 123456 hashes
        // "42_123456" into "mv_<hash>.mp4". BaseApplication.mUserInfoVo must already be set,
        // because getUid is called on it directly.
        String fileName = "mv_" + AMd5Utils.MD5(BaseApplication.mUserInfoVo.getUid() + "_" + System.currentTimeMillis()) + ".mp4";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The DATA column places the file in the public Movies directory under the generated name,
        // alongside the display name and the MP4 MIME type.
        values.put(MediaStore.Video.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + fileName);
        // The content resolver insert returns the Uri of the new video row, and the download is
        // written straight into that Uri instead of a plain file path.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        new DownloadTask.Builder(url, uri)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build()
                .enqueue(new DownloadListener3() {
                    @Override
                    protected void started(DownloadTask task) {
                    }

                    @Override
                    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {

                    }

                    @Override
                    public void progress(DownloadTask task, long currentOffset, long totalLength) {
                        // The fraction is computed in double and then narrowed to float; for
                        // example, 250 of 1000 bytes gives 0.25. With a totalLength of 0 the
                        // double division yields NaN or Infinity and does not throw. The first
                        // argument is always 0.
                        view.onDownloadProgress(0, (float) (currentOffset / (totalLength * 1.0)));
                    }

                    @Override
                    protected void completed(DownloadTask task) {
                        // The dialog is dismissed before the view is told the outcome, both here
                        // and in error.
                        view.dismissRequestDialog();
                        view.onDownloadCompleted(true, task, null);
                    }

                    @Override
                    protected void canceled(DownloadTask task) {

                    }

                    @Override
                    protected void error(DownloadTask task, Exception e) {
                        view.dismissRequestDialog();
                        // A failed download reports false with the same task, so the view handles
                        // success and failure in one callback.
                        view.onDownloadCompleted(false, task, null);
                    }

                    @Override
                    protected void warn(DownloadTask task) {

                    }

                    @Override
                    public void retry(DownloadTask task, ResumeFailedCause cause) {

                    }
                });
    }

    /**
     * @param path 路径
     */
    private void scanFile(Context context, String path) {
        // Asks the system media scanner to index the single given path; no MIME type is passed,
        // and completion is only logged.
        MediaScannerConnection.scanFile(context,
                new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.e("TAG", "视频扫描成功" + path);
                    }
                });
    }

    /**
     * Like getHomeInfo, but showDraftFlag is sent as an extra parameter and the result is a PageVo
     * of works instead of a plain list.
     */
    public void getWorkInfo(final int showDraftFlag, final int page, int pageSize, final IWddView.Page2 iView) {
        int tag = iView.hashCode();
        iView.getRequestDialog().setTag(tag);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("showDraftFlag", showDraftFlag);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getWddWorkList(params), iView.getLifecycleDestroy(),
                new NetSubscriber<PageVo<WddWorkVo>>(tag) {
                    @Override
                    public void onNext(HttpResult<PageVo<WddWorkVo>> httpResult) {
                        iView.onDataSuccess4(httpResult.getData(), page);
                    }
                });
    }

    public void getBanner(boolean show, final IWddView.BannerList iView) {
        // The view's hash code is passed in when it builds the parameters, and the dialog is
        // tagged only after a non-null map comes back.
        HashMap<String, Object> params = iView.getParams3(iView.hashCode());
        if (null == params) {
            return;
        }
        iView.getRequestDialog().setTag(iView.hashCode());
        Observable<HttpResult<List<BannerWrapVo.BannerVo>>> banner = ApiManager.getInstance().getWddHomeBanner(params);
        if (show) {
            // The observable is reassigned, so the view is attached as the subscribe action only
            // when show is true.
            banner = banner.doOnSubscribe(iView);
        }
        AbRxJavaUtils.toSubscribe(banner, iView.getLifecycleDestroy(),
                new NetSubscriber<List<BannerWrapVo.BannerVo>>(iView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<List<BannerWrapVo.BannerVo>> httpResult) {
                        iView.onDataSuccess3(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onDataError(4, e, getTag());
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                        // After the base commonCall, the dialog is dismissed explicitly as well.
                        iView.dismissRequestDialog();
                    }
                });
    }

    public void getNewCount(boolean show, final IWddView.NewCount iView, int modelType) {
        int tag = iView.hashCode();
        // The tag is set before params are checked, so it is set even when the method then returns
        // without a request.
        iView.getRequestDialog().setTag(tag);
        HashMap<String, Object> params = iView.getParams1();
        if (null == params) {
            return;
        }
        Observable<HttpResult<Integer>> newCount = null;
        // modelType 6 selects the sample new-count endpoint and 5 the wedding new-count endpoint.
        // Any other value leaves newCount null, and the method ends without subscribing or calling
        // the view.
        if (modelType == 6) {
            newCount = ApiManager.getInstance().getMvWddSampleNewCount(params);
        } else if (modelType == 5) {
            newCount = ApiManager.getInstance().getMvWeddingNewCount(params);
        }
        if (null != newCount) {
            if (show) {
                newCount = newCount.doOnSubscribe(iView);
            }
            AbRxJavaUtils.toSubscribe(newCount, iView.getLifecycleDestroy(),
                    new NetSubscriber<Integer>(tag) {
                        @Override
                        public void onNext(HttpResult<Integer> httpResult) {
                            iView.onDataSuccess1(httpResult.getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            iView.onDataError(3, e, getTag());
                        }
                    });
        }
    }

    public void getMvSampleList(final int page, int pageSize, final IWddView.Page3 iView) {
        int tag = iView.hashCode();
        iView.getRequestDialog().setTag(tag);
        // The map comes from the view, and the paging keys are then written into that same map,
        // replacing any pageNum or pageSize the view put there.
        HashMap<String, Object> params = iView.getParams6(iView.hashCode());
        if (null == params) {
            return;
        }
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMvSimpleList(params), iView.getLifecycleDestroy(),
                new NetSubscriber<PageVo<WddSampleListVo>>(tag) {
                    @Override
                    public void onNext(HttpResult<PageVo<WddSampleListVo>> httpResult) {
                        // The requested page is passed back with the PageVo, as in getHomeInfo.
                        iView.onDataSuccess6(httpResult.getData(), page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 1 marks errors from the sample list, while getMvSampleTab reports
                        // with 0, so a view that implements both can tell them apart.
                        iView.onDataError(1, e, getTag());
                    }
                });
    }

    public void getMvSampleTab(boolean show, final IWddView.TAB iView) {
        // Parameters are checked before the dialog is tagged, so a null map returns with the
        // dialog untouched.
        HashMap<String, Object> params = iView.getParams5(iView.hashCode());
        if (null == params) {
            return;
        }
        iView.getRequestDialog().setTag(iView.hashCode());
        Observable<HttpResult<List<WddSampleTabVo>>> mvSimpleTab = ApiManager.getInstance().getMvSimpleTab(params);
        if (show) {
            mvSimpleTab = mvSimpleTab.doOnSubscribe(iView);
        }
        AbRxJavaUtils.toSubscribe(mvSimpleTab, iView.getLifecycleDestroy(),
                new NetSubscriber<List<WddSampleTabVo>>(iView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<List<WddSampleTabVo>> httpResult) {
                        iView.onDataSuccess5(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onDataError(0, e, getTag());
                    }
                });
    }

    /**
     * 转化vo
     */
    public MvTemplateDetailVo transferVo(WddSampleListVo listVo) {
        // listVo is dereferenced at once, so a null argument throws here.
        String sdkTplDownloadUrl = listVo.getSdkTplDownUrl();
        String title = listVo.getThemeTitle();
        MvTemplateDetailVo vo = new MvTemplateDetailVo();
        // Cover size, recommend number and both ids are copied unconditionally, including empty
        // values.
        vo.setCoverShowWidth(listVo.getCoverShowWidth());
        vo.setCoverShowHeight(listVo.getCoverShowHeight());
        vo.setSdkTplRecommendNum(listVo.getSdkTplRecommendNum());
        vo.setThemeId(listVo.getThemeId());
        vo.setThemeMvId(listVo.getThemeMvId());
        // The download url and title are copied only when non-empty, so otherwise the new vo keeps
        // its own default for those fields.
        if (!AbStringUtils.isNullOrEmpty(sdkTplDownloadUrl)) {
            vo.setSdkTplDownUrl(sdkTplDownloadUrl);
        }
        if (!AbStringUtils.isNullOrEmpty(title)) {
            vo.setThemeTitle(title);
        }
        return vo;
    }

    /**
     * 查询当前AE模板状态
     */
    public void checkAeMvStatus(boolean show, final IWddView.Status iView) {
        int tag = iView.hashCode();
        iView.getRequestDialog().setTag(tag);
        // The tag is set before this null check, so a null map returns with the dialog already
        // tagged.
        HashMap<String, Object> params = iView.getParams7(iView.hashCode());
        if (null == params) {
            return;
        }
        Observable<HttpResult<MvStatusVo>> httpResultObservable = ApiManager.getInstance().checkAeMvStatus(params);
        // The show flag is applied inline, with the view as the subscribe action only when show is
        // true.
        AbRxJavaUtils.toSubscribe(show ? httpResultObservable.doOnSubscribe(iView) : httpResultObservable,
                iView.getLifecycleDestroy(), new NetSubscriber<MvStatusVo>(iView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<MvStatusVo> httpResult) {
                iView.onDataSuccess7(httpResult.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iView.onDataError(42, e, getTag());
            }
        });
    }

    /**
     * canCreateNewMv
     */
    public void checkCanMakeNewMv(boolean show, final IWddView.MakeEnable iView) {
        HashMap<String, Object> params = iView.getCanCreateParams();
        if (null == params) {
            return;
        }
        // setTag returns the dialog, so tagging and keeping the reference happen in one call, and
        // that dialog is then given to the subscriber.
        RequestDialogInterface requestDialog = iView.getRequestDialog().setTag(iView.hashCode());
        Observable<HttpResult<Boolean>> httpResultObservable = ApiManager.getInstance().checkCanMakeNewMv(params);
        AbRxJavaUtils.toSubscribe(show ? httpResultObservable.doOnSubscribe(iView) : httpResultObservable,
                iView.getLifecycleDestroy(), new NetSubscriber<Boolean>(requestDialog) {
            @Override
            public void onNext(HttpResult<Boolean> httpResult) {
                // The Boolean from the response goes to onCanCreateSuccess instead of a numbered
                // onDataSuccess; errors use code 80.
                iView.onCanCreateSuccess(httpResult.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iView.onDataError(80, e, getTag());
            }
        });
    }

    /**
     * 删除作品
     */
    public void deleteMv(boolean show, final IWddView.Delete iView) {
        int tag = iView.hashCode();
        iView.getRequestDialog().setTag(tag);
        // The tag is set before the null check here as well, so a view returning null still has
        // its dialog tagged.
        HashMap<String, Object> params = iView.getDeleteParams();
        if (null == params) {
            return;
        }
        Observable<HttpResult<Object>> httpResultObservable = ApiManager.getInstance().deleteMv(params);
        AbRxJavaUtils.toSubscribe(show ? httpResultObservable.doOnSubscribe(iView) : httpResultObservable,
                iView.getLifecycleDestroy(),
                new NetSubscriber<Object>(iView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Object> httpResult) {
                        // The response data is passed through as an untyped Object.
                        iView.onDeleteSuccess(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onDataError(51, e, getTag());
                    }
                });
    }

    /**
     * 将作品再提交一次
     */
    public void postMvAeInvDataAgain(boolean show, final IWddView.PostAgain iView) {
        // Parameters are fetched first, and the dialog is tagged only once a non-null map is
        // returned.
        HashMap<String, Object> params = iView.getPostAgainParams();
        if (null == params) {
            return;
        }
        int tag = iView.hashCode();
        RequestDialogInterface requestDialog = iView.getRequestDialog();
        requestDialog.setTag(tag);
        Observable<HttpResult<String>> httpResultObservable = ApiManager.getInstance().postMvAeInvDataAgain(params);
        AbRxJavaUtils.toSubscribe(show ? httpResultObservable.doOnSubscribe(iView) : httpResultObservable,
                iView.getLifecycleDestroy(),
                new NetSubscriber<String>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        // The String payload goes to onPostAgainSuccess; errors use code 84.
                        iView.onPostAgainSuccess(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onDataError(84, e, getTag());
                    }
                });
    }

    /**
     * 获取高清视频
     */
    public void getFhdVideo(boolean show, final IWddView.GetFhdVideo iView) {
        // Same sequence as postMvAeInvDataAgain: params first, then tag, then the optional
        // subscribe action.
        HashMap<String, Object> params = iView.getGetFhdVideoParams();
        if (null == params) {
            return;
        }
        int tag = iView.hashCode();
        RequestDialogInterface requestDialog = iView.getRequestDialog();
        requestDialog.setTag(tag);
        Observable<HttpResult<FhdVideoVo>> httpResultObservable = ApiManager.getInstance().getFhdVideo(params);
        AbRxJavaUtils.toSubscribe(show ? httpResultObservable.doOnSubscribe(iView) : httpResultObservable,
                iView.getLifecycleDestroy(),
                new NetSubscriber<FhdVideoVo>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<FhdVideoVo> httpResult) {
                        // getFhdVideo and createFhdVideo both return a FhdVideoVo, but they report
                        // to separate callbacks and error codes, 77 and 83.
                        iView.onGetFhdVideoSuccess(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onDataError(77, e, getTag());
                    }
                });
    }

    /**
     * 创建高清视频
     */
    public void createFhdVideo(boolean show, final IWddView.CreateFhdVideo iView) {
        // Parameters come from the view's create-specific builder, and null cancels the call
        // before the dialog is tagged.
        HashMap<String, Object> params = iView.getCreateFhdVideoParams();
        if (null == params) {
            return;
        }
        int tag = iView.hashCode();
        RequestDialogInterface requestDialog = iView.getRequestDialog();
        requestDialog.setTag(tag);
        Observable<HttpResult<FhdVideoVo>> httpResultObservable = ApiManager.getInstance().createFhdVideo(params);
        AbRxJavaUtils.toSubscribe(show ? httpResultObservable.doOnSubscribe(iView) : httpResultObservable,
                iView.getLifecycleDestroy(),
                new NetSubscriber<FhdVideoVo>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<FhdVideoVo> httpResult) {
                        iView.onCreateFhdVideoSuccess(httpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iView.onDataError(83, e, getTag());
                    }
                });
    }

    public void getMvRightInfo(boolean show, final IWddView.GetRightInfo iView,
                               final long tempId, final WddWorkVo data) {
        // The dialog is tagged before the view builds params from tempId, so it is tagged even
        // when the call then stops.
        int tag = iView.hashCode();
        RequestDialogInterface requestDialog = iView.getRequestDialog();
        requestDialog.setTag(tag);
        HashMap<String, Object> params = iView.getRightInfoParams(tempId);
        if (null == params) {
            return;
        }
        Observable<HttpResult<ThemeRightVo>> httpResultObservable = ApiManager.getInstance().getMvRightInfo(params);
        AbRxJavaUtils.toSubscribe(show ? httpResultObservable.doOnSubscribe(iView) : httpResultObservable,
                iView.getLifecycleDestroy(),
                new NetSubscriber<ThemeRightVo>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<ThemeRightVo> httpResult) {
                        // data is not sent with the request; it is held by the callback and given
                        // back with the response, so the view gets the right info paired with the
                        // work that asked for it.
                        iView.onGetRightInfoSuccess(httpResult.getData(), data, getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 97 identifies errors from this request in onDataError.
                        iView.onDataError(97, e, getTag());
                    }
                });
    }
}
