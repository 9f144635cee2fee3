/*
 * Dialog fragment that previews one background-music item with a MediaPlayer and lets the user
 * select it. initViews injects arguments, creates the player and wires the play button, seek bar
 * and select button. setBgmItem later swaps in another track on the same player. mPrepared,
 * mLoadFailed and mShouldPlay are shared by the listeners, the lifecycle callbacks and a 100 ms
 * progress runnable. Selecting asks the presenter whether the track may be used. For a video
 * invitation the item is posted back straight away; otherwise the server is updated first, and its
 * success callback posts the item and closes the screen.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.presenter.InvitationPresenter;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.SelectMusicVo;
import com.solletia.video.JZUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择音乐
 */
public class MusicPlayFragment extends JHBaseDialogFragment
        implements IInvitationView.SelectMusic, IInvitationView.CheckMusic {

    /**
     * These four fields are filled by ARouter injection in initViews, unless setBgmItem stored an
     * item before that.
     */
    @Autowired(name = "KEY_BGM_ITEM")
    SelectMusicVo.BgmItem mBgmItem;
    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId;
    @Autowired(name = "KEY_SHOULD_PLAY")
    boolean mShouldPlay;
    @Autowired(name = "KEY_VIDEO_INVITATION")
    boolean mVideoInvitation;

    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.tv_music_name)
    TextView mTvMusicName;
    @BindView(R.id.tv_music_during)
    TextView mTvMusicDuring;
    @BindView(R.id.bottom_seek_progress)
    SeekBar mBottomSeekProgress;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.v_root)
    View mVRoot;
    /**
     * Created once in initViews and reused for later tracks via reset(). Released in
     * onDestroyView.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * True only from onPrepared until the next reset or new load. Clicks, onResume, onPause and
     * seeking depend on it.
     */
    private boolean mPrepared;
    /**
     * Set when setDataSource or prepareAsync throws. A later click on play then reloads the track
     * instead of showing the loading toast.
     */
    private boolean mLoadFailed;
    private InvitationPresenter mInvitationPresenter;
    // 设置播放歌曲方法
    public void setBgmItem(SelectMusicVo.BgmItem bgmItem, boolean shouldPlay) {
        // Stored first, so that if the views are not bound yet, initViews picks up these values
        // later.
        mShouldPlay = shouldPlay;
        mBgmItem = bgmItem;
        if (mIvPlay == null) {
            return;
        }
        // No player means initViews returned early for lack of an item, so the full setup runs now
        // instead.
        if (mMediaPlayer == null) {
            initViews(null);
            return;
        }
        mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
        setText(mTvMusicName, mBgmItem.getInvitationBgmName());
        // An id of 0 shows only the zero time without a total. Otherwise seconds become
        // milliseconds, cast to long first so the product cannot overflow int, e.g. 185 s gives
        // 185000 ms.
        if (mBgmItem.getInvitationBgmId() == 0) {
            mTvMusicDuring.setText(JZUtils.stringForTime(0));
        } else {
            mTvMusicDuring.setText(JZUtils.stringForTime(0) + "/" + JZUtils.stringForTime((long) mBgmItem.getInvitationBgmDuration() * 1000));
        }
        // Stops the progress ticks of the previous track before the bar is reset to 0 of 100.
        mIvPlay.removeCallbacks(mSeekUpdateRunnable);
        mBottomSeekProgress.setProgress(0);
        mBottomSeekProgress.setMax(100);
        try {
            // reset() returns the player to idle so a new data source can be set. Clearing
            // mPrepared makes clicks wait for onPrepared again.
            mMediaPlayer.reset();
            mPrepared = false;
            mLoadFailed = false;
            mBottomSeekProgress.setEnabled(false);
            // With an empty URL the player stays reset and the seek bar disabled, and play clicks
            // return early.
            if (isEmpty(mBgmItem.getInvitationBgmUrl())) {
                return;
            }
            mMediaPlayer.setDataSource(mBgmItem.getInvitationBgmUrl());
            // 准备播放
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Marks the failure so the next play click retries through setBgmItem.
            mLoadFailed = true;
            showLongToast("加载失败，请点击播放重试");
        }
    }

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_music_play;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come before the null check because injection sets mBgmItem, unless an item was
        // already stored. Without an item nothing is wired and no player is created.
        SelectMusicVo.BgmItem storedItem = mBgmItem;
        boolean storedShouldPlay = mShouldPlay;
        ARouter.getInstance().inject(this);
        if (storedItem != null) {
            mBgmItem = storedItem;
            mShouldPlay = storedShouldPlay;
        }
        if (mBgmItem == null) {
            return;
        }
        // The presenter is created only once an item exists, so the select button can be clicked
        // only after this point.
        mInvitationPresenter = new InvitationPresenter();
        mVRoot.setClickable(true);
        mPrepared = false;
        mBottomSeekProgress.setEnabled(false);
        mTvSelect.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 15));
        mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
        setText(mTvMusicName, mBgmItem.getInvitationBgmName());
        if (mBgmItem.getInvitationBgmId() == 0) {
            mTvMusicDuring.setText(JZUtils.stringForTime(0));
        } else {
            mTvMusicDuring.setText(JZUtils.stringForTime(0) + "/" + JZUtils.stringForTime((long) mBgmItem.getInvitationBgmDuration() * 1000));
        }
        // Listeners are attached below before any data source is set, so onPrepared cannot fire
        // before it is registered.
        mMediaPlayer = new MediaPlayer();
        // 重置播放进度
        mIvPlay.removeCallbacks(mSeekUpdateRunnable);
        mBottomSeekProgress.setProgress(0);
        mBottomSeekProgress.setMax(100);
        // 设置准备监听器
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mPrepared = true;
                mBottomSeekProgress.setEnabled(true);
                // Playback and progress ticks start automatically only if mShouldPlay was
                // requested. Otherwise the track waits prepared for a click.
                if (mShouldPlay) {
                    mediaPlayer.start();
                    mIvPlay.setImageResource(R.drawable.mv_ic_select_music_pause);
                    mIvPlay.postDelayed(mSeekUpdateRunnable, 100);
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion resets the bar and label but leaves mShouldPlay as it is. The ticker
                // keeps running and only updates while playing.
                mBottomSeekProgress.setProgress(0);
                if (mBgmItem.getInvitationBgmId() == 0) {
                    mTvMusicDuring.setText(JZUtils.stringForTime(0));
                } else {
                    mTvMusicDuring.setText(JZUtils.stringForTime(0) + "/" + JZUtils.stringForTime((long) mBgmItem.getInvitationBgmDuration() * 1000));
                }
                mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
            }
        });
        mIvPlay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Items without a URL never load, so clicks on them are ignored.
                if (isEmpty(mBgmItem.getInvitationBgmUrl())) {
                    return;
                }
                // Clicks before preparation finishes only show a toast; after a failed load they
                // load the track again.
                if (!mPrepared) {
                    if (mLoadFailed) {
                        // Retries with shouldPlay true, so onPrepared starts playback once the
                        // reload succeeds.
                        setBgmItem(mBgmItem, true);
                        return;
                    }
                    showLongToast("加载中，请稍等");
                    return;
                }
                if (mMediaPlayer.isPlaying()) {
                    //如果在播放中则暂停
                    mMediaPlayer.pause();
                    // Clearing the flag records a user pause, so onResume will not restart the
                    // track.
                    mShouldPlay = false;
                    mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
                    return;
                } else {
                    //如果没有播放，而是暂停了，则继续播放
                    mMediaPlayer.start();
                    mIvPlay.setImageResource(R.drawable.mv_ic_select_music_pause);
                }
                // The ticker is restarted only when resuming after a user pause. Removing the
                // callbacks first avoids two loops running at once.
                if (!mShouldPlay) {
                    mShouldPlay = true;
                    mIvPlay.removeCallbacks(mSeekUpdateRunnable);
                    mIvPlay.postDelayed(mSeekUpdateRunnable, 100);
                }
            }
        });

        mTvSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
              // The availability result arrives in onDataSuccessCheckMusic.
              mInvitationPresenter.checkBgmEnable(true,MusicPlayFragment.this);
            }
        });
        mBottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label, e.g. duration 200000 ms at progress 25 shows 50000
                // ms out of 200000. The product is done in long because duration is long.
                if (fromUser) {
                    long duration = mMediaPlayer.getDuration();
                    mTvMusicDuring.setText(JZUtils.stringForTime(duration * progress /100)+ "/"+ JZUtils.stringForTime(duration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the ticker during a drag so it does not overwrite the thumb position.
                mIvPlay.removeCallbacks(mSeekUpdateRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long duration = mMediaPlayer.getDuration();
                // Uses the same percentage scale as the label: progress 25 of duration 200000
                // seeks to 50000 ms. The ticker then resumes.
                long position = seekBar.getProgress() * duration / 100;
                mMediaPlayer.seekTo((int) position);
                mIvPlay.postDelayed(mSeekUpdateRunnable, 100);
                // Reports the seek to the analytics SDK as a click on the bar.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);

            }
        });
        // The listeners stay wired even without a URL. Only the loading is skipped.
        if (isEmpty(mBgmItem.getInvitationBgmUrl())) {
            return;
        }
        try {
            // 设置资源
            mMediaPlayer.setDataSource(mBgmItem.getInvitationBgmUrl());
            // 准备播放
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mLoadFailed = true;
            showLongToast("加载失败，请点击播放重试");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //继续播放
        if (mShouldPlay && mPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            mIvPlay.setImageResource(R.drawable.mv_ic_select_music_pause);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停播放
        if (mShouldPlay && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
        }
    }

    // 播放音乐进度
    Runnable mSeekUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the loop once the hosting activity is destroyed or the view is gone, detached
            // or being removed.
            if ((getActivity() != null && getActivity().isDestroyed())
                    || getView() == null || isDetached() || isRemoving()) {
                if (mIvPlay != null) {
                    mIvPlay.removeCallbacks(mSeekUpdateRunnable);
                }
                return;
            }
            // Progress is the played fraction times 100, e.g. 50000 of 200000 ms gives 25. The bar
            // is left alone while paused or once it reads 100.
            if (mMediaPlayer.isPlaying() && mBottomSeekProgress.getProgress() != 100) {
                int position = mMediaPlayer.getCurrentPosition();
                int duration = mMediaPlayer.getDuration();
                mBottomSeekProgress.setProgress((int) (position / (1.0f * duration) * 100f));
                mTvMusicDuring.setText(JZUtils.stringForTime(position)+ "/"+ JZUtils.stringForTime(duration));
            }
            // Reposts even when nothing was updated, so the loop lasts until the stop condition
            // above or an explicit removeCallbacks.
            mIvPlay.postDelayed(mSeekUpdateRunnable, 100);
        }
    };
    @Override
    public void initData() {
    }


    @Override
    public void onDestroyView() {
        // The ticker is removed while the view still exists, then the player's native resources
        // are released.
        if (mIvPlay != null) {
            mIvPlay.removeCallbacks(mSeekUpdateRunnable);
        }

        super.onDestroyView();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    /**
     * Sends the chosen item to the server using params from view.getParams6, and aborts when they
     * are null. The request dialog is tagged with the view's hash code. With mainThread true the
     * request subscribes on the io scheduler, and the doOnSubscribe hook on view runs on the main
     * thread. Success goes to onDataSuccess6; failure goes to onDataError with code 101.
     */
    public void updateInvBgms(boolean mainThread, IInvitationView.SelectMusic view) {
        HashMap<String, Object> params = view.getParams6(view.hashCode());
        if (params == null) {
            return;
        }
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<Object>>> observable = ApiManager.getInstance().getApi().updateInvBgms(params);
        AbRxJavaUtils.toSubscribe2(mainThread ? observable.subscribeOn(Schedulers.io()).doOnSubscribe(view)
                .subscribeOn(AndroidSchedulers.mainThread()) : observable, view.getLifecycleDestroy(), new NetSubscriber<Object>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> result) {
                view.onDataSuccess6(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(101, e, getTag());
            }
        });
    }

    @Override
    public HashMap<String, Object> getParams6(int flag) {
        HashMap<String, Object> params = new HashMap<>();
        // mInvitationId is 0 when the argument was not supplied.
        params.put("invitationBgmId",mBgmItem.getInvitationBgmId());
        params.put("invitationId",mInvitationId);
        return params;
    }

    @Override
    public void onDataSuccess6(Object data, int flag) {
        // Stops the ticker, posts the item with code -1000, then closes the screen through the
        // activity's back press.
        dismissRequestDialog();
        mIvPlay.removeCallbacks(mSeekUpdateRunnable);
        post(-1000, mBgmItem);
        ((Activity) mContext).onBackPressed();
    }

    @Override
    public HashMap<String, Object> getParamsCheckMusic(int flag) {
         HashMap<String,Object> params = new HashMap<>();
         // The availability check sends only the item's id.
         params.put("id",mBgmItem.getInvitationBgmId());
         return params;
    }

    @Override
    public void onDataSuccessCheckMusic(Boolean data, int flag) {
        if (data){
            // A video invitation skips the server update and posts the item with code 1526 before
            // closing. Other invitations first call updateInvBgms, whose success callback posts
            // and closes.
            if (mVideoInvitation) {
                mIvPlay.removeCallbacks(mSeekUpdateRunnable);
                post(1526, mBgmItem);
                ((Activity) mContext).onBackPressed();
            } else {
                updateInvBgms(true,this);
            }
        }else{
            showLongToast(R.string.mv_this_music_has_been_deleted_and_cannot_be_selected);
        }
    }

    @Override
    public void onDataError(int requestCode, Throwable e, int flag) {
        
    }
}
