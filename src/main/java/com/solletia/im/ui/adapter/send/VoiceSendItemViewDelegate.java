/*
 * Renders the chat row for a voice message the local user sent and ties it to the shared audio
 * player. convert fills the time header, nickname, receipt status and avatar via
 * MessageListAdapter, sizes the bubble from the audio duration and writes the duration label. It
 * tags that label with the message uuid. A per-bind AudioControlListener compares the tag before
 * touching the row, because a recycled holder may show another message when playback callbacks
 * arrive. If this message is playing, the listener is registered with MessageAudioControl so the
 * row keeps animating. A tap requests a missing attachment if needed and starts playback.
 */
package com.solletia.im.ui.adapter.send;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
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

public class VoiceSendItemViewDelegate implements ItemViewDelegate<IMMessage> {
    private ObjectAnimator mObjectAnimator = null;
    private Context mContext;
    private String mTeamId;
    private MessageListAdapter mAdapter;
    private int mType;


    public VoiceSendItemViewDelegate(Context context, String teamId, MessageListAdapter messageListAdapter, int type) {
        this.mContext = context;
        this.mTeamId = teamId;
        this.mAdapter = messageListAdapter;
        this.mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_send_voice;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.audio;
    }

    @Override
    public void convert(ViewRecycleHolder holder, final IMMessage message, final int position) {
        // Updates this item's voice animation while its audio plays
        BaseAudioControl.AudioControlListener onPlayListener = new BaseAudioControl.AudioControlListener() {
            @Override
            public void updatePlayingProgress(Playable data, long currPosition) {
                if (!isTheSame((TextView) holder.getView(R.id.tv_voice_time), message.getUuid())) {
                    return;
                }
                if (currPosition > data.getDuration()) {
                }
            }

            @Override
            public void onAudioControllerReady(Playable data) {
                if (!isTheSame((TextView) holder.getView(R.id.tv_voice_time), message.getUuid())) {
                    return;
                }
                // The animated drawable is kept in the animationDrawable field so onEndPlay can
                // stop it later.
                animationDrawable = (AnimationDrawable) mContext.getDrawable(R.drawable.im_voice_send_anim);
                holder.getView(R.id.iv_voice).setBackground(animationDrawable);
                animationDrawable.start();
            }

            @Override
            public void onEndPlay(Playable data) {
                if (!isTheSame((TextView) holder.getView(R.id.tv_voice_time), message.getUuid())) {
                    return;
                }
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                holder.setBackgroundRes(R.id.iv_voice, R.drawable.im_ic_send_voice);
            }
        };

        holder.getView(R.id.rl_voice).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consumed only when the adapter has an event listener; otherwise false leaves the
                // long press to default handling.
                if (mAdapter.mEventListener != null) {
                    mAdapter.mEventListener.onLongClickListener(v, position);
                    return true;
                }
                return false;
            }
        });
        if (mAdapter.needShowTime(message)) {
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setCornerRadii(10).setBackgroundColor(R.color.im_cl_e0e3e6).build();
            holder.getView(R.id.tv_time).setBackground(gradientDrawable);
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(message.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }
        final String fromAccount = message.getFromAccount();
        final String fromAvatar = mAdapter.getAvatar(fromAccount);
        mAdapter.setNickName((TextView) holder.getView(R.id.tv_name), message);
        TextView tvReceiptStatus = (TextView) holder.getView(R.id.tv_receipt_status);
        mAdapter.setReceiptStatus(tvReceiptStatus, message);
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(R.id.sdv_avatar);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(draweeView).setUrl(fromAvatar, null).setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1).setPlaceHolder(R.drawable.im_ic_user_avatar_default).builder();
        // The bubble background is rebuilt on each bind with the same asymmetric corner radii used
        // for the video thumbnail.
        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FF3B50).
                setCornerRadii(new float[]{8.0f,8.0f,0.0f,0.0f,8.0f,8.0f,8.0f,8.0f}).build();
        holder.getView(R.id.rl_voice).setBackground(gradientDrawable);
        AudioAttachment audioAttachment =  (AudioAttachment) message.getAttachment();
        // The duration is in milliseconds, as the division by 1000 for the label shows;
        // getLayoutParams turns it into a bubble width.
        holder.getView(R.id.rl_voice).setLayoutParams(getLayoutParams(audioAttachment.getDuration()));
        // Whole seconds with a trailing double quote, so 12500 ms shows 12"; a negative duration
        // shows nothing.
        holder.setText(R.id.tv_voice_time, audioAttachment.getDuration() >= 0 ? audioAttachment.getDuration() / 1000 + "\"" : "");

        MessageAudioControl audioControl = MessageAudioControl.getInstance(mContext);
        // The uuid tag is set before any listener is registered, since isTheSame reads it to match
        // callbacks to this row.
        holder.getView(R.id.tv_voice_time).setTag(message.getUuid());
        // When this message is not playing, the row is reset to the static icon and full duration;
        // the listener is detached only if the control's current one equals this newly built
        // instance.
        if (!isMessagePlaying(audioControl, message)) {
            if (audioControl.getAudioControlListener() != null && audioControl.getAudioControlListener().equals(onPlayListener)) {
                audioControl.changeAudioControlListener(null);
            }
            holder.setBackgroundRes(R.id.iv_voice, R.drawable.im_ic_send_voice);
            updateTime((TextView) holder.getView(R.id.tv_voice_time), audioAttachment.getDuration());
        } else {
            // For the playing message, the new listener replaces the old one so callbacks now
            // reach this holder.
            audioControl.changeAudioControlListener(onPlayListener);
        }
        holder.setOnClickListener(R.id.rl_voice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioControl != null) {
                    // A failed or never-started (def) attachment download is requested before
                    // playback; a transferred attachment is played as is.
                    if (message.getAttachStatus() != AttachStatusEnum.transferred
                            && (message.getAttachStatus() == AttachStatusEnum.fail || message.getAttachStatus() == AttachStatusEnum.def)) {
                        NIMClient.getService(MsgService.class).downloadAttachment(message, false);
                    }
                    // Playback is requested with a delay argument of 500 and this row's listener,
                    // then play-next is switched on with the adapter and this message.
                    audioControl.startPlayAudioDelay(500, message, onPlayListener);
                    audioControl.setPlayNext(true, mAdapter, message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A failed send shows the retry area with the failure icon and no spinner, sending shows
        // the spinner instead, and any other status hides the whole area.
        if (message.getStatus() == MsgStatusEnum.fail) {
            holder.setVisible(R.id.rl_left, true);
            holder.setVisible(R.id.message_item_progress, false);
            holder.setVisible(R.id.iv_fail, true);
        } else if (message.getStatus() == MsgStatusEnum.sending) {
            holder.setVisible(R.id.rl_left, true);
            holder.setVisible(R.id.message_item_progress, true);
            holder.setVisible(R.id.iv_fail, false);
        } else {
            holder.setVisible(R.id.rl_left, false);
        }
    }

    /**
     * Widens the bubble by 20dp per full 10 seconds. Anything under 10 s, negatives included, gets
     * 60dp, 25000 ms gets 100dp, and 60 s or more caps at 180dp; the height stays 36dp.
     */
    private LinearLayout.LayoutParams getLayoutParams(long dur) {
        LinearLayout.LayoutParams layoutParams;
        if (dur >= 10 * 1000 && dur < 20 * 1000) {
            layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(80), AbDisplayUtil.dip2px(36));
        } else if (dur >= 20 * 1000 && dur < 30 * 1000) {
            layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(100), AbDisplayUtil.dip2px(36));
        } else if (dur >= 30 * 1000 && dur < 40 * 1000) {
            layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(120), AbDisplayUtil.dip2px(36));
        } else if (dur >= 40 * 1000 && dur < 50 * 1000) {
            layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(140), AbDisplayUtil.dip2px(36));
        } else if (dur >= 50 * 1000 && dur < 60 * 1000) {
            layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(160), AbDisplayUtil.dip2px(36));
        } else if (dur >= 60 * 1000) {
            layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(180), AbDisplayUtil.dip2px(36));
        } else {
            layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(36));
        }
        // Right gravity with an 8dp right margin pins the bubble to the right edge of its row.
        layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(8), 0);
        layoutParams.gravity = Gravity.RIGHT;
        return layoutParams;
    }

    /**
     * Returns true only when msgId is non-empty and equals the label's tag; the tag must be
     * non-null, which convert ensures by setting it before registering listeners.
     */
    private boolean isTheSame(TextView textView, String msgId) {
        String tag = textView.getTag().toString();
        if (!TextUtils.isEmpty(msgId) && msgId.equals(tag)) {
            return true;
        }
        return false;
    }

    private void updateTime(TextView textView, long dur) {
        // Integer division truncates toward zero, so -500 ms gives 0 and shows 0"; only durations
        // of -1000 ms or less leave the label empty.
        long leftTime = dur / 1000;
        if (leftTime >= 0) {
            textView.setText(leftTime + "\"");
        } else {
            textView.setText("");
        }
    }

    /**
     * Shared by every row this delegate binds, so onEndPlay stops whichever animation was started
     * last.
     */
    private AnimationDrawable animationDrawable;

    /**
     * True only when the controller has a current audio and that Playable's isTheSame accepts this
     * message.
     */
    protected boolean isMessagePlaying(MessageAudioControl audioControl, IMMessage message) {
        return audioControl.getPlayingAudio() != null &&
                audioControl.getPlayingAudio().isTheSame(message);
    }
}
