/*
 * Plays the video attachment of one chat message, downloading it first when it is not yet on disk.
 * initViews injects the message from the Intent, registers a status observer with the messaging
 * SDK, then calls download, which either starts an attachment download or plays the local file at
 * once. When the SDK reports the same message as transferred with a local path, the observer
 * passes it to onDownloadSuccess, which records videoFilePath and starts playback. onDestroy marks
 * the screen destroyed, releases the player and unregisters the observer, and back aborts any
 * pending download.
 */
package com.solletia.im.ui.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.im.R;
import com.solletia.im.R2;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdStd;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@PageName("try_report_video_play")
public class VideoPreActivity extends JHBaseActivity {

    protected String videoFilePath;
    @BindView(R2.id.custom_video_view)
    CustomVideoView mVideoView;
    @BindView(R2.id.fl_back)
    FrameLayout mBackFl;
    @BindView(R2.id.progress_loading)
    ProgressBar mProgressBar;

    private boolean downloading;
    /**
     * Handle of the running attachment download, kept so stopDownload can abort it; cleared on
     * abort or on success.
     */
    private AbortableFuture downloadFuture;
    @Autowired(name = "KEY_VIDEO_URL")
    IMMessage mIMMessage;

    /**
     * Set in onDestroy and read by isDestroyedCompatible only below API 17.
     */
    private boolean destroyed = false;

    /**
     * Receives status changes for messages from the SDK; events for other messages, or arriving
     * after this screen is gone, are dropped.
     */
    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (!message.isTheSame(mIMMessage) || isDestroyedCompatible()) {
                return;
            }
            // Playback starts only once the attachment is transferred and its path is non-empty;
            // other transfer states are ignored.
            if (message.getAttachStatus() == AttachStatusEnum.transferred && isVideoHasDownloaded(message)) {
                onDownloadSuccess(message);
            }
        }
    };


    @Override
    public int layoutId() {
        return R.layout.im_activity_video_pre;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first so mIMMessage is set before download reads it.
        ARouter.getInstance().inject(this);

        //消息接收观察者
        registerObservers(true);

        mBackFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Without a message nothing is downloaded or played.
        if (mIMMessage != null) {

            download();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        // destroyed is set before the observer is unregistered, so a status event arriving in
        // between is ignored.
        super.onDestroy();
        destroyed = true;
        releaseVideo();
        registerObservers(false);
    }

    public void releaseVideo() {
        // videoFilePath is set only once the video is on disk, so this runs only after the
        // video became playable on this screen.
        if (!AbStringUtils.isEmpty(videoFilePath)) {
            Jzvd.releaseAllVideos();
            Jzvd.clearSavedProgress(this, videoFilePath);
        }
    }

    private boolean isVideoHasDownloaded(IMMessage message) {
        return message.getAttachStatus() == AttachStatusEnum.transferred &&
                !TextUtils.isEmpty(((VideoAttachment) message.getAttachment()).getPath());
    }

    private void download() {
        // A file the SDK already holds locally plays straight away; otherwise the download is
        // started without waiting, and completion arrives through statusObserver.
        if (!isVideoHasDownloaded(mIMMessage)) {
            downloading = true;
            downloadFuture = NIMClient.getService(MsgService.class).downloadAttachment(mIMMessage, false);
        } else {
            videoFilePath = ((VideoAttachment) mIMMessage.getAttachment()).getPath();
            playVideo(videoFilePath);
        }
    }

    /**
     * Does nothing when no download is pending, as after onDownloadSuccess cleared the handle or
     * when the file was already local.
     */
    private void stopDownload() {
        if (downloadFuture != null) {
            downloadFuture.abort();
            downloadFuture = null;
            downloading = false;
        }
    }

    /**
     * Clearing the handle means a later back press no longer tries to abort a finished download.
     */
    private void onDownloadSuccess(IMMessage message) {
        downloadFuture = null;
        videoFilePath = ((VideoAttachment) message.getAttachment()).getPath();


        playVideo(videoFilePath);
    }

    /**
     * A null or empty path is skipped and the progress bar stays; otherwise the loader is swapped
     * for the player and playback starts.
     */
    private void playVideo(final String path) {

        if (!AbStringUtils.isNullOrEmpty(path)) {
            mProgressBar.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setUp(path, "", 0);
            mVideoView.startVideo();
        }

    }


    // 注册/注销消息接收观察者
    private void registerObservers(boolean register) {
        // The same statusObserver instance is passed for both registering and unregistering.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, register);
    }


    /**
     * From API 17 the platform isDestroyed gives the answer; below it, the destroyed flag or the
     * finishing state is used.
     */
    public boolean isDestroyedCompatible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyedCompatible17();
        } else {
            return destroyed || super.isFinishing();
        }
    }

    @TargetApi(17)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The abort runs after super.onBackPressed, which normally finishes the activity already;
        // finish() repeats that request.
        stopDownload();
        finish();
    }

}
