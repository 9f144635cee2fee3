/*
 * Renders each incoming voice message as a bubble tied to the shared MessageAudioControl player.
 * convert builds a per-binding playback listener, then binds the time label, avatar, name, bubble
 * background, duration-based width, unread dot and seconds label. The seconds label's tag holds
 * the message uuid. Every listener callback checks that tag through isTheSame so a recycled row
 * now showing another message ignores stale callbacks. A tap plays the audio once its attachment
 * is downloaded. For a failed or default attachment state, a tap requests the download instead.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.media.BaseAudioControl;
import com.solletia.im.ui.media.MessageAudioControl;
import com.solletia.im.ui.media.Playable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 收到的语音消息
 */
public class VoiceReceiveItemViewDelegate implements ItemViewDelegate<IMMessage> {

    private Context mContext;
    private String mTeamId;
    private MessageListAdapter mAdapter;
    private int mType;
    /**
     * Holds the animation most recently started by any row's listener, so onEndPlay can stop it.
     * There is one instance per delegate, not one per row.
     */
    private AnimationDrawable animationDrawable;


    public VoiceReceiveItemViewDelegate(Context context, String teamId,
                                        MessageListAdapter adapter, int type) {
        mContext = context;
        mTeamId = teamId;
        mAdapter = adapter;
        mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_receive_voice;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        return item.getDirect() == MsgDirectionEnum.In && item.getMsgType() == MsgTypeEnum.audio;
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage message, int position) {
        // A new listener is created on every bind, capturing this holder and message.
        BaseAudioControl.AudioControlListener onPlayListener = new BaseAudioControl.AudioControlListener() {
            @Override
            public void updatePlayingProgress(Playable playable, long curPosition) {
                // Compares the row's current tag with the captured message's uuid. A mismatch
                // means the holder has been rebound since this listener was created.
                if (!isTheSame((TextView) holder.getView(R.id.tv_voice_time), message.getUuid())) {
                    return;
                }
                long time = curPosition;
                if (time > playable.getDuration()) {
                    time = playable.getDuration();
                }
            }

            @Override
            public void onAudioControllerReady(Playable playable) {
                if (!isTheSame((TextView) holder.getView(R.id.tv_voice_time), message.getUuid())) {
                    return;
                }
                // Loads a fresh AnimationDrawable each time playback becomes ready, shows it
                // behind the speaker icon and starts it.
                animationDrawable = (AnimationDrawable) mContext.getDrawable(R.drawable.im_voice_receive_anim);
                holder.getView(R.id.iv_voice).setBackground(animationDrawable);
                animationDrawable.start();
            }

            @Override
            public void onEndPlay(Playable playable) {
                if (!isTheSame((TextView) holder.getView(R.id.tv_voice_time), message.getUuid())) {
                    return;
                }
                if (animationDrawable != null){
                    animationDrawable.stop();
                }
                // Restores the static speaker icon once playback ends.
                holder.setBackgroundRes(R.id.iv_voice, R.drawable.im_ic_receive_voice);
            }
        };

        if (mAdapter.needShowTime(message)) {
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable background = new AbDrawableUtil(mContext)
                    .setCornerRadii(10).setBackgroundColor(R.color.im_cl_e0e3e6)
                    .build();
            holder.getView(R.id.tv_time).setBackground(background);
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(message.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }

        mAdapter.setNickName(holder.getView(R.id.tv_name), holder.getView(R.id.iv_member),holder.getView(R.id.iv_invited), message);
        // Type 0 uses the adapter's single receive avatar for every message. Any other type looks
        // up the sender's account.
        String avatar =mType == 0 ? mAdapter.getReceiveAvatar() : mAdapter.getAvatar(message.getFromAccount());
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView(R.id.sdv_avatar))
                .setUrl(avatar, null).setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar), view -> {
            if (mAdapter != null && mAdapter.getGt() != 0 && !AbStringUtils.isNullOrEmpty(mAdapter.getStoreId())){
                ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity")
                        .withString("store_id", mAdapter.getStoreId())
                        .navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_name), (view) -> {
            holder.getView(R.id.sdv_avatar).performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The white bubble has one corner pair at 0 and the rest at 8, so one corner stays square.
        GradientDrawable background2 = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{0, 0, 8, 8, 8, 8, 8, 8})
                .build();
        holder.getView(R.id.rl_voice).setBackground(background2);

        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // The width grows with the recording length; see getLayoutParams.
        holder.getView(R.id.rl_voice).setLayoutParams(getLayoutParams(attachment.getDuration()));
        // The red dot marks audio that is downloaded but whose message status is not read yet.
        if (message.getAttachStatus() == AttachStatusEnum.transferred && message.getStatus() != MsgStatusEnum.read) {
            holder.setVisible(R.id.iv_red_point, true);
        } else {
            holder.setVisible(R.id.iv_red_point, false);
        }
        // Integer division gives whole seconds, so 12500 ms shows 12". A negative duration shows
        // nothing.
        holder.setText(R.id.tv_voice_time, attachment.getDuration() >= 0 ? attachment.getDuration() / 1000 + "\"" : "");


        final MessageAudioControl audioControl = MessageAudioControl.getInstance(mContext);
        // The tag must be set before any listener can reach isTheSame, which reads it.
        holder.getView(R.id.tv_voice_time).setTag(message.getUuid());
        // A row that is not the playing message gets the static icon and its duration text. The
        // row for the playing message instead hands its new listener to the control, so the
        // animation drives the view now on screen.
        if (!isMessagePlaying(audioControl, message)) {
            if (audioControl.getAudioControlListener() != null && audioControl.getAudioControlListener().equals(onPlayListener)) {
                audioControl.changeAudioControlListener(null);
            }
            holder.setBackgroundRes(R.id.iv_voice, R.drawable.im_ic_receive_voice);
            updateTime((TextView) holder.getView(R.id.tv_voice_time), attachment.getDuration());
        } else {
            audioControl.changeAudioControlListener(onPlayListener);
        }

        holder.setOnClickListener(R.id.rl_voice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the control is missing, a tap is only tracked.
                if (audioControl == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // An attachment that is not yet downloaded cannot play. A download is requested
                // only for the fail or default state, so a tap during a transfer does nothing
                // more.
                if (message.getAttachStatus() != AttachStatusEnum.transferred) {
                    if (message.getAttachStatus() == AttachStatusEnum.fail ||
                            message.getAttachStatus() == AttachStatusEnum.def) {
                        NIMClient.getService(MsgService.class).downloadAttachment(message, false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 说明已经被点击查看过
                if (message.getStatus() != MsgStatusEnum.read) {
                    // Only the dot is hidden here. The message status itself is not changed in
                    // this method.
                    holder.setVisible(R.id.iv_red_point, false);
                }
                // Playback starts after a 500 ms delay and reports to this binding's listener.
                audioControl.startPlayAudioDelay(500, message, onPlayListener);
                audioControl.setPlayNext(true, mAdapter, message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * The width rises 20 dp for each full 10 s band and the height stays at 36 dp. Under 10 s
     * gives 60 dp, 25000 ms gives 100 dp, and 60 s or longer gives 180 dp. Negative lengths also
     * fall to 60 dp.
     */
    private RelativeLayout.LayoutParams getLayoutParams(long length) {
        RelativeLayout.LayoutParams layoutParams;
        if (length >= 10 * 1000 && length < 20 * 1000) {
            layoutParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(80), AbDisplayUtil.dip2px(36));
        } else if (length >= 20 * 1000 && length < 30 * 1000) {
            layoutParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(100), AbDisplayUtil.dip2px(36));
        } else if (length >= 30 * 1000 && length < 40 * 1000) {
            layoutParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(120), AbDisplayUtil.dip2px(36));
        } else if (length >= 40 * 1000 && length < 50 * 1000) {
            layoutParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(140), AbDisplayUtil.dip2px(36));
        } else if (length >= 50 * 1000 && length < 60 * 1000) {
            layoutParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(160), AbDisplayUtil.dip2px(36));
        } else if (length >= 60 * 1000) {
            layoutParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(180), AbDisplayUtil.dip2px(36));
        } else {
            layoutParams = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(36));
        }
        // The layout params are built from scratch, so placement beside the avatar and below the
        // name is set again here, with an 8 dp left margin.
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.sdv_avatar);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_name);
        layoutParams.setMargins(AbDisplayUtil.dip2px(8), 0, 0, 0);
        return layoutParams;
    }

    private boolean isTheSame(TextView itemView, String uuid) {
        // Expects a non-null tag, which convert sets before any listener is registered.
        String tag = itemView.getTag().toString();
        // A null or empty uuid never matches.
        return !TextUtils.isEmpty(uuid) && uuid.equals(tag);
    }

    private void updateTime(TextView itemView, long time) {
        long totalTime = time / 1000;
        // The check runs after the division, so -500 ms becomes 0 and shows 0". Only values of
        // -1000 ms or below show an empty label.
        if (totalTime >= 0) {
            itemView.setText(totalTime + "\"");
        } else {
            itemView.setText("");
        }
    }

    protected boolean isMessagePlaying(final MessageAudioControl audioControl, final IMMessage message) {
        // True only when the control has audio playing and that audio reports the same message.
        return audioControl.getPlayingAudio() != null && audioControl.getPlayingAudio().isTheSame(message);
    }
}
