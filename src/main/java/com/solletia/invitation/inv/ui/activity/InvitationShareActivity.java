/*
 * Runs an invitation's share page: each resume re-checks review status and VIP data, then either
 * loads share info or shows a reviewing fragment. Share buttons first send the edited title and
 * content to text review, and the review response leads to performShare, which records a tracking
 * event and hands a ShareObject to ShareUtil. Tapping the cover runs pick, crop, OSS upload and
 * image review, then posts the new share icon. The download button fetches a video URL and saves
 * it into the Movies collection, with one progress fragment driven by both okdownload and Aria
 * callbacks.
 */
package com.solletia.invitation.inv.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.invitation.inv.model.VipDataVo;
import com.solletia.invitation.inv.ui.fragment.PosterDialogFragment;
import com.solletia.invitation.inv.vm.InvViewModel;
import com.solletia.invitation.unlock.ui.fragment.UnlockTipFragment;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvActivityMvShareBinding;
import com.solletia.mv.my.model.entity.MvShareInfoVo;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.ui.fragment.MvUploadProgressFragment;
import com.solletia.mv.utils.MvReviewUtil;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.InvitationStatusVo;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.picker.data.model.Media;
import com.solletia.picker.mediapicker.PickType;
import com.solletia.tracker.lifecycle.PageName;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.norrorio.lib.utils.AMd5Utils;
import com.norrorio.socialization.share.ShareObject;
import com.norrorio.socialization.share.ShareUtil;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

/**
 * Request methods only start work here; results come back through the LiveData observers
 * registered in initViews, which read shared fields such as mShareInfo, mVipDataVo, mClickView and
 * the stored review params.
 */
@PageName("invitation_share")
public class InvitationShareActivity extends JHBaseActivity<MvActivityMvShareBinding> implements IWddView.Down {
    /**
     * Request code for the media picker opened from the cover; onActivityResult turns its result
     * into a crop request with REQUEST_CROP.
     */
    private static final int REQUEST_SELECT_PHOTO = 0x47;
    private static final int REQUEST_CROP = 0x46;

    /**
     * Package-private because the ARouter injector assigns it, mReload and mOssService directly;
     * every request map identifies the invitation by this id.
     */
    String mInvitationId;
    boolean mReload;

    private AlbumService mAlbumService;
    private InvViewModel mInvViewModel;
    /**
     * Remote URL of the last uploaded cover, set by uploadPhoto, sent for image review, then
     * posted as shareIconUrl.
     */
    private String mShareImageUrl;
    private MvShareInfoVo mShareInfo;
    /**
     * Cropped local file path; it becomes the displayed cover and the share image only after image
     * review passes.
     */
    private String mLocalPath;
    /**
     * Kept from the last getTextReviewParams call so the text review response is parsed against
     * the same request; mImageReviewParam does the same for the cover review.
     */
    private MvReviewUtil.ReviewParam mReviewParam;
    private MvReviewUtil.ReviewParam mImageReviewParam;
    /**
     * The share button whose action waits for the text review response.
     */
    private View mClickView;
    private UnlockTipFragment mUnlockTipFragment;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    /**
     * Injected by router path; when it is null, uploadPhoto does nothing.
     */
    OssServiceImpl mOssService;
    private List<MvShareInfoVo.ShareContentListVo> mShareContents;
    /**
     * A running counter rather than an index; notifyShareContent reduces it modulo the list size.
     */
    private int mIndex = 0;

    private MvUploadProgressFragment mMvUploadProgressFragment;
    /**
     * Set from every video URL response, even a failed one, and compared with Aria task keys in
     * taskRunning.
     */
    private String mDownloadUrl;
    private String mSavePath;
    private PosterDialogFragment mPosterDialogFragment;
    private VipDataVo mVipDataVo;
    /**
     * The "&title=" suffix last appended to the QR link, so the next poster opening can strip it
     * before appending a new one.
     */
    private String mPosterTitleSuffix;

    @Override
    public void getIntentData(Intent intent) {
        // Injection must come first because it fills mInvitationId, mReload and mOssService, which
        // later steps read.
        ARouter.getInstance().inject(this);
        mInvViewModel = new ViewModelProvider(this).get(InvViewModel.class);
        // Every request path writes this one flag, so the dialog follows the latest write rather
        // than counting pending requests.
        mInvViewModel.getMDataLoading().observe((LifecycleOwner) mContext, loading -> {
            if (loading) {
                showRequestDialog();
            } else {
                dismissRequestDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the page re-checks the status and VIP data. The loading flag is cleared
        // when the share info response arrives, or by the status response when no share info is
        // requested.
        mInvViewModel.getMDataLoading().setValue(true);
        mInvViewModel.requestInvitationStatus(getInvStatusParams(), 0);
        mInvViewModel.requestVip(new HashMap<>(), 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that first started the
        // activity, and the reload extra would be read from it.
        setIntent(intent);
        if (getIntent().getBooleanExtra("reload", false)) {
            initData();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle mSavedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTranslucentAll(this.getWindow(), false);
        getWindow().setNavigationBarColor(Color.WHITE);
        applyNavigationInsets(mViewBinder.vRoot);
        // Registers this activity for Aria download callbacks, which reach taskStart, taskFail,
        // taskRunning and taskComplete.
        Aria.download(this).register();
        mViewBinder.clWrap.requestFocus();

        mViewBinder.llShareContain.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,
                new float[]{20, 20, 20, 20, 0, 0, 0, 0},
                R.color.white));
        mAbEmptyViewHelper = new AbEmptyViewHelper(mViewBinder.scrollView, this);
        // The error view's retry only re-requests share info; it does not re-check the invitation
        // status.
        mAbEmptyViewHelper.setErrorViewWithJump(getResources().getString(R.string.mv_suddenly_sharing_can_t_go_out),
                getResources().getString(R.string.mv_try_again_later), null,
                R.drawable.mv_ic_share_err, R.color.service_cl_ffffff, v -> {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("invitationId", mInvitationId);
                    mInvViewModel.requestShareInfo(map, 0);
                });
        mViewBinder.ivBack.setOnClickListener((v) -> {
            // Falls back to the default back action only when the router helper reports that it
            // did not handle the navigation.
            if (!MvRouterUtil.goBack(mContext)) {
                superOnBackPressed();
            }
        });

        mViewBinder.tvCloseBtn.setOnClickListener(v -> {
            // Opens the invitation activity on tab 1 with the needLogin flag set to 1; this page
            // is not finished here.
            ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity")
                    .withInt("tab", 1)
                    .withInt("needLogin", 1)
                    .navigation();
        });
        mViewBinder.tvAnotherBtn.setOnClickListener(v -> {
            notifyShareContent();
        });
        // The picker result returns to onActivityResult under REQUEST_SELECT_PHOTO.
        mViewBinder.sdvCover.setOnClickListener(v -> {
            if (mShareInfo == null) return;
            // slaveFlag 2 also hides the change-image hint below, so in that case the cover cannot
            // be replaced.
            if (mShareInfo.getSlaveFlag() == 2) return;
            ARouter.getInstance()
                    .build("/hbh_media_picker/PickerActivity")
                    .withBoolean("extra_show_camera_icon", false)
                    .withBoolean("extra_limit_1", true)
                    .withBoolean("pike_not_finish", false)
                    .withInt("max_select_count", 3)
                    .withInt("select_mode", 103)
                    .withSerializable("pick_type", PickType.ADD)
                    .navigation((Activity) mContext, REQUEST_SELECT_PHOTO);
        });
        // The cursor stays hidden until the field is tapped, so the initial focus on clWrap does
        // not show a blinking caret.
        mViewBinder.etTitle.setCursorVisible(false);
        mViewBinder.etTitle.setOnClickListener(v -> mViewBinder.etTitle.setCursorVisible(true));
        mViewBinder.etContent.setCursorVisible(false);
        mViewBinder.etContent.setOnClickListener(v -> mViewBinder.etContent.setCursorVisible(true));
        // One debounced listener serves the download button and all share buttons; the download
        // button skips text review, and every other button goes through it.
        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.cl_download) {
                    // Only a loaded VIP record with svip 0 blocks saving; while mVipDataVo is
                    // still null the tap falls through to the download request.
                    if (mVipDataVo != null && mVipDataVo.getSvip() == 0) {
                        CommonDialog build = new CommonDialog.Builder(mContext)
                                .setTitle("温馨提示")
                                .setContent("开通VIP后可保存请柬")
                                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                })
                                .setPositiveButton("开通VIP", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        CiwHelper.startActivity(mVipDataVo.getOpenSvipUrl());
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }).create();
                        build.show();
                    } else {
                        // Only a share info with musicVideo 0 requests a video URL; otherwise the
                        // tap does nothing.
                        if (mShareInfo != null && mShareInfo.getMusicVideo() == 0) {
                            mInvViewModel.requestVideoInvUrl(getInvStatusParams(), 0);
                        }
                    }
                } else {
                    // The loading flag and mClickView are set before the request so the review
                    // observer can clear the dialog and know which share to perform.
                    mInvViewModel.getMDataLoading().setValue(true);
                    mClickView = v;
                    mInvViewModel.requestReviewText(getTextReviewParams(), 0);
                }
            }
        };
        mViewBinder.clDownload.setOnClickListener(clickListener);
        mViewBinder.tvWxBtn.setOnClickListener(clickListener);
        mViewBinder.tvWxCircleBtn.setOnClickListener(clickListener);
        mViewBinder.tvPosterBtn.setOnClickListener(clickListener);
        mViewBinder.tvQq.setOnClickListener(clickListener);
        mViewBinder.tvQqQzone.setOnClickListener(clickListener);
        mViewBinder.tvSina.setOnClickListener(clickListener);
        // Any status other than 2 loads share info and keeps the loading flag set until that
        // response arrives; status 2 shows the reviewing fragment instead.
        mInvViewModel.getInvitationStatusData().observe(this, e -> {
            if (!e.hasError() && e.getData() != null) {
                InvitationStatusVo data = e.getData();
                if (data != null && data.getInvitationShowStatusNew() != 2) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("invitationId", mInvitationId);
                    mInvViewModel.requestShareInfo(map, 0);
                    mViewBinder.scrollView.setVisibility(View.VISIBLE);
                    mViewBinder.flContain.setVisibility(View.GONE);
                } else {
                    mInvViewModel.getMDataLoading().setValue(false);
                    mViewBinder.scrollView.setVisibility(View.GONE);
                    mViewBinder.flContain.setVisibility(View.VISIBLE);
                    // Because onResume re-checks the status on every visit, this lookup keeps the
                    // reviewing fragment from being added more than once.
                    if (getSupportFragmentManager().findFragmentById(R.id.fl_contain) == null) {
                        Fragment fragment = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/InvReviewingFragment")
                                .navigation();
                        FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_contain, fragment);
                    }
                }

            } else {
                // A failed or empty status response only clears the loading flag and leaves the
                // current views as they are.
                mInvViewModel.getMDataLoading().setValue(false);
            }
        });
        mInvViewModel.getInvShareInfoComposeData().observe(this, e -> {
            // Clears the loading flag that onResume or a share tap set, whether or not the
            // response succeeded.
            mInvViewModel.getMDataLoading().setValue(false);
            if (!e.hasError() && e.getData() != null) {
                MvShareInfoVo mvShareInfoVo = e.getData().getMvShareInfoVo();
                VipDataVo vipDataVo = e.getData().getVipDataVo();
                // Both fields are overwritten even with null, so a response without share info
                // turns off later share and download actions that check mShareInfo.
                mVipDataVo = vipDataVo;
                mShareInfo = mvShareInfoVo;
                if (mvShareInfoVo != null) {
                    mViewBinder.clShare.setVisibility(View.VISIBLE);
                    // The download button appears only for musicVideo 0 with svip 1 or
                    // exhibitionCity 1; the flow then holds seven ids and wraps at four, giving
                    // rows of 4 and 3, while without it six ids wrap at three into two rows of 3.
                    if (mvShareInfoVo.getMusicVideo() == 0 && vipDataVo != null && (vipDataVo.getSvip() == 1 || vipDataVo.getExhibitionCity() == 1)) {
                        mViewBinder.flow.setMaxElementsWrap(4);
                        mViewBinder.clDownload.setVisibility(View.VISIBLE);
                        mViewBinder.flow.setReferencedIds(new int[]{R.id.tv_wx_btn
                                , R.id.tv_wx_circle_btn
                                , R.id.tv_qq
                                , R.id.cl_download
                                , R.id.tv_qq_qzone
                                , R.id.tv_sina
                                , R.id.tv_poster_btn});
                        mViewBinder.tvDownload.setText(mvShareInfoVo.getMusicVideo() == 0 ? "下载视频" : "保存图片");
                    } else {
                        mViewBinder.flow.setMaxElementsWrap(3);
                        mViewBinder.clDownload.setVisibility(View.GONE);
                        mViewBinder.flow.setReferencedIds(new int[]{R.id.tv_wx_btn
                                , R.id.tv_wx_circle_btn
                                , R.id.tv_qq
                                , R.id.tv_qq_qzone
                                , R.id.tv_sina
                                , R.id.tv_poster_btn});
                    }
                }

                if (mvShareInfoVo != null) {
                    // slaveFlag 2 hides both change-image views, matching the guard in the cover
                    // click handler.
                    mViewBinder.tvChangeImg.setVisibility(mvShareInfoVo.getSlaveFlag() == 2 ? View.GONE : View.VISIBLE);
                    mViewBinder.vChangeImgBg.setVisibility(mvShareInfoVo.getSlaveFlag() == 2 ? View.GONE : View.VISIBLE);
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvCover)
                            .setCornerRadii(20)
                            .setUrl(mvShareInfoVo.getCover(), ImgCropRuleEnum.RULE_500)
                            .builder();
                    // mIndex is not reset when the list is replaced, so the first title shown
                    // continues the cycle; with 3 items and mIndex 4, index 1 is shown.
                    if (!isEmpty(mvShareInfoVo.getShareContentList())) {
                        mShareContents = mvShareInfoVo.getShareContentList();
                        notifyShareContent();
                    }
                    ThemeRightVo themeRightVo = mvShareInfoVo.getThemeRight();
                    // A right status of 3 or 4 shows the unlock tip, creating it once and then
                    // only updating its data; any other status, or no theme right, dismisses and
                    // forgets it.
                    if (themeRightVo != null && (themeRightVo.getRightStatus() == 3 || themeRightVo.getRightStatus() == 4)) {
                        if (mUnlockTipFragment == null) {
                            mUnlockTipFragment = (UnlockTipFragment) ARouter.getInstance().build("/hbh_inv/invitation/UnlockTipFragment")
                                    .withSerializable("ThemeRightVo", themeRightVo)
                                    .navigation();
                            mUnlockTipFragment.smartShow(getSupportFragmentManager());
                        } else {
                            mUnlockTipFragment.setThemeRightVo(themeRightVo);
                        }
                    } else {
                        if (mUnlockTipFragment != null) {
                            mUnlockTipFragment.dismissAllowingStateLoss();
                            mUnlockTipFragment = null;
                        }
                    }
                }

            }
            // Runs for every response, so the error view switches on or off to match e.getError().
            mAbEmptyViewHelper.endRefreshNotList(e.getError(), null);
        });

        mInvViewModel.getCoverReviewImageData().observe(this, e -> {
            if (!e.hasError() && e.getData() != null) {
                String parse = e.getData();
                // A result of 0 or less counts as passed; only then does the new cover replace the
                // shown one and become the share image through setSelectPath.
                if (MvReviewUtil.parseReviewResult(mImageReviewParam, parse) <= 0) {
                    mShareInfo.setSelectPath(mLocalPath);

                    FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvCover)
                            .setCornerRadii(20)
                            .setUrl(mLocalPath, ImgCropRuleEnum.RULE_500)
                            .builder();

                    // The uploaded URL is posted as the share icon only after review passes, so a
                    // rejected image never reaches the server as the icon.
                    mInvViewModel.requestPostShareIcon(getShareIconParams(), 0);
                } else {
                    MvReviewUtil.showImageReviewDialog(mContext);
                }
            }
        });
        mInvViewModel.getReviewTextData().observe(this, e -> {
            mInvViewModel.getMDataLoading().setValue(false);
            // A failed review request does not block sharing; the share goes ahead as if the text
            // had passed.
            if (e.hasError()) {
                performShare(mClickView);
            } else {
                // A successful response with no pending button does nothing beyond clearing the
                // loading flag.
                if (mClickView == null) return;
                if (e.getData() != null) {
                    String parse = e.getData();
                    // Unlike the image review, only a result of exactly 0 lets the share go ahead.
                    if (MvReviewUtil.parseReviewResult(mReviewParam, parse) == 0) {
                        performShare(mClickView);
                    } else {
                        MvReviewUtil.showTextReviewDialog(mContext);
                    }
                }
            }
        });

        mInvViewModel.getVideoInvUrlData().observe(this, e -> {
            // Stored before the error check so taskRunning has the latest URL to match against.
            mDownloadUrl = e.getData();
            if (!e.hasError() && e.getData() != null) {
                // The download goes through okdownload with a MediaStore URI as its target.
                downloadVideo(mContext, e.getData());
            }
        });
        mAlbumService = (AlbumService) ComponentManager.getInstance().getService(AlbumService.class.getSimpleName());
    }

    private void downloadVideo(Context context, String videoUrl) {
        if (videoUrl == null) {
            return;
        }
        // 获取文件名字
        String str = BaseApplication.mUserInfoVo.getUid() + "_" + System.currentTimeMillis();
        // Hashing the uid with the current millisecond time gives each download a fresh name of
        // the form inv_<hash>.mp4, so earlier saves are not overwritten.
        String md5Str = AMd5Utils.MD5(str);
        String fileName = "inv_" + md5Str + ".mp4";
        //保存到图库
        ContentValues values = new ContentValues();
        //设置文件名
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        //指定文件类型
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        //设置文件路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10, MediaStore takes a relative folder and chooses the full path
            // itself; older versions need the absolute file path in DATA.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        } else {
            values.put(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), fileName).getAbsolutePath());
        }
        // The content URI returned by insert is the download target, so the video is written
        // straight into the gallery entry.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        //指定下载的路径，这里直接使用uri
        DownloadTask task = new DownloadTask.Builder(videoUrl, uri)
                        // 可以通过该设置控制progress回调的触发间隔，单位为毫秒
                        .setMinIntervalMillisCallbackProcess(30)
                        // 已完成的相同任务也重新下载
                        .setPassIfAlreadyCompleted(false)
                        .build();
        // Only progress, error and completed do any work; the other callbacks are left empty.
        task.enqueue(new DownloadListener3() {
            @Override
            protected void started(@NonNull DownloadTask task) {
            }
            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }
            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Multiplying by 1.0 makes the division floating point, so 5,000,000 of 20,000,000
                // bytes gives 0.25 rather than 0 from integer division.
                InvitationShareActivity.this.onDownloadProgress(0, (float) (currentOffset / (totalLength * 1.0)));
            }
            @Override
            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                // The progress fragment is closed and cleared so a later download opens a new one.
                if (mMvUploadProgressFragment != null) {
                    mMvUploadProgressFragment.smartDismiss();
                    mMvUploadProgressFragment = null;
                }
                showLongToast("下载失败，请重试");
            }
            @Override
            protected void completed(@NonNull DownloadTask task) {
                // Reuses onDownloadCompleted, which shows its toast only if the progress fragment
                // is still open.
                InvitationShareActivity.this.onDownloadCompleted(true, task, null);
            }
            @Override
            protected void canceled(@NonNull DownloadTask task) {
            }
            @Override
            protected void warn(@NonNull DownloadTask task) {
            }
            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }
        });
    }

    @Override
    public void onDownloadProgress(int what, float progress) {
        // The first call only creates and shows the fragment; its progress value is not applied,
        // so the bar starts at the second call.
        if (mMvUploadProgressFragment == null) {
            mMvUploadProgressFragment = (MvUploadProgressFragment) JHRoute.start("/hbh_inv/invitation/MvUploadProgressFragment");
            mMvUploadProgressFragment.smartShowNow(getSupportFragmentManager());
        } else {
            mMvUploadProgressFragment.setProgress(progress);
            // Reaching exactly 1.0 closes the fragment and shows the success toast here, so the
            // later completed callback finds the fragment null and does not toast again.
            if (progress == 1.0f) {
                mMvUploadProgressFragment.smartDismiss();
                mMvUploadProgressFragment = null;
                showLongToast("下载成功\n请到系统相册查看");
            }
        }
    }

    @Override
    public void onDownloadCompleted(boolean success, DownloadTask task, String savePath) {
        // Covers downloads whose last progress report was below 1.0; when onDownloadProgress has
        // already closed the fragment, nothing happens.
        if (mMvUploadProgressFragment != null) {
            mMvUploadProgressFragment.smartDismiss();
            mMvUploadProgressFragment = null;
            showLongToast("下载成功\n请到系统相册查看");
        }
    }

    void taskStart(com.arialyy.aria.core.task.DownloadTask task) {
        // Opens the progress fragment only if one is not already showing.
        if (mMvUploadProgressFragment == null) {
            mMvUploadProgressFragment = (MvUploadProgressFragment) JHRoute.start("/hbh_inv/invitation/MvUploadProgressFragment");
            mMvUploadProgressFragment.smartShowNow(getSupportFragmentManager());
        }

    }

    void taskFail(com.arialyy.aria.core.task.DownloadTask task) {
        showLongToast("下载失败，请重试");
    }

    void taskRunning(com.arialyy.aria.core.task.DownloadTask task) {
        // Events for other Aria tasks are ignored; a percent of 42 becomes 0.42 for the progress
        // bar.
        if (task.getKey().equals(mDownloadUrl)) {
            float percent = task.getPercent() / 100.0f;
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.setProgress(percent);
            }
        }

    }

    void taskComplete(com.arialyy.aria.core.task.DownloadTask task) {
        if (mMvUploadProgressFragment != null) {
            mMvUploadProgressFragment.smartDismiss();
            mMvUploadProgressFragment = null;
        }
        // mSavePath is handed to the view model's scanFile before the success toast.
        mInvViewModel.scanFile(mContext, mSavePath);
        showLongToast("下载成功\n请到系统相册查看");
    }

    private void performShare(View view) {
        // Each button maps to a platform number for ShareUtil: WeChat 3, Moments 4, QQ 1, QQ Zone
        // 2 and Weibo 5; the poster button opens the poster dialog instead.
        if (view.getId() == R.id.tv_wx_btn) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("share_channel", "微信");
            paramsMap.put("invitationId", mInvitationId);
            paramsMap.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            // The tracking event carries an empty link when share info has not loaded yet.
            setBuryingPoint(view, "share", paramsMap);
            doShareInvitation(3);
        } else if (view.getId() == R.id.tv_wx_circle_btn) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("share_channel", "朋友圈");
            paramsMap.put("invitationId", mInvitationId);
            paramsMap.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", paramsMap);
            doShareInvitation(4);
        } else if (view.getId() == R.id.tv_poster_btn) {
            // The poster button records a different event name and no channel parameters.
            setBuryingPoint(view, "invitation_share_poster");
            showPosterDialog(mShareInfo);
        } else if (view.getId() == R.id.tv_qq) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("share_channel", "QQ");
            paramsMap.put("invitationId", mInvitationId);
            paramsMap.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", paramsMap);
            doShareInvitation(1);
        } else if (view.getId() == R.id.tv_qq_qzone) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("share_channel", "QQ空间");
            paramsMap.put("invitationId", mInvitationId);
            paramsMap.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", paramsMap);
            doShareInvitation(2);
        } else if (view.getId() == R.id.tv_sina) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("share_channel", "微博");
            paramsMap.put("invitationId", mInvitationId);
            paramsMap.put("link", mShareInfo != null ? mShareInfo.getShareLink() : "");
            setBuryingPoint(view, "share", paramsMap);
            doShareInvitation(5);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without the album service neither the crop nor its result can be handled, so both steps
        // stop here.
        if (mAlbumService == null) {
            return;
        }
        // Only the picker's own result code 19901026 counts here; RESULT_OK is not checked for the
        // picker step.
        if (requestCode == REQUEST_SELECT_PHOTO && resultCode == 19901026) {
            ArrayList<Media> mediaList = data.getParcelableArrayListExtra("select_result");
            if (mediaList == null || mediaList.isEmpty()) return;
            // The picker may return several items, but only the first is cropped.
            Media media = mediaList.get(0);
            if (media != null) {
                // Crops to 720 by 720, and the result returns under REQUEST_CROP.
                mAlbumService.startImageCropActivity((Activity) mContext, 720, 720,
                        media.uri, media.path, REQUEST_CROP);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CROP) {
            // The crop path becomes mLocalPath before upload, so the review observer can display
            // it once review passes.
            String cropPath = mAlbumService.getImageCropUri(mContext, data);
            mLocalPath = cropPath;
            uploadPhoto(cropPath);
        }
    }

    private void uploadPhoto(String url) {
        // Upload starts the chain of upload, image review and share icon post; without the OSS
        // service the crop is dropped.
        if (mOssService != null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            mOssService.doUploadImgList(this, true, false, BizCodeEnum.INVITATION, list, new UploadImgListCallBack() {
                @Override
                public void successData(List<String> pathList) {
                    // Only the first returned URL is used, since one file was uploaded.
                    if (!isEmpty(pathList)) {
                        mShareImageUrl = pathList.get(0);
                        mInvViewModel.requestCoverReviewImage(getImageReviewParams(), 0);

                    }
                }

                @Override
                public void success(Map<String, String> imgMap, int requestType) {

                }

                @Override
                public void fail(List<String> imageList, int requestType) {

                }

                @Override
                public void onError(Throwable e, int requestType) {

                }
            });
        }
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Command 1515 reloads share info; 1516 with what 1 and 1517 dismiss the unlock tip; other
        // 1516 values reload; 1524 sets the share image path.
        if (response.getCmd() == 1515) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("invitationId", mInvitationId);
            mInvViewModel.requestShareInfo(map, 0);
        } else if (response.getCmd() == 1516) {
            if (response.getWhat() == 1) {
                if (mUnlockTipFragment != null) {
                    mUnlockTipFragment.dismissAllowingStateLoss();
                    mUnlockTipFragment = null;
                }
            }
            if (response.getWhat() != 1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("invitationId", mInvitationId);
                mInvViewModel.requestShareInfo(map, 0);
            }
        } else if (response.getCmd() == 1517) {
            if (mUnlockTipFragment != null) {
                mUnlockTipFragment.dismissAllowingStateLoss();
                mUnlockTipFragment = null;
            }
        } else if (response.getCmd() == 1524) {
            // Without loaded share info the path from 1524 is dropped.
            if (mShareInfo != null) {
                String path = (String) response.getData();
                mShareInfo.setSelectPath(path);
            }
        }
    }

    private void showPosterDialog(MvShareInfoVo posterBean) {
        // Callers pass mShareInfo itself, so the null check here covers posterBean too.
        if (mShareInfo == null) return;
        String encode = "";
        try {
            // If encoding fails, the title part stays empty and the link ends in "&title=".
            encode = URLEncoder.encode(mViewBinder.etTitle.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        String link = posterBean.getQrCodeShareLink();
        // Removes the suffix added by the last opening so repeat openings do not stack titles: a
        // link ending "&title=A+B" loses that suffix before "&title=C" is added.
        if (mPosterTitleSuffix != null && link != null && link.endsWith(mPosterTitleSuffix)) {
            link = link.substring(0, link.length() - mPosterTitleSuffix.length());
        }
        mPosterTitleSuffix = "&title=" + encode;
        // This changes the share info's own QR link, which is why the previous suffix has to be
        // tracked.
        posterBean.setQrCodeShareLink(link + mPosterTitleSuffix);
        mPosterDialogFragment = (PosterDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/PosterDialogFragment")
                .withParcelable("KEY_SHARE_INFO", posterBean)
                .withString("KEY_INVITATION_ID", mInvitationId)
                .navigation();
        mPosterDialogFragment.setUseTranslucent(true);
        mPosterDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removes the blur overlay added when the dialog was shown.
                Blurry.delete((ViewGroup) findViewById(R.id.v_content_root));
            }
        });
        mPosterDialogFragment.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The tag check keeps a second blur layer from being added if the show listener
                // runs again while one is present.
                if (findViewById(R.id.v_content_root).findViewWithTag("Blurry") == null) {
                    Blurry.with(mContext)
                            .radius(25)
                            .sampling(2)
                            .async()
                            .animate(500)
                            .onto((ViewGroup) findViewById(R.id.v_content_root));
                }
            }
        });
        // The poster is shown inside fl_poster_contain, over the content root that was blurred.
        mPosterDialogFragment.smartShowNow(getSupportFragmentManager(), R.id.fl_poster_contain);
    }

    private void doShareInvitation(int platform) {
        if (mShareInfo == null) return;
        // The reviewed custom cover, or a path from command 1524, takes priority over the server
        // cover.
        String imagePath = mShareInfo.getSelectPath() == null ? mShareInfo.getCover() : mShareInfo.getSelectPath();

        ShareObject shareObject = new ShareObject();
        shareObject.setTitle(mViewBinder.etTitle.getText().toString());
        // 微博分享把标题拼进描述
        if (platform == 5) {
            shareObject.setDescription(mViewBinder.etTitle.getText().toString() + " " + mViewBinder.etContent.getText().toString());
        } else {
            shareObject.setDescription(mViewBinder.etContent.getText().toString());
        }
        shareObject.setImageUrlOrPath(imagePath);

        String encode = "";
        try {
            encode = URLEncoder.encode(mViewBinder.etTitle.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // The edited title is URL-encoded onto the share link; for example, a title "A B" gives
        // "&title=A+B".
        shareObject.setTargetUrl(mShareInfo.getShareLink() + "&title=" + encode);
        // mShareListener shows the request dialog when sharing starts and maps the result to a
        // toast.
        ShareUtil.shareWeb(mContext, platform, shareObject, mShareListener);
    }

	private ShareListener mShareListener = new ShareListener() {
        @Override
        public void onStart() {
            super.onStart();
            // Paired with the dismissRequestDialog call at the start of onShareResponse.
            showRequestDialog();
        }

        @Override
        public Bitmap getExceptionImage() {
            return null;
        }

        @Override
        public void onShareResponse(ShareResult shareResult) {
            dismissRequestDialog();
            if (shareResult == null) {
                return;
            }

            String response = shareResult.getResponse();

            int code = -1;
            // Result strings are first mapped to small codes, and the second switch then picks the
            // toast.
            switch (response) {
                case "RESPONSE_SHARE_AUTH_DENIED":
                    code = 4;
                    break;
                case "RESPONSE_SHARE_HAS_CANCEL":
                    code = 3;
                    break;
                case "RESPONSE_SHARE_SUCCESS":
                    code = 1;
                    break;
                case "RESPONSE_SHARE_FAILURE":
                    code = 2;
                    break;
                case "RESPONSE_SHARE_NOT_INSTALL":
                    code = 0;
                    break;
                // Unknown result strings keep code -1 and show no toast.
                default:
                    break;
            }
            switch (code) {
                case 0:
                    AbToast.show("应用未安装");
                    break;
                case 1:
                    AbToast.show("分享成功");
                    break;
                case 2:
                    AbToast.show("分享失败");
                    break;
                case 3:
                    AbToast.show("分享已取消");
                    break;
                case 4:
                    AbToast.show("分享被拒绝");
                    break;
                default:
                    break;
            }
        }

        @Override
        public String imageLocalPathWrap(String imageLocalPath) {
            return null;
        }
    };

    private void notifyShareContent() {
        // The counter wraps through the list: with 3 items, successive calls show items 0, 1, 2,
        // then 0 again.
        if (isEmpty(mShareContents)) return;
        int index = mIndex % mShareContents.size();
        mViewBinder.etTitle.setText(mShareContents.get(index).getMainTitle());
        mViewBinder.etContent.setText(mShareContents.get(index).getSubtitle());
        mIndex++;
    }

    public HashMap<String, Object> getShareIconParams() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("invitationId", mInvitationId);
        map.put("shareIconUrl", mShareImageUrl);
        return map;
    }

    public HashMap<String, Object> getInvStatusParams() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("invitationId", mInvitationId);
        return map;
    }

    public HashMap<String, Object> getImageReviewParams() {
        // An empty upload URL shows a toast and returns null without touching mImageReviewParam.
        if (isEmpty(mShareImageUrl)) {
            showLongToast("图片上传失败，请重试");
            return null;
        }
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(mShareImageUrl);
        // Stored so the review observer parses the response with the same param object.
        mImageReviewParam = MvReviewUtil.getImageReviewParam(imageList);
        return mImageReviewParam.map;
    }

    public HashMap<String, Object> getTextReviewParams() {
        ArrayList<String> textList = new ArrayList<>();
        // Title comes first, then content, matching the order sent for review.
        textList.add(getTextStr(mViewBinder.etTitle));
        textList.add(getTextStr(mViewBinder.etContent));
        mReviewParam = MvReviewUtil.getTextReviewParam(textList);
        return mReviewParam.map;
    }
}
