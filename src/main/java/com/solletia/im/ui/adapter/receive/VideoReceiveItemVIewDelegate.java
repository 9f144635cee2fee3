/*
 * Renders each incoming video message in the chat list as a thumbnail card with an optional time
 * label, sender avatar and name, and a download overlay. convert takes the timestamp rule, avatar
 * URL, nickname and progress from the shared MessageListAdapter. It picks a local thumbnail or
 * video path, sizes the image, frame and mask together through setImageSize, and then lets
 * refreshStatus show or hide the transfer overlay. Tapping the thumbnail opens the video preview
 * route with the whole message. Tapping the avatar or name opens the store route only under the
 * adapter's store conditions.
 */
package com.solletia.im.ui.adapter.receive;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

public class VideoReceiveItemVIewDelegate implements ItemViewDelegate<IMMessage> {

    private Context          mContext;
    private String           mTeamId;
    private MessageListAdapter mAdapter;
    private int mType;
    private ObjectAnimator   objectAnimator = null;
    /**
     * Holds the path chosen during the latest convert call. It is shared by every row this
     * delegate binds.
     */
    private String           videoPath      = "";

    public VideoReceiveItemVIewDelegate(Context context,
                                        String teamId, MessageListAdapter adapter, int type) {
        mContext = context;
        mTeamId = teamId;
        mAdapter = adapter;
        mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        // Reuses the incoming image layout, and convert makes the iv_video icon visible to mark
        // the card as a video.
        return R.layout.im_item_receive_image;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // Matches only messages that are both incoming and of video type.
        return item.getDirect() == MsgDirectionEnum.In && item.getMsgType() == MsgTypeEnum.video;
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage message, int position) {
        // The time label is set visible or hidden explicitly because a recycled holder may still
        // show the previous item's label.
        if (mAdapter.needShowTime(message)) {
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable background = new AbDrawableUtil(mContext)
                    .setCornerRadii(10).setBackgroundColor(R.color.im_cl_e0e3e6)
                    .build();
            holder.getView(R.id.tv_time).setBackground(background);
            // The pattern gives a slash-separated year, month and day followed by 24-hour hours
            // and minutes.
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(message.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }

        String avatar = mAdapter.getAvatar(message.getFromAccount());
        mAdapter.setNickName(holder.getView(R.id.tv_name), holder.getView(R.id.iv_member),holder.getView(R.id.iv_invited), message);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView(R.id.sdv_avatar))
                .setUrl(avatar, null).setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar), view -> {
            // Navigation needs the adapter, a nonzero getGt value and a non-empty store id. The
            // click is tracked whether or not navigation happens.
            if (mAdapter != null && mAdapter.getGt() != 0 && !AbStringUtils.isNullOrEmpty(mAdapter.getStoreId())){
                ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity")
                        .withString("store_id", mAdapter.getStoreId())
                        .navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_name), (view) -> {
            // Forwards the tap to the avatar so the name area follows the same navigation rule.
            holder.getView(R.id.sdv_avatar).performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        holder.setVisible(R.id.iv_video, true);
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        if (videoAttachment != null) {
            // The field is reset because it still holds the previous row's value. The thumbnail
            // path is preferred, then the video file path, and it stays empty when both are empty.
            videoPath = "";
            if (!TextUtils.isEmpty(videoAttachment.getThumbPath())){
                videoPath = videoAttachment.getThumbPath();
            }else if (!TextUtils.isEmpty(videoAttachment.getPath())){
                videoPath = videoAttachment.getPath();
            }
            setImageSize(
                    videoAttachment.getWidth(), videoAttachment.getHeight(), videoPath,
                    holder.getView(R.id.sdv_image), holder.getView(R.id.fl_image), holder.getView(R.id.mask));
            refreshStatus(message, holder);
        }

        // Copies the field into a final local so this row's listener keeps its own path after the
        // next convert call overwrites the field.
        final String itemVideoPath = videoPath;
        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_image), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no path, a tap is only tracked and nothing opens.
                if (AbStringUtils.isNullOrEmpty(itemVideoPath)){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Passes the whole message under KEY_VIDEO_URL, not the chosen path.
                ARouter.getInstance().build("/im/VideoPreActivity")
                        .withSerializable("KEY_VIDEO_URL",message)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void refreshStatus(IMMessage message, ViewRecycleHolder holder) {
        FileAttachment fileAttachment = ((FileAttachment) message.getAttachment());
        Log.e("sss","status" + message.getStatus() + "---" + message.getAttachStatus());
        // While the attachment is transferring, the mask and the loading view show a whole-number
        // percentage. A progress of 0.456 becomes 45.6 and is truncated to "45%". Locale.US keeps
        // ASCII digits, and %% prints the percent sign.
        if (message.getAttachStatus() == AttachStatusEnum.transferring) {
            holder.setVisible(R.id.mask, true);
            holder.setVisible(R.id.rl_loading, true);
            holder.setText(R.id.tv_progress,
                    String.format(Locale.US, "%d%%", (int) (mAdapter.getProgress(message) * 100)));
        } else {
            // Every other attachment state hides both overlay views.
            holder.setVisible(R.id.mask, false);
            holder.setVisible(R.id.rl_loading, false);
        }
    }

    /**
     * Gives every non-null view the same width and height by editing its existing layout params
     * and setting them back. Each such view must already have layout params.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            if (null != view) {
                ViewGroup.LayoutParams maskLp = view.getLayoutParams();
                maskLp.width = width;
                maskLp.height = height;
                view.setLayoutParams(maskLp);
            }
        }
    }

    private void setImageSize(int width, int height, String thumb,
                              SimpleDraweeView imageView, FrameLayout frame, View mask) {
        ImageUtil.ImageSize imageSize;
        // Scaling is asked for only when both dimensions are nonzero, with 352 as both bounds.
        // Otherwise the card falls back to a fixed 352 by 352 size.
        if (width != 0 && height != 0) {
            imageSize = ImageUtil.getThumbnailDisplaySize(width, height,
                    352.0F, 352.0F);
        } else {
            // 默认大小
            imageSize = new ImageUtil.ImageSize(352,
                    352);
        }

        // Image, frame and mask receive the same size so the mask covers the image exactly.
        setLayoutParams(imageSize.width, imageSize.height, imageView, frame, mask);
        // A non-empty path is loaded at the computed size with a download-failed placeholder. An
        // empty path loads the bundled default image instead.
        if (!AbStringUtils.isNullOrEmpty(thumb)) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                    .setUrl(thumb, null, imageSize.width, imageSize.height)
                    .setCornerRadii(new float[]{8f,8f,0f,0f,8f,8f,8f,8f})
                    .setPlaceHolder(R.drawable.im_image_download_failed)
                    .builder();
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                    .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.im_image_default), null, imageSize.width, imageSize.height)
                    .setCornerRadii(new float[]{8f,8f,0f,0f,8f,8f,8f,8f})
                    .builder();
        }
    }

}
