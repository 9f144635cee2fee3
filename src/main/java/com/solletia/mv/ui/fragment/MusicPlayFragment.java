/*
 * Previews one background-music item with a play/pause button, a seek bar and a select button,
 * then confirms the choice. initViews, or setBgmItem when no player exists yet, builds a
 * MediaPlayer and prepares the item's URL asynchronously; onPrepared enables seeking and starts
 * playback when mShouldPlay is set. mSeekUpdateRunnable, posted on the play icon, polls every 100
 * ms to move the seek bar and the time label. Select first checks the item through the presenter;
 * an accepted item is posted with code 1526 for a video invitation, otherwise updateInvBgms saves
 * it and its success posts it with code -1000, each then going back.
 */
package com.solletia.mv.ui.fragment;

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
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.presenter.InvitationPresenter;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.SelectMusicVo;
import com.solletia.video.JZUtils;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MusicPlayFragment extends JHBaseDialogFragment implements IInvitationView.SelectMusic, IInvitationView.CheckMusic {
    private MediaPlayer mMediaPlayer;
    /**
     * True only between onPrepared and the next reset in setBgmItem; onResume, onPause and the
     * play tap touch the player only while it is set.
     */
    private boolean mPrepared;
    /**
     * Set when setDataSource or prepareAsync throws; a play tap then reloads through setBgmItem,
     * which clears it.
     */
    private boolean mLoadFailed;
    @Autowired(name = "KEY_BGM_ITEM")
    SelectMusicVo.BgmItem mBgmItem;
    @Autowired(name = "KEY_INVITATION_ID")
    long            mInvitationId;
    /**
     * Whether playback should run: onPrepared autostarts on it, a manual pause clears it and a
     * manual start sets it.
     */
    @Autowired(name = "KEY_SHOULD_PLAY")
    boolean         mShouldPlay;
    private InvitationPresenter mInvitationPresenter;
    @BindView(R2.id.v_root)
    View            mVRoot;
    @BindView(R2.id.iv_play)
    ImageView       mIvPlay;
    @BindView(R2.id.tv_music_name)
    TextView        mTvMusicName;
    @BindView(R2.id.tv_music_during)
    TextView        mTvMusicDuring;
    @BindView(R2.id.bottom_seek_progress)
    SeekBar         mBottomSeekProgress;
    @BindView(R2.id.tv_select)
    TextView        mTvSelect;
    @Autowired(name = "KEY_VIDEO_INVITATION")
    boolean mVideoInvitation;

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_music_play;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills the Autowired fields from the arguments; this must run before mBgmItem is read
        // below. An item already stored by setBgmItem is kept.
        SelectMusicVo.BgmItem storedItem = mBgmItem;
        // The play flag is saved alongside the item, since inject would replace both with argument
        // values.
        boolean storedShouldPlay = mShouldPlay;
        ARouter.getInstance().inject(this);
        if (storedItem != null) {
            mBgmItem = storedItem;
            mShouldPlay = storedShouldPlay;
        }
        // With no item nothing is set up and mMediaPlayer stays null, so a later setBgmItem call
        // comes back here.
        if (mBgmItem == null) {
            return;
        }
        mInvitationPresenter = new InvitationPresenter();
        mVRoot.setClickable(true);
        mPrepared = false;
        // Dragging stays off until onPrepared, which is what lets the seek listeners below call
        // getDuration on a prepared player.
        mBottomSeekProgress.setEnabled(false);
        mTvSelect.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 15));
        mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
        if (mBgmItem.isDefault()) {
            mTvMusicName.setText("默认音乐");
        } else {
            setText(mTvMusicName, mBgmItem.getInvitationBgmName());
        }
        if (mBgmItem.getInvitationBgmId()==0) {
            mTvMusicDuring.setText(JZUtils.stringForTime(0));
        } else {
            // The duration is in seconds and is scaled to milliseconds as a long: 95 becomes
            // 95000. An id of 0 shows only the elapsed time.
            mTvMusicDuring.setText(JZUtils.stringForTime(0) + "/" + JZUtils.stringForTime(mBgmItem.getInvitationBgmDuration() * 1000L));
        }
        mMediaPlayer = new MediaPlayer();
        // Clears any pending poll so that running initViews again does not leave two copies
        // posting.
        mIvPlay.removeCallbacks(mSeekUpdateRunnable);
        mBottomSeekProgress.setProgress(0);
        // Progress is a percentage from 0 to 100 of the track length.
        mBottomSeekProgress.setMax(100);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                mBottomSeekProgress.setEnabled(true);
                // Without the flag the track stays loaded and waits for a play tap, which posts
                // the poll itself.
                if (mShouldPlay) {
                    mp.start();
                    mIvPlay.setImageResource(R.drawable.mv_ic_select_music_pause);
                    mIvPlay.postDelayed(mSeekUpdateRunnable, 100);
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The poll is not cancelled here; it keeps reposting but only updates while
                // playing, and mShouldPlay is left as it was.
                mBottomSeekProgress.setProgress(0);
                if (mBgmItem.getInvitationBgmId()==0) {
                    mTvMusicDuring.setText(JZUtils.stringForTime(0));
                }  else {
                    mTvMusicDuring.setText(JZUtils.stringForTime(0) + "/" + JZUtils.stringForTime(mBgmItem.getInvitationBgmDuration() * 1000L));
                }
                mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
            }
        });
        mIvPlay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (isEmpty(mBgmItem.getInvitationBgmUrl())) {
                    return;
                }
                // A missing URL ignores the tap, a failed load retries with autoplay, and a load
                // still in progress only shows a message.
                if (!mPrepared) {
                    if (mLoadFailed) {
                        setBgmItem(mBgmItem, true);
                        return;
                    }
                    showLongToast("加载中，请稍等");
                    return;
                }
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    // Clearing the flag keeps onResume from restarting playback the user paused.
                    mShouldPlay = false;
                    mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
                    return;
                } else {
                    mMediaPlayer.start();
                    mIvPlay.setImageResource(R.drawable.mv_ic_select_music_pause);
                }
                // When mShouldPlay was already true the poll is already running from onPrepared;
                // removing before posting avoids a second copy.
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
                // This fragment is passed as the CheckMusic view; getParamsCheckMusic and
                // onDataSuccessCheckMusic below are its callbacks.
                mInvitationPresenter.checkBgmEnable(true, MusicPlayFragment.this);
            }
        });
        mBottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (fromUser) {
                    long during = mMediaPlayer.getDuration();
                    // Converts the percentage to milliseconds in long arithmetic: progress 40 on a
                    // 200000 ms track gives 40 * 200000 / 100 = 80000.
                    mTvMusicDuring.setText(JZUtils.stringForTime(progress * during / 100) + "/" + JZUtils.stringForTime(during));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Polling stops during a drag so it cannot move the thumb under the finger;
                // onStopTrackingTouch restarts it.
                mIvPlay.removeCallbacks(mSeekUpdateRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long during = mMediaPlayer.getDuration();
                long duringPosition = seekBar.getProgress() * during / 100;
                mMediaPlayer.seekTo((int) duringPosition);
                mIvPlay.postDelayed(mSeekUpdateRunnable, 100);
            }
        });

        // Without a URL the player stays idle and unprepared, and the play tap ignores taps.
        if (isEmpty(mBgmItem.getInvitationBgmUrl())) {
            return;
        }
        // Preparation is asynchronous and onPrepared enables playback. If setting the source fails
        // a message is shown, mPrepared stays false, and the play button retries loading.
        try {
            mMediaPlayer.setDataSource(mBgmItem.getInvitationBgmUrl());
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mLoadFailed = true;
            showLongToast("加载失败，请点击播放重试");
        }
    }

    /**
     * Swaps the previewed track while reusing the same player. The views must be bound; without a
     * player yet, initViews sets it up for this item.
     */
    public void setBgmItem(SelectMusicVo.BgmItem bgmItem,boolean shouldPlay) {
        mShouldPlay = shouldPlay;
        mBgmItem = bgmItem;
        if (mMediaPlayer == null) {
            initViews(null);
            return;
        }
        // The icon shows play because the reset below stops any current playback; onPrepared
        // switches it when shouldPlay is set.
        mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
        if (mBgmItem.isDefault()) {
            mTvMusicName.setText("默认音乐");
        } else {
            setText(mTvMusicName, mBgmItem.getInvitationBgmName());
        }
        if (mBgmItem.getInvitationBgmId()==0) {
            mTvMusicDuring.setText(JZUtils.stringForTime(0));
        } else {
            mTvMusicDuring.setText(JZUtils.stringForTime(0) + "/" + JZUtils.stringForTime(mBgmItem.getInvitationBgmDuration() * 1000L));
        }
        // The poll is cancelled here and restarts from onPrepared or a play tap.
        mIvPlay.removeCallbacks(mSeekUpdateRunnable);
        mBottomSeekProgress.setProgress(0);
        mBottomSeekProgress.setMax(100);
        try {
            mMediaPlayer.reset();
            // The flags are cleared after reset, since any preparation of the old source no longer
            // applies.
            mPrepared = false;
            mLoadFailed = false;
            mBottomSeekProgress.setEnabled(false);
            // An empty URL leaves the player reset and unprepared, with the seek bar disabled.
            if (isEmpty(mBgmItem.getInvitationBgmUrl())) {
                return;
            }
            mMediaPlayer.setDataSource(mBgmItem.getInvitationBgmUrl());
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
        // Restarts only when the user wanted playback and the player is prepared, so a pending or
        // failed load is left alone.
        if (mShouldPlay && mPrepared&&!mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            mIvPlay.setImageResource(R.drawable.mv_ic_select_music_pause);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses when the fragment leaves the foreground. onResume restarts playback because
        // mShouldPlay stays true; a manual pause clears it, so playback stays paused.
        if (mShouldPlay && mPrepared&&mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mIvPlay.setImageResource(R.drawable.mv_ic_select_music_play);
        }
    }

    @Override
    public void initData() {
    }

    Runnable mSeekUpdateRunnable = new Runnable() {

        @Override
        public void run() {
            // Stops itself once the activity is destroyed, the view is gone or the fragment is
            // leaving; otherwise it reposts every 100 ms whether or not the track is playing.
            if ((getActivity()!= null && getActivity().isDestroyed())||getView()==null||isDetached()||isRemoving()) {
                if (mIvPlay!=null){
                    mIvPlay.removeCallbacks(mSeekUpdateRunnable);
                }
                return;
            }
            if (mMediaPlayer.isPlaying()) {
                if (mBottomSeekProgress.getProgress() != 100) {
                    int currentPosition = mMediaPlayer.getCurrentPosition();
                    int duration = mMediaPlayer.getDuration();
                    // Float division keeps the fraction: position 30000 of 120000 ms gives 0.25,
                    // so progress 25.
                    mBottomSeekProgress.setProgress((int) ((currentPosition / (duration * 1.0f)) * 100));
                    mTvMusicDuring.setText(JZUtils.stringForTime(currentPosition) + "/" + JZUtils.stringForTime(duration));
                }
            }
            mIvPlay.postDelayed(mSeekUpdateRunnable, 100);
        }
    };

    /**
     * Saves the chosen music for the invitation, with parameters and callbacks taken from iView.
     * Null parameters abort before the dialog is tagged. With isSubscribeOnMain the request
     * subscribes on the io scheduler while the doOnSubscribe step runs on the main thread.
     */
    public void updateInvBgms(boolean isSubscribeOnMain, IInvitationView.SelectMusic iView) {
        HashMap<String, Object> params = iView.getParams6(iView.hashCode());
        if (params == null) {
            return;
        }
        iView.getRequestDialog().setTag(iView.hashCode());
        Observable<Response<JHHttpResult<Object>>> observable = ApiManager.getInstance().getApi().updateInvBgms(params);
        if (isSubscribeOnMain) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(iView).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, iView.getLifecycleDestroy(), new NetSubscriber<Object>(iView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> result) {
                iView.onDataSuccess6(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors reach the view with code 101 after the base subscriber has handled them.
                iView.onDataError(101, e, getTag());
            }
        });
    }

    @Override
    public HashMap<String, Object> getParams6(int tag) {
        HashMap<String, Object> map = new HashMap<>();
        // mInvitationId is 0 when the argument was absent.
        map.put("invitationBgmId", mBgmItem.getInvitationBgmId());
        map.put("invitationId", mInvitationId);
        return map;
    }

    @Override
    public void onDataSuccess6(Object o, int tag) {
        // Polling stops before leaving so it no longer touches the closing views; mContext must be
        // an Activity for the cast on the back-press call.
        dismissRequestDialog();
        mIvPlay.removeCallbacks(mSeekUpdateRunnable);
        post(-1000, mBgmItem);
        ((Activity) mContext).onBackPressed();
    }

    @Override
    public void onDataError(int code, Throwable throwable, int tag) {

    }

    @Override
    public void onDestroyView() {
        // Polling is removed before super.onDestroyView; the null check covers views that were
        // never bound. The player is released last.
        if (mIvPlay!=null){
            mIvPlay.removeCallbacks(mSeekUpdateRunnable);
        }
        super.onDestroyView();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    @Override
    public HashMap<String, Object> getParamsCheckMusic(int tag) {
        HashMap<String, Object> map = new HashMap<>();
        // Only the item id is sent for the availability check.
        map.put("id", mBgmItem.getInvitationBgmId());
        return map;
    }

    @Override
    public void onDataSuccessCheckMusic(Boolean aBoolean, int tag) {
        // A video invitation posts the item with code 1526 and goes back without updateInvBgms;
        // any other invitation saves it first. A false result only shows a message and leaves the
        // dialog open.
        if (aBoolean){
            if (mVideoInvitation){
                mIvPlay.removeCallbacks(mSeekUpdateRunnable);
                post(1526, mBgmItem);
                ((Activity) mContext).onBackPressed();
            }else {
                updateInvBgms(true, this);
            }
        }else {
            showLongToast(R.string.mv_this_music_has_been_deleted_and_cannot_be_selected);
        }
    }
}
