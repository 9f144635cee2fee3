/*
 * Plays back a recorded live-room video and shows the room's store, share, consult, booking and
 * shopping-bag controls around it. onCreate injects the room id and page name and builds the
 * report JSON. initViews creates the three presenters, binds the player to the video view and
 * requests room info. onQuestRoomSuccess starts playback with the returned URL and wires the
 * buttons from that data. Player callbacks keep the seek bar, time labels and video layout
 * current, and the view switches between a portrait layout and a landscape full-screen layout.
 * Several fields are shared across callbacks: mIsNoNeedToPause lets the next onPause skip pausing,
 * mIsPlayEnd makes the play button restart instead of resume, and the play button's selected state
 * stands for "playing" in onResume and onReceive.
 */
package com.solletia.live.room.view.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.room.LiveShareDialogConfig;
import com.solletia.live.room.contract.RoomInfoContract;
import com.solletia.live.room.contract.RoomStatusContract;
import com.solletia.live.room.contract.VodPlayerContract;
import com.solletia.live.room.model.vo.LiveRoomStatusVo;
import com.solletia.live.room.model.vo.LiveRoomVo;
import com.solletia.live.room.presenter.RoomInfoPresenter;
import com.solletia.live.room.presenter.RoomStatusPresenter;
import com.solletia.live.room.presenter.VodPlayerPresenter;
import com.solletia.live.utils.ImageUtil;
import com.solletia.tracker.lifecycle.PageName;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

import jp.wasabeef.blurry.Blurry;

@PageName(value = "bbs_live_review")
public class VodPlayerActivity extends JHBaseActivity implements VodPlayerContract.View,
        RoomInfoContract.View, RoomStatusContract.View {
    @BindView(R2.id.tx_video_view)
    TXCloudVideoView mVideoView;
    @BindView(R2.id.sdv_bg)
    SimpleDraweeView mSdvBg;
    @BindView(R2.id.iv_close_btn)
    ImageView mIvCloseBtn;     // 关闭按钮
    @BindView(R2.id.iv_fullscreen)
    ImageView mIvFullscreen;   // 全屏
    @BindView(R2.id.iv_fullscreen_back)
    ImageView mIvFullscreenBack;   // 全屏返回
    @BindView(R2.id.iv_filter_water)
    ImageView mIvFilterWater;      // 水印
    @BindView(R2.id.cl_live_user_info)
    LinearLayout mClLiveUserInfo;      //   用户信息 （店铺）
    @BindView(R2.id.sdv_user_avatar)
    SimpleDraweeView mSdvUserAvatar;   // 用户 头像
    @BindView(R2.id.tv_user_name)
    TextView mTvUserName;              // 用户 name
    @BindView(R2.id.tv_into_store_btn)
    TextView mTvIntoStoreBtn;        // 进入店铺按钮
    @BindView(R2.id.iv_share)
    ImageView mIvShare;           // 分享按钮
    @BindView(R2.id.iv_yu_yue_ic)
    ImageView mIvYuYueIc;           // 预约按钮
    @BindView(R2.id.iv_zi_xun_ic)
    ImageView mIvZiXunIc;           //  咨询按钮
    @BindView(R2.id.tv_look_num)
    TextView mTvLookNum;           //正在观看人数
    @BindView(R2.id.iv_case)
    ImageView mIvCase;              // 案列,优惠券,商品按钮
    @BindView(R2.id.iv_coupon)
    ImageView mIvCoupon;
    @BindView(R2.id.group_nesting)
    Group mGroupNesting;
    @BindView(R2.id.iv_nesting)
    ImageView mIvNesting;
    @BindView(R2.id.iv_play_btn)
    ImageView mIvPlayBtn;                 //  播放暂停按钮
    @BindView(R2.id.sb_seek_bar)
    SeekBar mSbSeekBar;
    @BindView(R2.id.tv_left_time)
    TextView mTvLeftTime;
    @BindView(R2.id.tv_right_time)
    TextView mTvRightTime;
    @Autowired(name = "pagename")
    String mPageName;
    @Autowired(name = "live_key_room_id")
    String mRoomId;

    private RoomStatusContract.Presenter mRoomStatusPresenter;
    private VodPlayerContract.Presenter mPresenter;
    private RoomInfoContract.Presenter mRoomInfoPresenter;
    private LiveRoomVo.ShowShopBag mShowShopBag;
    private String mStoreId;
    private String mNewUserLogId;
    private String mUserLogId;
    private int mVideoWidth;
    private int mVideoHeight;
    private String mPlayUrl;
    private boolean mIsNoNeedToPause;
    private boolean mIsPlayEnd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection has to come first, because the report built below reads mRoomId and mPageName.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setLive_roomid(mRoomId);
        if (!AbStringUtils.isNullOrEmpty(mPageName)) {
            reportDataVo.setPagename(mPageName);
        }
        // businessJson is assigned before super.onCreate, so it already holds the room id, and the
        // page name when one was given, while the base class runs its own onCreate.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A selected play button means playback was running when the page was left, so it resumes
        // here. Room entry is then re-announced on every resume.
        if (mIvPlayBtn.isSelected()) {
            mPresenter.playResume();
        }
        // 简单的进入房间
        mRoomStatusPresenter.enterLiveRoom(this, mRoomId, 2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the id last stored by onEnterRoomPost. If that callback has not arrived yet, the
        // field is null or still holds the previous visit's id.
        mRoomStatusPresenter.exitLiveRoom(this, mNewUserLogId);
        //为了点击预约，咨询的页面不暂停播放
        if (!mIsNoNeedToPause) {
            mPresenter.playPause();
        } else {
            // The flag covers only one pause, so it is reset here and the next ordinary pause
            // stops playback again.
            mIsNoNeedToPause = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is stopped before its render view is destroyed, and both before the base
        // class unbinds the views.
        mPresenter.playStop();
        mVideoView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEnterRoomPost(String userLogId) {
        // Kept only for the exitLiveRoom call in onPause.
        this.mNewUserLogId = userLogId;
    }


    @Override
    public int layoutId() {
        return R.layout.live_activity_vod_player;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), false);

        // The lifecycle methods and click handlers dereference these presenters, so they depend on
        // this method having already run.
        mPresenter = new VodPlayerPresenter(this, this);
        mRoomInfoPresenter = new RoomInfoPresenter(this);
        mRoomStatusPresenter = new RoomStatusPresenter();

        // The player is bound to the video view before room info is requested, because the success
        // callback starts playback on it.
        mPresenter.initVodPlayer(mVideoView);
        // The answer arrives in onQuestRoomSuccess, or in onQuestErr on failure.
        mRoomInfoPresenter.getLiveRoomInfo(this, mRoomId, 2, true);
        initBtnViews();
        initSeekBar();

    }

    @Override
    public void initData() {

    }

    private void initBtnViews() {
        mIvCloseBtn.setOnClickListener(v -> {
            // Closing reports end data with false, while the back button reports it with true, and
            // then leaves the page.
            mRoomStatusPresenter.questLiveEndData(this, mRoomId, mUserLogId, 2, false);
            finish();
        });
        // For wide videos supportFullscreen replaces this listener, and for tall videos
        // changeVideoView hides the button.
        mIvFullscreen.setOnClickListener(v -> {

            int currentOrientation = VodPlayerActivity.this.getResources().getConfiguration().orientation;

            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                portraitVideo();
            } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                fullScreenVideo();
            }
        });
        // Gives the store button a colored background with corner radius 20.
        mTvIntoStoreBtn.setBackground(new AbDrawableUtil(this).setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(20).build());

        mIvCase.setOnClickListener(v -> {
            // Setting the flag stops the onPause caused by opening the shopping-bag page from
            // pausing the video. The three shopping-bag buttons open the same route and differ
            // only in the "type" extra.
            mIsNoNeedToPause = true;
            ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                    .withString("live_roomid", mRoomId)
                    .withString("type", "album")
                    .navigation();
        });
        // 优惠券
        mIvCoupon.setOnClickListener(v -> {
            mIsNoNeedToPause = true;
            ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                    .withString("live_roomid", mRoomId)
                    .withString("type", "coupon")
                    .navigation();
        });
        // 嵌套
        mIvNesting.setOnClickListener(v -> {
            mIsNoNeedToPause = true;
            ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                    .withString("live_roomid", mRoomId)
                    .withString("type", "product")
                    .navigation();
        });
    }

    private void initSeekBar() {
        mSbSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The setProgress calls in onVideoProgress arrive
                // with fromUser false, so they do not seek back into the player.
                if (fromUser) {
                    // The progress is in the same units as the duration that onVideoProgress
                    // passed to setMax.
                    mPresenter.setProgress(mPlayUrl, seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mIvPlayBtn.setOnClickListener(v -> {
            // The toggle runs first, so the branches below read the new state.
            mIvPlayBtn.setSelected(!mIvPlayBtn.isSelected());
            // After onPlayEnd the player is stopped and the button unselected, so the click
            // selects it and playback restarts from mPlayUrl instead of resuming.
            if (mIsPlayEnd) {
                mIsPlayEnd = false;
                mPresenter.startPlay(mPlayUrl);
            } else if (mIvPlayBtn.isSelected()) {
                mPresenter.playResume();
            } else {
                mPresenter.playPause();
            }
        });
    }

    @Override
    public void onQuestErr(Throwable e) {

    }


    @Override
    public void onBackPressed() {
        int currentOrientation = VodPlayerActivity.this.getResources().getConfiguration().orientation;
        // In landscape, back only returns to the portrait layout, and the page stays open.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            portraitVideo();
        } else {
            mRoomStatusPresenter.questLiveEndData(this, mRoomId, mUserLogId, 2, true);
            finish();
        }

    }

    @Override
    public void onQuestRoomSuccess(HttpResult<LiveRoomVo> result) {
        // If the result has no data, none of the fields, buttons or labels are set.
        final LiveRoomVo data = result.getData();
        if (data != null) {
            if (data.getLive_room_info() != null) {
                // Saved for seek requests and for restarting after the end of playback.
                mPlayUrl = data.getLive_room_info().getPlay_url();
                // The button is marked as playing unless startPlay returns -1.
                if (mPresenter.startPlay(data.getLive_room_info().getPlay_url()) != -1) {
                    // 获取播放视频成功
                    mIvPlayBtn.setSelected(true);

                }


                // The portrait image is used twice, blurred as the background and rounded as the
                // avatar, and only when it is not empty.
                if (!TextUtils.isEmpty(data.getLive_room_info().getLive_portrait())) {
                    // 高斯模糊
                    ImageUtil.showUrlBlur(mSdvBg, data.getLive_room_info().getLive_portrait(), 6, 10);
                    new FrescoLoaderUtils.FrescoBuilder(mSdvUserAvatar)
                            .setRoundImage(true)
                            .setPlaceHolder(R.drawable.service_icon_default_avatar)
                            .setUrl(data.getLive_room_info().getLive_portrait(), ImgCropRuleEnum.RULE_90)
                            .builder();
                }

                // Sent later with the end data, from both the close button and the back button.
                mUserLogId = data.getUser_log_id();

                // 店铺ID
                mStoreId = data.getLive_room_info().getStore_id() + "";

                //直播名
                if (!TextUtils.isEmpty(data.getLive_room_info().getLive_name())) {
                    // An empty name leaves the layout's text unchanged.
                    mTvUserName.setText(data.getLive_room_info().getLive_name());
                }
                // 头像，进入店铺 按钮
                if (data.getLive_room_info().getStore_id() != 0) {
                    //点击头像进入店铺,
                    mClLiveUserInfo.setOnClickListener(v -> {
                        // Both store listeners are registered only when the store id is non-zero,
                        // so otherwise tapping the avatar or the store button does nothing.
                        CiwHelper.startActivity(data.getLive_room_info().getStore_url());
                    });
                    //点击进入店铺
                    mTvIntoStoreBtn.setOnClickListener(v -> {
                        CiwHelper.startActivity(data.getLive_room_info().getStore_url());
                    });
                }
                // 咨询
                if (!TextUtils.isEmpty(data.getLive_room_info().getIm_url())) {
                    mIvZiXunIc.setOnClickListener(v -> {
                        // As with the shopping-bag buttons, the chat page opened here does not
                        // pause the video.
                        mIsNoNeedToPause = true;
                        CiwHelper.startActivity(data.getLive_room_info().getIm_url());
                    });
                }
                //预约
                if (!TextUtils.isEmpty(data.getLive_room_info().getCrm_url())) {
                    mIvYuYueIc.setOnClickListener(v -> {
                        // The booking page opened here does not pause the video either.
                        mIsNoNeedToPause = true;
                        CiwHelper.startActivity(data.getLive_room_info().getCrm_url());
                    });

                }
                //分享
                mIvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These are the parameters for the "share" tracking event: the room id and
                        // the share link.
                        HashMap<String, String> linkedHashMap = new HashMap<>();
                        linkedHashMap.put("live_roomid", mRoomId);
                        linkedHashMap.put("link", data.getLive_room_info().getShare_url());
                        setBuryingPoint(v, "share", linkedHashMap);
                        // With no counter, the dialog gets a null subscriber count.
                        final String subscribeNums = data.getCounter() != null ? data.getCounter().getRss_nums() : null;
                        LiveShareDialogConfig.builder()
                                .setLogo(data.getLive_room_info().getLive_portrait())
                                .setRoomId(mRoomId)
                                .setStoreName(data.getLive_room_info().getLive_name())
                                .setCoverUrl(data.getLive_room_info().getLive_cover())
                                .setTheme(data.getLive_room_info().getLive_theme())
                                .setTime(data.getLive_room_info().getStart_time())
                                //订阅人数
                                .setSubscribeNum(subscribeNums)
                                .setQrCodeUrl(data.getLive_room_info().getShare_url())
                                .setAppletShareUrl(data.getLive_room_info().getApplet_share_url())
                                .setFuzzBackGroundCallBack(new LiveShareDialogConfig.ConfigBuilder.FuzzyBackGround() {
                                    @Override
                                    public void deleteFuzzy() {
                                        // Removes the blur overlay from the root layout when the
                                        // share dialog hides it.
                                        Blurry.delete((ViewGroup) findViewById(R.id.cl_root));
                                    }

                                    @Override
                                    public void showFuzzy() {
                                        // The overlay is found by its "Blurry" tag. When none
                                        // exists, one is drawn asynchronously with radius 25 and
                                        // sampling 2, and fades in over 500 ms.
                                        if (findViewById(R.id.cl_root).findViewWithTag("Blurry") == null) { //避免重复添加
                                            Blurry.with(mContext)
                                                    .radius(25)
                                                    .sampling(2)
                                                    .async()
                                                    .animate(500)
                                                    .onto((ViewGroup) findViewById(R.id.cl_root));
                                        }
                                    }
                                }).start(getSupportFragmentManager());

                    }
                });
                // 购物车，优惠券，商品
                showShopBag(mShowShopBag = data.getShow_shop_bag());
            }

            // The viewer count is set even when live_room_info is absent.
            if (data.getCounter() != null) {
                mTvLookNum.setText(data.getCounter().getViews() + "人正在观看");
            }
        }
    }

    private void showShopBag(LiveRoomVo.ShowShopBag shopBag) {
        // A null value leaves the three shopping-bag controls with whatever visibility they
        // already had.
        if (shopBag == null) {
            return;
        }
        // Each control is shown or removed according to its own server flag, and the product
        // control is switched through its Group.
        mIvCoupon.setVisibility(shopBag.getShow_coupon() ? View.VISIBLE : View.GONE);
        mIvCase.setVisibility(shopBag.getShow_album() ? View.VISIBLE : View.GONE);
        mGroupNesting.setVisibility(shopBag.getShow_product() ? View.VISIBLE : View.GONE);

    }

    //直播间状态返回
    @Override
    public void onRoomStatusSuccess(LiveRoomStatusVo roomStatusVo) {

    }

    //进度
    @Override
    public void onVideoProgress(int playable, int progress, int duration) {
        // The max is set before the progress because SeekBar clamps progress to the current max.
        // For example, with an old max of 100 and a new progress of 250 out of 600, setting the
        // progress first would stick at 100.
        mSbSeekBar.setMax(duration);
        mSbSeekBar.setProgress(progress);
        // secToTime reads these values as seconds.
        mTvLeftTime.setText(secToTime(progress));
        mTvRightTime.setText(secToTime(duration));
        // The playable amount is shown as the secondary, buffered part of the bar.
        mSbSeekBar.setSecondaryProgress(playable);
    }

    //播放结束
    @Override
    public void onPlayEnd() {
        // The view stays hidden until onPlayBegin shows it again.
        mVideoView.setVisibility(View.GONE);
        // The flag makes the next play-button click restart from the URL.
        mIsPlayEnd = true;
        mPresenter.playStop();
        mIvPlayBtn.setSelected(false);
        // Only the bar is reset here, and the time labels keep their last text.
        mSbSeekBar.setProgress(0);
    }

    @Override
    public void onPlayBegin() {
        mVideoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlayLoading() {
        showRequestDialog();
    }

    @Override
    public void dissPlayLoading() {
        dismissRequestDialog();
    }

    @Override
    public void changeVideoView(int videoWidth, int videoHeight) {
        // In landscape, size reports are ignored and the stored width and height are not updated,
        // so portraitVideo later uses the last values seen in portrait.
        int cc = VodPlayerActivity.this.getResources().getConfiguration().orientation;
        if (cc == Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }

        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        // For example, a 1920x1080 video gives a ratio of 1.78, so on a screen 1080 px wide the
        // view height becomes 1080 / 1.78 ≈ 607 px.
        float imgRatio = (float) videoWidth / (float) videoHeight;

        ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) mVideoView.getLayoutParams());
        ConstraintLayout.LayoutParams waterLayoutParams = ((ConstraintLayout.LayoutParams) mIvFilterWater.getLayoutParams());

        // A ratio of exactly 1, a square video, takes the wide branch.
        if (imgRatio >= 1) {
            // 横屏视频
            //宽度填充，高度按比例计算
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (((float) AbDisplayUtil.getScreenWidth()) / imgRatio);
            mVideoView.setLayoutParams(layoutParams);
            // The same params object is applied again by the final setLayoutParams call below,
            // which picks up this 128 dp top margin.
            layoutParams.setMargins(0, AbDisplayUtil.dip2px(128), 0, 0);
            //水印距顶20
            waterLayoutParams.setMargins(0, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), 0);
            // Shows the full-screen button and installs the listeners that switch orientation.
            supportFullscreen();
        } else {
            // 竖屏视频
            mIvFullscreen.setVisibility(View.GONE);
            // A tall video fills the whole screen with no margins and has no full-screen button.
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            //水印距顶80
            waterLayoutParams.setMargins(0, AbDisplayUtil.dip2px(80), AbDisplayUtil.dip2px(9), 0);
        }


        mVideoView.setLayoutParams(layoutParams);

        mIvFilterWater.setLayoutParams(waterLayoutParams);

    }

    /**
     * This replaces the full-screen listener from initBtnViews. The replacement also re-applies
     * the portrait sizing with the stored video dimensions after going back to portrait.
     */
    private void supportFullscreen() {
        //全屏
        mIvFullscreen.setVisibility(View.VISIBLE);
        mIvFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentOrientation = VodPlayerActivity.this.getResources().getConfiguration().orientation;

                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    portraitVideo();
                    // Sizes the view again from the width and height saved by the last portrait
                    // call of changeVideoView.
                    changeVideoView(mVideoWidth, mVideoHeight);
                } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    fullScreenVideo();
                }
            }
        });
        //全屏返回
        mIvFullscreenBack.setOnClickListener(v -> {
            // The back button in full screen goes straight to portrait.
            portraitVideo();
        });
    }

    //竖屏
    private void portraitVideo() {
        //返回到竖屏
        VodPlayerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //竖屏时的渲染模式
        mPresenter.setDisplayModel(0);
        //全屏返回按钮
        mIvFullscreenBack.setVisibility(View.GONE);

        // Restores the controls hidden by fullScreenVideo. The shopping-bag controls go back
        // through showShopBag, so they follow the server flags again and do not all become
        // visible.
        mClLiveUserInfo.setVisibility(View.VISIBLE);
        mIvShare.setVisibility(View.VISIBLE);
        mIvCloseBtn.setVisibility(View.VISIBLE);
        mIvYuYueIc.setVisibility(View.VISIBLE);
        mIvZiXunIc.setVisibility(View.VISIBLE);
        mTvIntoStoreBtn.setVisibility(View.VISIBLE);
        showShopBag(mShowShopBag);

        final ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) mVideoView.getLayoutParams());
        // If changeVideoView has not stored a size yet, both values are 0, 0f/0f is NaN, and the
        // int cast gives a height of 0.
        float imgRatio = (float) mVideoWidth / (float) mVideoHeight;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // This is the same width-based height and 128 dp top margin as the wide branch of
        // changeVideoView.
        layoutParams.height = (int) (((float) AbDisplayUtil.getScreenWidth()) / imgRatio);
        layoutParams.setMargins(0, AbDisplayUtil.dip2px(128), 0, 0);
        mVideoView.setLayoutParams(layoutParams);


        final ConstraintLayout.LayoutParams fullScreenParams = ((ConstraintLayout.LayoutParams) mIvFullscreen.getLayoutParams());
        // In portrait the full-screen button sits 12 dp from the right and bottom edges, and in
        // landscape 40 dp from the bottom.
        fullScreenParams.setMargins(0, 0, AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12));
        mIvFullscreen.setLayoutParams(fullScreenParams);

        //清除全屏
        VodPlayerActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //全屏
    private void fullScreenVideo() {
        //设置为横屏
        VodPlayerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //横屏时的渲染模式
        mPresenter.setDisplayModel(1);
        //显示全屏返回按钮
        mIvFullscreenBack.setVisibility(View.VISIBLE);

        //隐藏用户信息及各按钮
        mClLiveUserInfo.setVisibility(View.GONE);
        mIvShare.setVisibility(View.GONE);
        mIvCloseBtn.setVisibility(View.GONE);
        mIvYuYueIc.setVisibility(View.GONE);
        mIvZiXunIc.setVisibility(View.GONE);
        mTvIntoStoreBtn.setVisibility(View.GONE);

        // The shopping-bag controls are hidden here whatever their server flags say.
        mIvCase.setVisibility(View.GONE);
        mIvCoupon.setVisibility(View.GONE);
        mGroupNesting.setVisibility(View.GONE);

        final ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) mVideoView.getLayoutParams());
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        // The view fills the screen and its margins are cleared.
        layoutParams.setMargins(0, 0, 0, 0);
        mVideoView.setLayoutParams(layoutParams);

        final ConstraintLayout.LayoutParams fullScreenParams = ((ConstraintLayout.LayoutParams) mIvFullscreen.getLayoutParams());
        fullScreenParams.setMargins(0, 0, AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(40));
        mIvFullscreen.setLayoutParams(fullScreenParams);

        //设置全屏
        VodPlayerActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Formats seconds as mm:ss with two-digit padding and no hours field. For example, 125 gives
     * minute 2 and second 5, so "02:05", and 3725 gives "62:05".
     */
    private String secToTime(int time) {
        StringBuilder timeStr = new StringBuilder();

        int minute = time / 60;
        String min = (minute >= 10) ? Integer.toString(minute) : "0" + minute;

        int second = time % 60;
        String sec = second >= 10 ? Integer.toString(second) : "0" + second;

        timeStr.append(min);
        timeStr.append(":");
        timeStr.append(sec);

        return timeStr.toString();
    }

    // 收到 cmd 152 时若正在播放则暂停
    @Override
    public void onReceive(BaseResponse baseResponse) {
        // The base class handles the message first.
        super.onReceive(baseResponse);
        // Playback is only paused if it is running, and the play button is then unselected.
        if (baseResponse.getCmd() == 152 && mPresenter.isPlaying()) {
            mPresenter.playPause();
            // Unselecting the button keeps the UI in step with the player, and also stops onResume
            // from resuming playback.
            mIvPlayBtn.setSelected(false);
        }
    }
}
