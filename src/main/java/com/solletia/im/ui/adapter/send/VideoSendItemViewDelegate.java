/*
 * Renders the chat row for a video message the local user sent. isForViewType claims outgoing
 * video messages, and convert fills the shared send-image layout. convert sets the optional
 * timestamp, nickname, receipt status and avatar through MessageListAdapter helpers. It then picks
 * a thumbnail source from the VideoAttachment, sizes and loads it with setImageSize, and shows
 * failure or upload progress with refreshStatus. Long-pressing the thumbnail forwards to the
 * adapter's event listener, and tapping it routes to the video preview screen with the message.
 */
package com.solletia.im.ui.adapter.send;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.util.media.ImageUtil;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

/**
 * A single instance binds every outgoing video row, so anything specific to one message is
 * recomputed on each convert or captured in a local before a listener holds it.
 */
public class VideoSendItemViewDelegate implements ItemViewDelegate<IMMessage> {

    private Context mContext;
    private String mTeamId;
    private MessageListAdapter mAdapter;
    private int mType;
    /**
     * Holds the thumbnail source chosen during the latest convert; it is reset to empty at the
     * start of each bind so a row without a usable path never inherits another row's value.
     */
    private String videoPath = "";

    public VideoSendItemViewDelegate(Context context, String teamId, MessageListAdapter messageListAdapter, int type) {
        this.mContext = context;
        this.mTeamId = teamId;
        this.mAdapter = messageListAdapter;
        this.mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_send_image;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {

        return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.video;
    }

    @Override
    public void convert(ViewRecycleHolder holder, final IMMessage message, final int position) {

        // When the adapter says this message needs no time header, the label is hidden so a
        // recycled row does not keep an older timestamp.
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
        holder.getView(R.id.sdv_image).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The press is consumed only when the adapter has an event listener; otherwise
                // returning false leaves it to the view's default handling.
                if (mAdapter.mEventListener != null) {
                    mAdapter.mEventListener.onLongClickListener(v, position);
                    return true;
                }
                return false;
            }
        });
        TextView tvReceiptStatus = (TextView) holder.getView(R.id.tv_receipt_status);
        mAdapter.setReceiptStatus(tvReceiptStatus, message);
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(R.id.sdv_avatar);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(draweeView).setUrl(fromAvatar, null).setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1).setPlaceHolder(R.drawable.im_ic_user_avatar_default).builder();

        holder.setVisible(R.id.iv_video, true);
        videoPath = "";
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        if (videoAttachment != null) {
            // The local thumbnail is preferred over the video file itself; when both are empty the
            // path stays empty and setImageSize loads a default drawable.
            if (!TextUtils.isEmpty(videoAttachment.getThumbPath())) {
                videoPath = videoAttachment.getThumbPath();
            } else if (!TextUtils.isEmpty(videoAttachment.getPath())) {
                videoPath = videoAttachment.getPath();
            }
            // A null attachment skips sizing, thumbnail loading and refreshStatus.
            setImageSize(videoAttachment.getWidth(), videoAttachment.getHeight(), videoPath,
                (SimpleDraweeView) holder.getView(R.id.sdv_image), (FrameLayout) holder.getView(R.id.fl_image), holder.getView(R.id.mask));
            refreshStatus(message, holder);
        }

        // Copied into a final local because the field is overwritten by the next bind, while this
        // listener must keep the path of the message it was created for.
        final String itemVideoPath = videoPath;
        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_image), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a path the tap opens nothing, though it is still reported to the
                // analytics helper.
                if (AbStringUtils.isNullOrEmpty(itemVideoPath)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The whole message, not just a path, goes to the preview route as a Serializable
                // extra under KEY_VIDEO_URL.
                ARouter.getInstance()
                    .build("/im/VideoPreActivity")
                    .withSerializable("KEY_VIDEO_URL", message)
                    .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void refreshStatus(IMMessage data,ViewRecycleHolder holder) {
        // Either a failed attachment transfer or a failed send shows the retry area with its
        // failure icon; otherwise both are hidden so a recycled row is cleared.
        if (data.getAttachStatus() == AttachStatusEnum.fail || data.getStatus() == MsgStatusEnum.fail) {
            holder.setVisible(R.id.rl_left, true);
            holder.setVisible(R.id.iv_fail, true);
        } else {
            holder.setVisible(R.id.rl_left, false);
            holder.setVisible(R.id.iv_fail, false);
        }

        if (data.getStatus() == MsgStatusEnum.sending) {
            holder.setVisible(R.id.mask, true);
            holder.setVisible(R.id.rl_loading, true);
            // The adapter's progress fraction is multiplied by 100 and truncated, so 0.456 shows
            // as "45%"; Locale.US keeps the digits ASCII on any device locale.
            holder.setText(R.id.tv_progress, String.format(Locale.US, "%d%%", (int) (mAdapter.getProgress(data) * 100)));
        } else {
            holder.setVisible(R.id.mask, false);
            holder.setVisible(R.id.rl_loading, false);
        }
    }

    /**
     * Rewrites width and height on each view's existing LayoutParams, so every view passed must
     * already have layout params, as views inflated from the item layout do.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sizes the thumbnail view, its layout and mask, then loads the thumbnail.
     *
     * @param width              attachment width
     * @param height             attachment height
     * @param path               thumbnail path
     * @param imageOrVideoView   thumbnail view
     * @param imageOrVideoLayout layout holding the thumbnail view
     * @param mask               mask over the thumbnail view
     */
    private void setImageSize(int width, int height, String path, SimpleDraweeView imageOrVideoView,
                              FrameLayout imageOrVideoLayout, View mask) {
        ImageUtil.ImageSize imageSize;
        // A zero width or height yields a fixed 352 by 352 box instead of feeding a zero into the
        // size calculation.
        if (width == 0 || height == 0) {
            imageSize = new ImageUtil.ImageSize(352, 352);
        } else {
            imageSize = ImageUtil.getThumbnailDisplaySize(width, height, 352.0f, 352.0f);
        }

        // The image, its container and the mask get the same size so the sending overlay covers
        // exactly the thumbnail.
        setLayoutParams(imageSize.width, imageSize.height, imageOrVideoView,
            imageOrVideoLayout, mask);
        if (!AbStringUtils.isNullOrEmpty(path)) {
            // The computed size is passed to the loader with the path; one corner pair of the
            // radii is 0 and the other three are 8.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageOrVideoView).setUrl(path, null, imageSize.width, imageSize.height)
                    .setCornerRadii(new float[]{8.0f,8.0f,0.0f,0.0f,8.0f,8.0f,8.0f,8.0f})
                    .setPlaceHolder(R.drawable.im_image_download_failed).builder();
        } else {
            // With no path, the bundled default image is loaded as a resource URL at the same size
            // and corner shape.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageOrVideoView)
                    .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.im_image_default), null, imageSize.width, imageSize.height)
                    .setCornerRadii(new float[]{8.0f,8.0f,0.0f,0.0f,8.0f,8.0f,8.0f,8.0f}).builder();
        }
    }
}
