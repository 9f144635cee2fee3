package com.solletia.im.ui.media;

import android.content.Context;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.im.ui.util.storage.ExternalStorage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.List;

/**
 * 单例
 *
 */
public class MessageAudioControl extends BaseAudioControl<IMMessage> {
    private static MessageAudioControl mMessageAudioControl;
    //是否需要连播的标志
    private boolean mIsNeedPlayNext = false;
    private MultiItemTypeRecyclerAdapter mAdapter;
    private IMMessage mItem = null;

    /*
    上下文为全局的
     */
    private MessageAudioControl(Context context) {
        super(context, true);
    }

    public static MessageAudioControl getInstance(Context context) {
        if (null == mMessageAudioControl) {
            synchronized (MessageAudioControl.class) {
                if (null == mMessageAudioControl) {
                    mMessageAudioControl = new MessageAudioControl(BaseLibConfig.getContext());
                }
            }
        }
        return mMessageAudioControl;
    }

    @Override
    protected void setOnPlayListener(Playable playable,
                                     AudioControlListener newListener) {
        audioControlListener = newListener;
        BasePlayerListener listener = new BasePlayerListener(currentAudioPlayer, playable) {
            @Override
            public void onInterrupt() {
                if (!checkAudioPlayerValid()) {
                    return;
                }
                super.onInterrupt();
                cancelPlayNext();
            }

            @Override
            public void onError(String error) {
                if (!checkAudioPlayerValid()) {
                    return;
                }
                super.onError(error);
                cancelPlayNext();
            }

            @Override
            public void onCompletion() {
                if (!checkAudioPlayerValid()) {
                    return;
                }

                resetAudioController(listenerPlayingPlayable);

                boolean realPlayNext = false;

                if (mIsNeedPlayNext && null != mAdapter && null != mItem) {
                    realPlayNext = playNextAudio(mAdapter, mItem);
                }

                if (!realPlayNext) {
                    if (null != audioControlListener) {
                        audioControlListener.onEndPlay(currentPlayable);
                    }
                    playSuffix();
                }
            }
        };

        listener.setAudioControlListener(newListener);
        currentAudioPlayer.setOnPlayListener(listener);
    }

    @Override
    public IMMessage getPlayingAudio() {
        if (isPlayingAudio() && AudioMessagePlayable.class.isInstance(currentPlayable)) {
            return ((AudioMessagePlayable) currentPlayable).getMessage();
        }

        return null;
    }

    @Override
    public void startPlayAudioDelay(long delay, final IMMessage data,
                                    AudioControlListener audioControlListener, int audioStreamType) {

        // 语音必须下载后才能播放，这里检查语音文件的存在性
        AudioAttachment attachment = (AudioAttachment) data.getAttachment();
        File file = new File(attachment.getPathForSave());
        if (!file.exists()) {
            // 下载语音文件
            NIMClient.getService(MsgService.class).downloadAttachment(data, false)
                    .setCallback(new RequestCallbackWrapper() {
                        @Override
                        public void onResult(int code, Object result, Throwable exception) {
                            // 下载完成，开始播放语音
                            startPlayAudio(data, audioControlListener, audioStreamType, true, delay);
                        }
                    });
        } else {
            startPlayAudio(data, audioControlListener, audioStreamType, true, delay);
        }
    }

    private void startPlayAudio(IMMessage data, AudioControlListener audioControlListener,
                                int audioStreamType, boolean delay, long seconds) {

        // SD卡可用性检查
        if (ExternalStorage.getInstance().isSdkStorageReady()) {
            // 开始播放
            if (startAudio(new AudioMessagePlayable(data), audioControlListener, audioStreamType,
                    delay, seconds)) {
                // 设置已读标志
                if (isUnreadAudioMessage(data)) {
                    data.setStatus(MsgStatusEnum.read);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(data);
                }
            }
        } else {
            AbToast.show("请插入SD卡");
        }
    }

    /**
     * 判断一条消息是否为未读的语音消息
     *
     */
    public boolean isUnreadAudioMessage(IMMessage message) {
        return message.getMsgType() == MsgTypeEnum.audio
                && message.getDirect() == MsgDirectionEnum.In
                && message.getAttachStatus() == AttachStatusEnum.transferred // 附件已下载
                && message.getStatus() != MsgStatusEnum.read; // 消息状态为未读
    }

    /**
     * 只连播未读的item
     *
     */
    private boolean playNextAudio(MultiItemTypeRecyclerAdapter adapter, IMMessage play) {
        List<IMMessage> items = adapter.getDatas();
        int currentIndex = 0;
        for (; currentIndex < items.size(); currentIndex++) {
            IMMessage item = items.get(currentIndex);
            // 找到当前正在播放的item
            if (item.equals(play)) {
                break;
            }
        }

        // 未找到当前item时从头开始找
        if (currentIndex >= items.size()) {
            currentIndex = 0;
        }

        // 从当前位置开始找第一条未读语音
        boolean findIndex = false;
        for (int i = currentIndex; i < items.size(); i++) {
            IMMessage item = items.get(i);
            if (isUnreadAudioMessage(item)) {
                findIndex = true;
                currentIndex = i;
                break;
            }
        }

        if (!findIndex) {
            currentIndex = -1;
        }

        if (currentIndex == -1) {
            cancelPlayNext();
            return false;
        }

        // 附件下载状态检查
        IMMessage nextItem = items.get(currentIndex);
        AudioAttachment attachment = (AudioAttachment) nextItem.getAttachment();
        boolean success = true;
        if (null != mMessageAudioControl && null != attachment) {
            boolean isTransed = nextItem.getAttachStatus() == AttachStatusEnum.transferred;
            if (!isTransed) {
                success = false;
            } else if (nextItem.getStatus() != MsgStatusEnum.read) {
                // 修改为已读
                nextItem.setStatus(MsgStatusEnum.read);
                NIMClient.getService(MsgService.class).updateIMMessageStatus(nextItem);
            }

            if (success) {
                mMessageAudioControl.startPlayAudio(nextItem, null, getCurrentAudioStreamType(),
                        false, 0);
                mItem = items.get(currentIndex);
                adapter.notifyDataSetChanged();
            } else {
                cancelPlayNext();
            }
            return success;
        } else {
            return false;
        }
    }

    /**
     * 取消连播
     *
     */
    private void cancelPlayNext() {
        setPlayNext(false, null, null);
    }

    /**
     * 设置连播
     *
     * @param needPlay 是否需要连播
     * @param adapter  数据
     * @param item     当前播放item
     */
    public void setPlayNext(boolean needPlay,
                            final MultiItemTypeRecyclerAdapter adapter, final IMMessage item) {
        mIsNeedPlayNext = needPlay;
        mAdapter = adapter;
        mItem = item;
    }

    @Override
    public void stopAudio() {
        super.stopAudio();
    }


}
