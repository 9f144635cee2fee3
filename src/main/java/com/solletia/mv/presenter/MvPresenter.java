/*
 * Prepares music-video templates: it decodes a stored template licence, fetches preview
 * configuration for a view, and downloads and unzips template archives. The two downLoad overloads
 * share one flow. Each derives a zip path from the download URL and treats an existing non-empty
 * zip as done, without downloading or unzipping. Otherwise it enqueues an okdownload task whose
 * completion hands the zip to TemplateManager for unzipping. On a failed unzip it deletes the zip
 * and the unzip folder and tells the view. The list overload also reports progress and echoes a
 * position back, while the detail overload calls its completion callback only on success.
 */
package com.solletia.mv.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.utils.AES256;
import com.solletia.mv.utils.FileUtil;
import com.solletia.mv.utils.TemplateManager;
import com.solletia.mv.view.IMvPreviewView;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.MvTemplateVo;
import com.solletia.mv.vo.PreviewConfigVo;
import com.solletia.mv.vo.TemplateLicVo;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MvPresenter {
    public static final String MV_TEMPLATE_ENCRYPTION_KEY = "<MV_TEMPLATE_ENCRYPTION_KEY>";

    /**
     * Reads the licence JSON saved in user preferences and runs its lic field through AES256
     * decoding with the template key. Gson returns null for a null or empty source, so the checks
     * below cover a missing licence as well as one without a lic field.
     */
    public void initATL(Context context) {
        String source = UserInfoPreference.getInstance().getTemplateLic();
        TemplateLicVo templateLic = new Gson().fromJson(source, TemplateLicVo.class);
        if (templateLic != null && templateLic.getLic() != null) {
            AES256.Aes256Decode(templateLic.getLic().getBytes(), MV_TEMPLATE_ENCRYPTION_KEY.getBytes());
        }
    }

    /**
     * Requests the preview configuration. Here the dialog is tagged before the parameter check, so
     * it is tagged even when a null map ends the call.
     */
    public void getPreviewConfig(boolean withLoading, IMvPreviewView.Config view) {
        int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> params = view.getParams2(hashCode);
        if (params == null) return;
        // With loading, the view is the doOnSubscribe action and runs on subscription; error code
        // 21 below marks a config failure.
        AbRxJavaUtils.toSubscribe(withLoading ? ApiManager.getInstance().getPreviewConfig(params).doOnSubscribe(view)
                        : ApiManager.getInstance().getPreviewConfig(params),
                view.getLifecycleDestroy(), new NetSubscriber<PreviewConfigVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PreviewConfigVo> o) {
                        view.onDataSuccess2(o.getData(), this.getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(21, e, this.getTag());
                    }
                });
    }

    /**
     * Downloads and unpacks the template for one list entry. position, item and list are handed
     * back to onTemplateDownloadCompleted so the view can find the row, and position also names
     * the unzip job. Without an item and a non-empty download URL, nothing happens.
     */
    public void downLoad(boolean withLoading, final int position, final MvTemplateVo item, final List list, final IMvTemplateView.Play view) {
        if (item == null || view.isEmpty(item.getSdkTplDownUrl())) {
            return;
        }
        if (withLoading) {
            view.showRequestDialog();
        }
        // The zip location is derived from the download URL. completed() recomputes it with the
        // same call, so both must agree.
        final String filePath = TemplateManager.getInstance().getTemplateZipPath(item.getSdkTplDownUrl());
        File file = new File(filePath);
        // An existing, non-empty zip counts as already downloaded: the view is told of success
        // with a null task, and nothing is unzipped again. A zero-length file is downloaded again.
        if (file.exists() && file.length() > 0) {
            // 模板存在的情况下不需要再重新下载
            view.onTemplateDownloadCompleted(true, null, position, item, list);
            return;
        }

        // Progress callbacks come at most every 30 ms. setPassIfAlreadyCompleted(false) makes
        // okdownload fetch the file even if it records the task as completed, because the check
        // above has already decided that a fresh download is needed.
        DownloadTask downloadTask = new DownloadTask.Builder(item.getSdkTplDownUrl(), file)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();
        // enqueue is asynchronous, so the method returns at once and every result reaches the view
        // through this listener.
        downloadTask.enqueue(new DownloadListener3() {
            @Override
            protected void warn(DownloadTask task) {
            }

            @Override
            protected void started(DownloadTask task) {
            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // Multiplying by 1.00 makes the division floating point. With long division, 512
                // of 1024 bytes would give 0; here it gives 0.5.
                float currentProgress = (float) (currentOffset / (totalLength * 1.00));
                view.onTemplateDownloadProgress(position, currentProgress);
            }

            @Override
            protected void completed(DownloadTask task) {
                final String filePath = TemplateManager.getInstance().getTemplateZipPath(item.getSdkTplDownUrl());
                final String unzipLocalPath = TemplateManager.getInstance().getTemplateUnzipPath(item.getSdkTplDownUrl());
                // The position, as a string, identifies this unzip job to TemplateManager.
                TemplateManager.getInstance().unzip(position + "", filePath, unzipLocalPath, new TemplateManager.OnDownLoadListener() {
                    @Override
                    public void onZip(String localPath, int result) {
                        if (result == 1) {
                            // The position passed to the view is parsed from the localPath string
                            // that the listener returns, not taken from the captured position.
                            view.onTemplateDownloadCompleted(true, task, ParseUtil.parseInt(localPath), item, list);
                        } else {
                            // On a failed unzip, both the zip and the partly extracted folder are
                            // removed. The next call then cannot mistake the broken zip for a
                            // finished download at the existence check.
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                            FileUtil.deleteFolder(unzipLocalPath, true);
                            view.showLongToast("模板下载失败");
                            view.dismissRequestDialog();
                            view.onTemplateDownloadCompleted(false, null, ParseUtil.parseInt(localPath), item, list);
                        }
                    }

                    @Override
                    public void onDownload(String result, int code) {

                    }

                    @Override
                    public void onProgress(String result, float progress) {
                    }
                });
            }

            @Override
            protected void error(DownloadTask task, Exception e) {
                // A download error skips unzipping. It shows the toast, dismisses the dialog and
                // reports failure with the captured position.
                view.showLongToast("模板下载失败");
                view.dismissRequestDialog();
                view.onTemplateDownloadCompleted(false, null, position, item, list);
            }

            @Override
            protected void canceled(DownloadTask task) {
            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {

            }
        });
    }


    /**
     * Same download-and-unzip flow for a template detail item, without progress reporting and with
     * no position or list to echo back.
     */
    public void downLoad(boolean withLoading, final MvTemplateDetailVo item, final IMvTemplateView.Play view) {
        if (item == null || view.isEmpty(item.getSdkTplDownUrl())) {
            return;
        }
        if (withLoading) {
            view.showRequestDialog();
        }
        final String filePath = TemplateManager.getInstance().getTemplateZipPath(item.getSdkTplDownUrl());
        File file = new File(filePath);
        if (file.exists() && file.length() > 0) {
            view.onTemplateDownloadCompleted(true, null, item);
            return;
        }

        DownloadTask downloadTask = new DownloadTask.Builder(item.getSdkTplDownUrl(), file)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();
        downloadTask.enqueue(new DownloadListener3() {
            @Override
            protected void warn(DownloadTask task) {
            }

            @Override
            protected void started(DownloadTask task) {
            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
            }

            @Override
            protected void completed(DownloadTask task) {
                final String filePath = TemplateManager.getInstance().getTemplateZipPath(item.getSdkTplDownUrl());
                final String unzipLocalPath = TemplateManager.getInstance().getTemplateUnzipPath(item.getSdkTplDownUrl());
                // A fixed job id is used because there is no list position here.
                TemplateManager.getInstance().unzip("111", filePath, unzipLocalPath, new TemplateManager.OnDownLoadListener() {
                    @Override
                    public void onZip(String localPath, int result) {
                        if (result == 1) {
                            view.onTemplateDownloadCompleted(true, task, item);
                        } else {
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                            FileUtil.deleteFolder(unzipLocalPath, true);
                            view.showLongToast("模板下载失败");
                            view.dismissRequestDialog();
                        }
                    }

                    @Override
                    public void onDownload(String result, int code) {

                    }

                    @Override
                    public void onProgress(String result, float progress) {
                    }
                });
            }

            @Override
            protected void error(DownloadTask task, Exception e) {
                view.showLongToast("模板下载失败");
                view.dismissRequestDialog();
            }

            @Override
            protected void canceled(DownloadTask task) {
            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {

            }
        });
    }

}
