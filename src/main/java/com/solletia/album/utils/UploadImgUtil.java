/*
 * Uploads a list of image paths in one multipart request and maps the server's answers back onto
 * the input order. upload copies the list and adds each existing local file as a "file" part next
 * to the bizCode field. It skips the request entirely when no file was added. deliver then walks
 * the copy in order, keeping web addresses unchanged and matching each local file to a returned
 * address by its file name. The loading dialog, if shown, is closed in commonCall, or at once when
 * no request is sent.
 */
package com.solletia.album.utils;

import android.text.TextUtils;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.lib.oss.service.api.ApiManager;
import com.solletia.lib.oss.service.vo.UploadImgListVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 批量上传本地图片（/oss/image/upmultiimage）。
 * 结果按文件名对应（同名的图片按上传顺序各取一个地址）：success 回调的 map 为 文件名 -> 上传后地址；successData 为与入参同序的地址列表；
 * 有图片未上传成功时回调 fail（未成功的本地路径）。回调里的 int 为请求 tag。
 * 已经是网络地址（http/https）的图片不再上传，原样放入结果。
 */
public class UploadImgUtil {

    private static final MediaType IMAGE = MediaType.parse("image/*");

    private UploadImgUtil() {
    }

    public static void uploadImgList(BaseActivity baseActivity, BizCodeEnum bizCode, List<String> localImgList,
                                     UploadImgListCallBack callBack) {
        // Takes the request tag from the activity's request dialog and turns on both the loading
        // dialog and the default error display.
        uploadImgList(baseActivity, baseActivity.getRequestDialog().getTag(), true, true, bizCode, localImgList, callBack);
    }

    public static void uploadImgList2(BaseActivity baseActivity, int tag, boolean needLoading, BizCodeEnum bizCode,
                                      List<String> localImgList, UploadImgListCallBack callBack) {
        // The same as the full form with the default error display switched on.
        uploadImgList(baseActivity, tag, needLoading, true, bizCode, localImgList, callBack);
    }

    /**
     * @param needLoading          上传期间显示页面的请求弹框
     * @param needDefaultErrorView 失败时显示默认的错误提示
     */
    public static void uploadImgList(BaseActivity baseActivity, int tag, boolean needLoading, boolean needDefaultErrorView,
                                     BizCodeEnum bizCode, List<String> localImgList, UploadImgListCallBack callBack) {
        // Without an activity no dialog is shown, and null is passed on, so nothing is dismissed
        // later.
        if (needLoading && baseActivity != null) {
            baseActivity.showRequestDialog();
        }
        upload(tag, needLoading && baseActivity != null ? baseActivity : null, needDefaultErrorView, bizCode,
                localImgList, callBack);
    }

    /**
     * 不依赖页面的上传（不显示弹框）
     */
    public static void uploadImgListOnBackGround(int tag, boolean needLoading, BizCodeEnum bizCode, List<String> localImgList,
                                                 UploadImgListCallBack callBack) {
        // The needLoading argument is passed as needDefaultErrorView, so here it only decides
        // whether the default error display runs, and no dialog is involved.
        upload(tag, null, needLoading, bizCode, localImgList, callBack);
    }

    private static void upload(int tag, BaseActivity loadingActivity, boolean needDefaultErrorView, BizCodeEnum bizCode,
                               List<String> imgList, UploadImgListCallBack callBack) {
        // Copied so that changes to the caller's list after this call cannot alter the matching
        // done when the response arrives.
        final List<String> paths = imgList == null ? new ArrayList<>() : new ArrayList<>(imgList);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("bizCode", bizCode.getValue());
        int fileCount = 0;
        for (String path : paths) {
            // Blank paths and web addresses add no part. A local path whose file is missing adds
            // none either and later ends up in the fail list.
            if (TextUtils.isEmpty(path) || isNetUrl(path)) {
                continue;
            }
            File file = new File(path);
            if (file.exists()) {
                builder.addFormDataPart("file", file.getName(), RequestBody.create(IMAGE, file));
                fileCount++;
            }
        }
        // With nothing to send, the callbacks run synchronously inside this call with an empty
        // name map. Any local path then goes to fail.
        if (fileCount == 0) {
            // 没有需要上传的本地文件：直接按结果回调
            dismiss(loadingActivity);
            deliver(tag, paths, new HashMap<>(), callBack);
            return;
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.Companion.getInstance().getApi().postImgList(builder.build()),
                new NetSubscriber<UploadImgListVo>(tag) {
                    @Override
                    public void onNext(HttpResult<UploadImgListVo> result) {
                        // Several returned entries may share a name, so each name keeps its
                        // addresses in response order. Entries with a blank name or address are
                        // dropped.
                        Map<String, List<String>> nameUrlMap = new HashMap<>();
                        UploadImgListVo vo = result.getData();
                        if (vo != null && vo.getList() != null) {
                            for (UploadImgListVo.UploadImgVo img : vo.getList()) {
                                if (!TextUtils.isEmpty(img.getName()) && !TextUtils.isEmpty(img.getUrl())) {
                                    nameUrlMap.computeIfAbsent(img.getName(), name -> new ArrayList<>()).add(img.getUrl());
                                }
                            }
                        }
                        deliver(getTag(), paths, nameUrlMap, callBack);
                    }

                    @Override
                    public void dealOnError(Throwable e) {
                        // Calling the base method only when needDefaultErrorView is set is what
                        // switches the default error handling on or off.
                        if (needDefaultErrorView) {
                            super.dealOnError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // deliver is not reached on this path, so complete, success and fail are
                        // all skipped, and only onError is called.
                        super.onError(e);
                        if (callBack != null) {
                            callBack.onError(e, getTag());
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // With no activity kept for loading, this does nothing.
                        dismiss(loadingActivity);
                    }
                });
    }

    /**
     * 按入参顺序整理结果：网络地址原样保留，本地图片按文件名找上传后的地址，同名的按顺序各取一个
     */
    private static void deliver(int tag, List<String> paths, Map<String, List<String>> nameUrlMap,
                                UploadImgListCallBack callBack) {
        if (callBack == null) {
            return;
        }
        Map<String, String> urlMaps = new HashMap<>();
        List<String> urls = new ArrayList<>();
        List<String> failPaths = new ArrayList<>();
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // Web addresses map to themselves, keyed by the address.
            if (isNetUrl(path)) {
                urlMaps.put(path, path);
                urls.add(path);
                continue;
            }
            // Only the file name is used, so a/x.jpg and b/x.jpg, both answered under x.jpg with
            // u1 then u2, receive u1 and u2 in input order.
            String name = new File(path).getName();
            List<String> named = nameUrlMap.get(name);
            // remove(0) consumes the address, so a repeated name takes the next one. This also
            // shrinks the list held in the map.
            String url = named == null || named.isEmpty() ? null : named.remove(0);
            if (url != null) {
                // urlMaps is keyed by file name, so for duplicate names the later address replaces
                // the earlier one, while urls keeps both.
                urlMaps.put(name, url);
                urls.add(url);
            } else {
                failPaths.add(path);
            }
        }
        // complete runs first on every delivery. After it comes either success followed by
        // successData, or fail alone.
        callBack.complete(urlMaps, urls, tag);
        if (failPaths.isEmpty()) {
            callBack.success(urlMaps, tag);
            callBack.successData(urls);
        } else {
            callBack.fail(failPaths, tag);
        }
    }

    private static boolean isNetUrl(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    private static void dismiss(BaseActivity activity) {
        if (activity != null) {
            activity.dismissRequestDialog();
        }
    }
}
