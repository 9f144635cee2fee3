/*
 * Shows a preview of one invitation video. initData asks the preview presenter for the invitation
 * detail, and bindDataOnViews stores it, sizes the player and cover from the cover dimensions,
 * picks the video URL and styles the bottom share bar by display status. Playback goes through
 * checkPlay, which may ask once when off Wi-Fi, and then through play, which prepares the video on
 * first use and later just resumes it. The flags mIsPause, mIsVideoPrepared and mPausedByUser are
 * shared by the click handlers, the completion listener and the info panel's close listener. A
 * share tap while transcoding checks the status through a second presenter, whose callbacks are
 * getParams3 and onDataSuccess3.
 */
package com.solletia.invitation.inv.ui.activity;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MvSpUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.contract.InvitationPreviewContract;
import com.solletia.mv.my.presenter.InvitationPreviewPresenter;
import com.solletia.mv.presenter.InvitationPresenter;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.ui.dialog.InvitationPreviewDialog;
import com.solletia.mv.ui.widget.InvitationInfoLayout;
import com.solletia.mv.utils.FileUtil;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.InvitationDetailVo;
import com.solletia.mv.vo.InvitationStatusVo;
import com.solletia.mv.vo.InvitationWrapVo;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.tracker.lifecycle.PageName;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Acts both as the preview contract's view, fed by InvitationPreviewPresenter, and as the status
 * view that InvitationPresenter calls back.
 */
@PageName(value = "invitation_preview")
public class InvitationPreviewActivity extends JHBaseActivity implements InvitationPreviewContract.View, IInvitationView.Status {

    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.sdv_bg_img)
    SimpleDraweeView mSdvBgImg;
    @BindView(R2.id.fl_play_wrap)
    ConstraintLayout mPlayWrap;
    @BindView(R2.id.scalableVideoView)
    ScalableVideoView mScalableVideoView;
    @BindView(R2.id.sv_cover)
    SimpleDraweeView mSvCover;
    @BindView(R2.id.iv_play)
    ImageView mIvPlay;
    @BindView(R2.id.fl_edit)
    ViewGroup mVgEdit;
    @BindView(R2.id.tv_edit)
    TextView mTvEdit;
    @BindView(R2.id.v_bottom_toolbar)
    View mVBottomToolbar;
    @BindView(R2.id.tv_share_btn)
    TextView mTvShareBtn;
    @BindView(R2.id.tv_reason)
    TextView mTvReason;
    @BindView(R2.id.invitationInfoLayout)
    InvitationInfoLayout mInvitationInfoLayout;
    @BindView(R2.id.iv_info)
    ImageView mIvInfo;
    /**
     * Null until bindDataOnViews runs; the edit tap, the info panel and getParams3 skip their work
     * while it is null.
     */
    private InvitationDetailVo mInvitationDetailVo;
    /**
     * 请帖id
     */
    @Autowired(name = "KEY_INVITATION_ID")
    String mInvitationId;
    /**
     * Defaults to 1 when the route supplies no type, and is passed on to the share screen
     * unchanged.
     */
    @Autowired(name = "KEY_INVITATION_TYPE")
    int mType = 1;
    /**
     * Local video used as the play source when the detail has no MV URL; onDestroy deletes this
     * file.
     */
    @Autowired(name = "KEY_MUSIC_VIDEO_PATH")
    String mMusicVideoPath;
    private InvitationPreviewContract.Presenter mPresenter;
    private InvitationPreviewDialog mInvitationPreviewDialog;
    /**
     * Used only for the status check behind the share button while transcoding; it reports back
     * through getParams3 and onDataSuccess3.
     */
    private InvitationPresenter mInvitationPresenter;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_mv_preview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        // Comes before anything reads the @Autowired fields mInvitationId, mType and
        // mMusicVideoPath.
        JHRoute.inject(this);
        applyNavigationInsets(mVRoot,false);
        mPresenter = new InvitationPreviewPresenter(this, this);
        mInvitationPresenter = new InvitationPresenter();
        // One debouncing listener serves all five views and dispatches on the clicked view's id,
        // so a second click that arrives before the first is handled is dropped.
        DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    // 点击返回
                    onBackPressed();
                } else if (v.getId() == R.id.iv_play) {
                    // 开始播放
                    checkPlay(mMvUrl);
                } else if (v.getId() == R.id.iv_info) {
                    //显示弹窗
                    if (!mInvitationInfoLayout.isVisible()) {
                        // Marks the pause as caused by opening the panel, so the close listener
                        // set in showInvitationInfoDialog restarts playback; without the flag,
                        // closing the panel would leave the video paused.
                        if (mScalableVideoView.isPlaying()) {
                            mPausedByUser = true;
                            pause();
                        }
                        showInvitationInfoDialog(mInvitationDetailVo);
                    }
                } else if (v.getId() == R.id.scalableVideoView) {
                    // 点击视频，
                    if (mIsPause) {
                        // mIsPause starts true, so a tap on an idle video starts it; this path
                        // skips the Wi-Fi prompt that the play icon goes through.
                        play(mMvUrl);
                    } else {
                        pause();
                    }
                } else if (v.getId() == R.id.fl_edit) {
                    if (mInvitationDetailVo == null) {
                        return;
                    }
                    // A theme status of 0 blocks editing with a toast; any other value opens the
                    // maker screen in theme-edit mode for this invitation id.
                    if (mInvitationDetailVo.getThemeStatus() == 0) {
                        showLongToast(R.string.mv_this_template_is_closed_and_cannot_be_edited_at_this_time);
                        return;
                    }
                    ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
                            .withLong("KEY_INVITATION_ID", mInvitationDetailVo.getInvitationId())
                            .withBoolean("KEY_THEME_EDIT", true)
                            .navigation();
                }
            }
        };
        // 返回
        mIvBack.setOnClickListener(onClickListener);
        // 播放按钮
        mIvPlay.setOnClickListener(onClickListener);
        // 播放中需要显示的数据按钮
        mIvInfo.setOnClickListener(onClickListener);
        //点击视频事件
        mScalableVideoView.setOnClickListener(onClickListener);
        mVgEdit.setOnClickListener(onClickListener);
        //播放完毕
        mScalableVideoView.setOnCompletionListener(player -> {
            // Returns only when there is no URL and the video was never prepared.
            if (isEmpty(mMvUrl) && !mIsVideoPrepared) return;
            // Clearing the prepared flag sends the next play call back through setDataSource and
            // prepareAsync instead of a plain start.
            mIsVideoPrepared = false;
            mIvPlay.setVisibility(View.VISIBLE);
            mSvCover.setVisibility(View.VISIBLE);
            // When the video ends, the icon and cover come back and the info panel opens with the
            // current detail.
            showInvitationInfoDialog(mInvitationDetailVo);
        });
    }

    @Override
    public void onBackPressed() {
        // When MvRouterUtil.goBack reports that it handled the navigation, the default back
        // behaviour is skipped.
        if (MvRouterUtil.goBack(mContext)) {
        } else {
            superOnBackPressed();
        }
    }

    private void initListener() {

    }

    private String mMvUrl;
    /**
     * Starts true because nothing plays until the user asks; play clears it and pause sets it.
     */
    private boolean mIsPause = true; //视频播放是否暂停
    /**
     * Set when opening the info panel paused a playing video; the panel's close listener resumes
     * playback and clears it.
     */
    private boolean mPausedByUser;

    /**
     * Only pauses the player and shows the play icon; the cover stays hidden, so the paused frame
     * remains visible.
     */
    private void pause() {
        mScalableVideoView.pause();
        mIvPlay.setVisibility(View.VISIBLE);
        mIsPause = true;
    }

    /**
     * 判断网络，播放视频
     */
    private void checkPlay(final String url) {
        // Example: on mobile data with the flag unset, the dialog asks before playing; on any
        // later call, or on Wi-Fi, play runs at once.
        boolean playWifi = MvSpUtils.hasCheckPlayWifi();
        if (NetworkUtils.NETWORK_WIFI != NetworkUtils.getNetworkState() && !playWifi) {
            // The flag is stored before the user answers, so choosing cancel still suppresses the
            // prompt next time.
            MvSpUtils.putCheckPlayWifi(true);
            CommonDialog dialog = new CommonDialog.Builder(this)
                    .setContent("当前处于非wifi环境，播放视频会消耗一定流量，是否继续？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only dismisses the dialog; nothing plays.
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            play(url);
                        }
                    })
                    .create();
            dialog.show();
        } else {
            play(url);
        }

    }

    /**
     * True once prepareAsync has called back for the current data source; the completion listener
     * resets it.
     */
    private boolean mIsVideoPrepared;

    /**
     * 播放视频
     */
    private void play(String url) {
        // Nothing happens without a URL or while the info panel is showing, so the panel and the
        // video never run together.
        if (isEmpty(url)) return;
        if (mInvitationInfoLayout.getVisibility() == View.VISIBLE) return;
        mIsPause = false;
        mIvPlay.setVisibility(View.GONE);
        mSvCover.setVisibility(View.GONE);
        // 已加载好，直接播放
        if (mIsVideoPrepared) {
            mScalableVideoView.start();
        } else {
            // The loading dialog is dismissed in the prepare callback, or on IOException, which
            // also restores the play icon and cover.
            showRequestDialog();
            try {
                // setDataSource can throw IOException, which is handled below; prepareAsync starts
                // playback from its callback.
                mScalableVideoView.setDataSource(url);
                mScalableVideoView.prepareAsync(mp -> {
                    mIsVideoPrepared = true;
                    dismissRequestDialog();
                    mIvPlay.setVisibility(View.GONE);
                    mSvCover.setVisibility(View.GONE);
                    mScalableVideoView.start();
                });
            } catch (IOException e) {
                e.printStackTrace();
                dismissRequestDialog();
                mIsPause = true;
                mIvPlay.setVisibility(View.VISIBLE);
                mSvCover.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        // Requests the detail for the injected id; the result is delivered to bindDataOnViews.
        mPresenter.getInvitationDetails(mInvitationId);
    }

    @Override
    public void bindDataOnViews(InvitationDetailVo invitationDetailVo) {
        // The field is set even for null, so a null result clears an earlier detail.
        mInvitationDetailVo = invitationDetailVo;
        if (invitationDetailVo == null) return;
        initVideoView(invitationDetailVo);
        // Example: an empty getMvUrl with mMusicVideoPath set makes the local file the play
        // source.
        mMvUrl = invitationDetailVo.getMvUrl();
        if (isEmpty(mMvUrl)) {
            mMvUrl = mMusicVideoPath;
        }
        // Statuses 4, 3, 2 and 1 each restyle the bottom bar; any other value leaves the bar as
        // inflated.
        if (invitationDetailVo.getInvitationShowStatusNew() == 4) {
            //已生成视频
            mVgEdit.setVisibility(View.VISIBLE);
            mVBottomToolbar.setBackground(SkinManagerHelper.getInstance().getMvGradient(this, 0));
            mTvShareBtn.setTextColor(ContextCompat.getColor(this, R.color.service_cl_ffffff));
            mTvShareBtn.setText(getResources().getString(R.string.mv_share_to_my_friends));
            mTvReason.setVisibility(View.GONE);
        } else if (invitationDetailVo.getInvitationShowStatusNew() == 3) {
            //审核失败
            mVgEdit.setVisibility(View.VISIBLE);
            mTvEdit.setVisibility(View.VISIBLE);
            mVBottomToolbar.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg
                    (this, 0, GradientDrawable.Orientation.RIGHT_LEFT,
                            new int[]{R.color.service_cl_1e3994, R.color.service_cl_001970}));
            mTvShareBtn.setText("视频审核不通过");
            mTvShareBtn.setTextColor(ContextCompat.getColor(this, R.color.service_cl_ffffff));
            mTvReason.setVisibility(View.VISIBLE);
            setText(mTvReason, invitationDetailVo.getAuditDesc());
        } else if (invitationDetailVo.getInvitationShowStatusNew() == 2) {
            //审核中
            mVgEdit.setVisibility(View.GONE);
            mTvEdit.setVisibility(View.GONE);
            mVBottomToolbar.setBackground(SkinManagerHelper.getInstance().getCornerBg(this, 0, R.color.service_cl_e1e1e1));
            mTvShareBtn.setText(getResources().getString(R.string.mv_in_the_video_review_it_is_not_allowed_to_share));
            mTvShareBtn.setTextColor(ContextCompat.getColor(this, R.color.service_cl_999999));
            mTvReason.setVisibility(View.GONE);
        } else if (invitationDetailVo.getInvitationShowStatusNew() == 1) {
            //转码中
            mVgEdit.setVisibility(View.GONE);
            mTvEdit.setVisibility(View.GONE);
            mVBottomToolbar.setBackground(SkinManagerHelper.getInstance().getCornerBg(this, 0, R.color.service_cl_e1e1e1));
            mTvShareBtn.setText("mv转码中");
            mTvShareBtn.setTextColor(ContextCompat.getColor(this, R.color.service_cl_999999));
            mTvReason.setVisibility(View.GONE);
        }
        //slaveFlag 为 2 时不能编辑请帖
        if (invitationDetailVo.getSlaveFlag() == 2) {
            // Runs after the status branches, so it overrides the edit entry that they show for
            // statuses 4 and 3.
            mVgEdit.setVisibility(View.GONE);
        }
        // The listener reads the status from the invitationDetailVo argument, the same object held
        // in mInvitationDetailVo, so when onDataSuccess3 updates that object it changes what the
        // next tap does.
        mTvShareBtn.setOnClickListener(view -> {
            //如果弹窗打开，点击后无效
            if (mInvitationInfoLayout.isShown()) return;
            if (invitationDetailVo.getInvitationShowStatusNew() == 4) {
                //已生成视频
                // 分享视频
                ARouter.getInstance().build("/hbh_inv/invitation/InvitationShareActivity")
                        .withString("KEY_INVITATION_ID", mInvitationId)
                        .withInt("KEY_INVITATION_TYPE", mType)
                        .navigation();
            } else if (invitationDetailVo.getInvitationShowStatusNew() == 3) {
                //审核失败时不处理
            } else if (invitationDetailVo.getInvitationShowStatusNew() == 1) {
                // While transcoding, the tap checks the latest status; the answer arrives in
                // onDataSuccess3.
                mInvitationPresenter.checkInvitationStatus(true,this);
            } else {
                // Reached for status 2 and for any status outside 1 to 4.
                showTipsDialog(invitationDetailVo);
            }
        });
    }

    private void showInvitationInfoDialog(InvitationDetailVo invitationDetailVo) {
        if (invitationDetailVo == null) return;
        // Copies the couple, address, date, coordinates and time type into a template value object
        // that the panel displays.
        MvTemplateDetailVo templateDetailVo = new MvTemplateDetailVo();
        templateDetailVo.setPreInfoBoy(invitationDetailVo.getWeddingBoy());
        templateDetailVo.setPreInfoGirl(invitationDetailVo.getWeddingGirl());
        templateDetailVo.setPreInfoAddress(invitationDetailVo.getWeddingAddress());
        templateDetailVo.setPreInfoDate(invitationDetailVo.getWeddingDate());
        templateDetailVo.setWeddingLat(invitationDetailVo.getWeddingLat());
        templateDetailVo.setWeddingLng(invitationDetailVo.getWeddingLng());
        templateDetailVo.setWeddingTimeType(invitationDetailVo.getWeddingTimeType());
        // Only the first call hands the panel its data; later calls keep what it already holds.
        if (mInvitationInfoLayout.getMvTemplateDetailVo() == null) {
            mInvitationInfoLayout.setMvTemplateDetailVo(templateDetailVo);
        }
        // The listener is replaced on each call; on close it resumes through checkPlay only when
        // opening the panel paused the video.
        mInvitationInfoLayout.setOnCloseListener(new InvitationInfoLayout.OnCloseListener() {
            @Override
            public void onClose() {
                if (mPausedByUser) {
                    checkPlay(mMvUrl);
                    mPausedByUser = false;
                }
            }
        });
        mInvitationInfoLayout.show();
    }

    private void showTipsDialog(InvitationDetailVo invitationDetailVo) {
        // The dialog is created once and reused; each call refreshes its audit status, reason and
        // display status.
        if (mInvitationPreviewDialog == null) {
            mInvitationPreviewDialog = new InvitationPreviewDialog(this);
        }
        InvitationWrapVo.InvitationVo invitationVo = new InvitationWrapVo.InvitationVo();
        invitationVo.setAuditStatus(invitationDetailVo.getAuditStatus());
        invitationVo.setAuditDesc(invitationDetailVo.getAuditDesc());
        invitationVo.setInvitationShowStatusNew(invitationDetailVo.getInvitationShowStatusNew());
        mInvitationPreviewDialog.setInvitationVo(invitationVo);
        mInvitationPreviewDialog.show();
    }

    /**
     * 初始化视频/封面
     *
     * @param invitationDetailVo
     */
    private void initVideoView(InvitationDetailVo invitationDetailVo) {
        // The layout params are read and written back even when the detail is null.
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) mPlayWrap.getLayoutParams();
        if (invitationDetailVo != null) {
            int w = invitationDetailVo.getCoverShowWidth();
            int h = invitationDetailVo.getCoverShowHeight();
            // 背景图片的高斯模糊
            showUrlBlur(mSdvBgImg, Uri.parse(invitationDetailVo.getCover()), 6, 10);
            FrescoLoaderUtils.FrescoBuilder builder = new FrescoLoaderUtils.FrescoBuilder(mSvCover)
                    .setUrl(invitationDetailVo.getCover(), invitationDetailVo.getCoverShowWidth(), invitationDetailVo.getCoverShowHeight());
            // Example: 1080 by 1440 gives 0.75, which equals 3/4f, so video and cover both fit
            // centered; 720 by 1280 gives 0.5625, so both crop to fill. Because the comparison is
            // exact, 1080 by 1441 counts as full screen, and a height of 0 yields infinity or NaN
            // and also falls to cropping.
            float i = w / (h * 1.0f);
            // 4:3时非全屏播放
            if (i == (4 / 3f) || i == (3 / 4f)) {
                mScalableVideoView.setScalableType(ScalableType.FIT_CENTER);
                constraintLayoutParams.bottomToTop = R.id.v_bottom_toolbar;
                builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).builder();
            } else {
                // 全屏播放
                mScalableVideoView.setScalableType(ScalableType.CENTER_CROP);
                // Both branches anchor the player's bottom to the toolbar; they differ only in
                // scale type.
                constraintLayoutParams.bottomToTop = R.id.v_bottom_toolbar;
                builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).builder();
            }
        }
        mPlayWrap.setLayoutParams(constraintLayoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The info panel gets the activity's resume and pause calls so it can follow the
        // lifecycle.
        mInvitationInfoLayout.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mInvitationInfoLayout.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the activity pauses playback through pause, so the play icon is showing when
        // the user returns.
        if (mScalableVideoView.isPlaying()) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The local video named by mMusicVideoPath is deleted when the screen is destroyed.
        if (!isEmpty(mMusicVideoPath)) {
            //合成的mv视频路径
            FileUtil.deleteFile(new File(mMusicVideoPath));
        }
        mInvitationInfoLayout.onDestroy();
        if (mScalableVideoView.isPlaying()) {
            mScalableVideoView.stop();
            mScalableVideoView.release();
        }
        // The base class unbinds the views, so it comes after their last use.
        super.onDestroy();
    }

    /**
     * Loads the image at uri through a box-blur postprocessor and passes the view's old controller
     * to the builder. If any step throws, it falls back to a plain load of the URL processed by
     * the 750 crop rule, or leaves the view unchanged when uri is null.
     */
    public void showUrlBlur(SimpleDraweeView view, Uri uri, int blurRadius, int downsampling) {
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(blurRadius, downsampling))//设置后处理器
                    .build();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setOldController(view.getController())
                    .setAutoPlayAnimations(true)
                    .setImageRequest(imageRequest);
            view.setController(builder.build());
        } catch (Exception e) {
            if (uri != null) {
                view.setImageURI(ImgLoadHelper.preprocessImageUrl(uri.toString(), ImgCropRuleEnum.RULE_750));
            }
        }
    }

    @Override
    public HashMap<String, Object> getParams3(int code) {
        // Without a detail there is no id to send, so null is returned.
        if (mInvitationDetailVo == null) return null;
        // The map carries only the invitation id for the status request.
        HashMap<String, Object> hashMap = new HashMap<>(4);
        hashMap.put("invitationId", mInvitationDetailVo.getInvitationId());
        return hashMap;
    }

    @Override
    public void onDataSuccess3(InvitationStatusVo invitationStatusVo, int type) {
        // A null result counts as still generating, and status 1 still means transcoding, so in
        // both cases the user is told to wait.
        if (invitationStatusVo == null || invitationStatusVo.getInvitationShowStatusNew() == 1) {
            showLongToast(R.string.mv_mv_generating_please_wait);
        } else {
            // Writing the new status into the held detail lets the share button's listener go
            // straight to sharing on the next tap.
            mInvitationDetailVo.setInvitationShowStatusNew(invitationStatusVo.getInvitationShowStatusNew());
            // This route takes the id from the status response, converted to a string.
            ARouter.getInstance().build("/hbh_inv/invitation/InvitationShareActivity")
                    .withString("KEY_INVITATION_ID", "" + invitationStatusVo.getInvitationId())
                    .withInt("KEY_INVITATION_TYPE", mType)
                    .navigation();
        }
    }

    /**
     * Errors from the status check are ignored, so the share tap does nothing further.
     */
    @Override
    public void onDataError(int whichInterface, Throwable ex, int type) {

    }
}
