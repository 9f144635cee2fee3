/*
 * Adapts an audio IMMessage to Playable by reading the duration and local path from its
 * AudioAttachment on each call.
 */
package com.solletia.im.ui.media;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 语音消息的可播放音频
 */
public class AudioMessagePlayable implements Playable {

    private final IMMessage message;

    public AudioMessagePlayable(IMMessage playableImMessage) {
        this.message = playableImMessage;
    }

    public IMMessage getMessage() {
        return message;
    }

    @Override
    public long getDuration() {
        // Precondition: the message's attachment is an AudioAttachment, otherwise these casts
        // throw.
        return ((AudioAttachment) message.getAttachment()).getDuration();
    }

    @Override
    public String getPath() {
        return ((AudioAttachment) message.getAttachment()).getPath();
    }

    @Override
    public boolean isAudioEqual(Playable audio) {
        // Any other Playable type counts as different; two wrappers match when their messages are
        // the same according to isTheSame.
        if (AudioMessagePlayable.class.isInstance(audio)) {
            return message.isTheSame(((AudioMessagePlayable) audio).getMessage());
        }
        return false;
    }
}
