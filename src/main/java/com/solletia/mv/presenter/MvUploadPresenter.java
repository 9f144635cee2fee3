/*
 * Drives the photo stage of a music-video upload: it compresses the chosen photos, uploads them to
 * object storage, keeps the returned URLs with the cover first, and then asks the view to post the
 * video. uploadImg calls the view's postMv on full success. On any failure it clears mUrls and
 * shows a retry dialog whose confirm button calls reUpload. mCompressedPhotosPath and mUrls carry
 * state between attempts, so a retry skips compression once compressed paths exist and skips the
 * upload once URLs exist. Progress is reported as cumulative fractions from getStepSum.
 */
package com.solletia.mv.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.solletia.mv.utils.TemplateManager;
import com.solletia.mv.view.IMvUploadView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MvUploadPresenter {
    /**
     * -1 means there is no video id yet; reUpload does nothing until this is positive.
     */
    public long mMusicVideoId = -1;

    public static final int MAX_COUNT = 1;
    public static final String TAG_LOG = MvUploadPresenter.class.getSimpleName();

    /**
     * Original photo paths as chosen; index 0 is treated as the cover photo throughout.
     */
    private ArrayList<String> mPhotosPath;
    /**
     * Paths actually sent for upload. When this is non-empty, compress goes straight to uploading.
     */
    private ArrayList<String> mCompressedPhotosPath = new ArrayList<>();
    /**
     * Uploaded image URLs, cover first. Every failure clears them, so reUpload knows to run the
     * upload again.
     */
    public ArrayList<String> mUrls = new ArrayList<>();
    private int mCount;
    public String mMusicVideoName;
    public String mMusicVideoPath;
    private AlbumService mAlbumService;

    /**
     * Progress share for each of four steps, summing to 1.0; getStepSum adds up the first n of
     * them.
     */
    private float[] mProgressSpan = new float[]{0.4f, 0.3f, 0.2f, 0.1f};

    public MvUploadPresenter() {
        // Looks up the album service by its class simple name; if none is registered,
        // mAlbumService stays null.
        Object o = ComponentManager.getInstance().getService(AlbumService.class.getSimpleName());
        if (o != null) {
            mAlbumService = (AlbumService) o;
        }
    }

    public ArrayList<String> getPhotosPath() {
        // A null list is reported as a fresh empty list that is not stored, so adding to it does
        // not change mPhotosPath.
        return mPhotosPath == null ? new ArrayList<String>() : mPhotosPath;
    }

    public void setPhotosPath(ArrayList<String> photosPath) {
        mPhotosPath = photosPath;
    }

    /**
     * 压缩图片
     *
     * @param iMvUploadView view
     */
    private void compress(IMvUploadView iMvUploadView, MvUploadPresenter presenter) {
        // Shows 0.4 + 0.3 = 0.7 of progress before compression starts.
        iMvUploadView.setProgress(getStepSum(2));
        // Compression runs only while no compressed paths exist. A retry after compression has
        // already run goes directly to uploadImg.
        if (presenter.mCompressedPhotosPath == null || presenter.mCompressedPhotosPath.size() == 0) {
            File file = new File(TemplateManager.getInstance().getMvPhtosCompressPath());
            if(!file.exists()) {
                file.mkdirs();
            }
            //add 默认图片
            presenter.mCompressedPhotosPath.add(presenter.mPhotosPath.get(0));

            Luban.with((Context) iMvUploadView).load(presenter.mCompressedPhotosPath).ignoreBy(100)
                    .setTargetDir(TemplateManager.getInstance().getMvPhtosCompressPath())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from Luban compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The list held the original cover path and is replaced by the
                            // compressed file. The other photos are then appended in their
                            // original order, each compressed synchronously inside this callback.
                            presenter.mCompressedPhotosPath.clear();
                            presenter.mCompressedPhotosPath.add(file.getAbsolutePath());
                            // 其余图片通过相册服务压缩
                            for (int i = 1; i < presenter.mPhotosPath.size(); i++) {
                                File pic = new File(presenter.mPhotosPath.get(i));
                                File newFile = presenter.mAlbumService.compressImageFromFile(pic);
                                presenter.mCompressedPhotosPath.add(newFile.getAbsolutePath());
                            }
                            uploadImg(iMvUploadView, presenter);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If compressing the cover fails, all original photos are uploaded
                            // uncompressed.
                            presenter.mCompressedPhotosPath.clear();
                            presenter.mCompressedPhotosPath.addAll(presenter.mPhotosPath);
                            uploadImg(iMvUploadView, presenter);
                        }
                    }).launch();
        } else {
            uploadImg(iMvUploadView, presenter);
        }

    }

    public float getStepSum(int step) {
        // Worked values: getStepSum(1) = 0.4, getStepSum(2) = 0.7 and getStepSum(3) = 0.9. Any
        // step of 4 or more returns exactly 1 instead of a summed float.
        if (step >= mProgressSpan.length) {
            return 1f;
        }
        float result = 0f;
        for (int i = 0; i < step; i++) {
            result += mProgressSpan[i];
        }
        return result;
    }

    public float getStep(int step) {
        // For steps 1 to 4, returns that step's own share; for example, getStep(3) = 0.2. Steps
        // above 4 give 0.
        if (step > mProgressSpan.length) {
            return 0;
        }
        return mProgressSpan[step - 1];
    }

    /**
     * 上传图片
     *
     * @param iMvUploadView view
     */
    private void uploadImg(final IMvUploadView iMvUploadView, final MvUploadPresenter presenter) {
        Log.e(TAG_LOG, "begin上传照片" );
        // Same 0.7 as compress, so progress does not move between compression and the start of the
        // upload.
        iMvUploadView.setProgress(getStepSum(2));
        OssServiceImpl ossService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();

        // The upload uses a copy of the paths, and its size is later compared with the result map,
        // so later changes to mCompressedPhotosPath do not affect that check.
        final ArrayList<String> paths = new ArrayList<>(presenter.mCompressedPhotosPath);
        // The view is cast to BaseActivity here and to Context in compress and showFailDialog, so
        // it must be an activity.
        ossService.doUploadImgList((BaseActivity) iMvUploadView, false, false, BizCodeEnum.INVITATION, paths, new UploadImgListCallBack() {
            @Override
            public void successData(List<String> urls) {

            }

            @Override
            public void success(Map<String, String> maps, int resultCode) {

                presenter.mUrls.clear();
                for (Map.Entry<String, String> stringStringEntry : maps.entrySet()) {
                    // An entry whose key occurs inside the cover's compressed path is inserted at
                    // index 0, so the cover URL leads mUrls. All other URLs follow in the map's
                    // iteration order.
                    if(presenter.mCompressedPhotosPath.get(0).contains(stringStringEntry.getKey())){
                        presenter.mUrls.add(0,stringStringEntry.getValue());  //首图排在第一位
                    }else {
                        presenter.mUrls.add(stringStringEntry.getValue());
                    }
                }
                // 0.9 of progress once the upload returns.
                iMvUploadView.setProgress(getStepSum(3));
                Log.e(TAG_LOG, "end上传照片" );
                // Every uploaded path must appear in the result map. A smaller map counts as a
                // partial failure: it discards the URLs and offers a retry.
                if (paths.size() == maps.size()) {
                    iMvUploadView.postMv(false);
                } else {
                    presenter.mUrls.clear();
                    presenter.showFailDialog(iMvUploadView);
                }
            }

            @Override
            public void fail(List<String> failList, int resultCode) {
                presenter.mUrls.clear();
                presenter.showFailDialog(iMvUploadView);
            }

            @Override
            public void onError(Throwable t, int resultCode) {
                presenter.mUrls.clear();
                presenter.showFailDialog(iMvUploadView);
            }
        });
    }

    private void reUpload(IMvUploadView iMvUploadView, MvUploadPresenter presenter) {
        // Resets mCount; without a video id, the method stops before doing any work.
        mCount = 0;
        if (mMusicVideoId <= 0) {
            return;
        }
        // No URLs means the upload failed or never finished, so the work restarts at compress,
        // which skips compression if compressed paths remain. Otherwise only the post is retried,
        // at 0.7 progress.
        if (mUrls.size() <= 0) {
            compress(iMvUploadView, presenter);
        } else {
            iMvUploadView.setProgress(presenter.getStepSum(2));
            iMvUploadView.postMv(false);
        }
    }

    /**
     * 展示失败重试弹框
     *
     * @param iMvUploadView
     */
    private void showFailDialog(final IMvUploadView iMvUploadView) {
        // Cancel dismisses the dialog and leaves the screen through superOnBackPressed. Confirm
        // dismisses it and retries through reUpload on this presenter. Both clicks are reported to
        // the Sensors Data tracker.
        new CommonDialog.Builder(((Context) iMvUploadView)).setContent("哎呀 不小心卡住了 再试一下呗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((BaseActivity) iMvUploadView).superOnBackPressed();
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                reUpload(iMvUploadView, MvUploadPresenter.this); //重新上传
                SensorsDataAutoTrackHelper.trackDialog(dialog,which);

            }
        }).create().show();
    }
}
