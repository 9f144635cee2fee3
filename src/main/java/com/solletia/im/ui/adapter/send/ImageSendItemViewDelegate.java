/*
 * Renders outgoing image messages in the chat list, filling each row from the message and from the
 * owning MessageListAdapter. The adapter decides whether a timestamp shows and supplies the
 * nickname, receipt text, avatar URL, upload progress and long-click listener. The picture comes
 * from the attachment's thumbnail path, else its local path, else a default drawable, and in that
 * last case an attachment download is started. setImageSize sizes the row's views before the
 * picture loads. refreshStatus then toggles the fail and sending overlays. A tap opens the
 * "imageLink" from the remote extension if one is set, otherwise an image viewer.
 */
package com.solletia.im.ui.adapter.send;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.util.media.BitmapDecoder;
import com.solletia.im.ui.util.media.ImageUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.moyokoo.diooto.Diooto;

public class ImageSendItemViewDelegate implements ItemViewDelegate<IMMessage> {

    private Context mContext;
    private String mTeamId;
    private int mType;
    /**
     * Owning list adapter: the source of time, nickname, receipt status, avatar, progress and the
     * event listener used by convert.
     */
    private MessageListAdapter mAdapter;

    public ImageSendItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int type) {
        this.mContext = context;
        this.mTeamId = teamId;
        this.mAdapter = adapter;
        mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_send_image;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // Claims every message whose direction is Out and whose type is image, whatever its
        // attachment state.
        return item.getDirect() == MsgDirectionEnum.Out
                && item.getMsgType() == MsgTypeEnum.image;
    }

    @Override
    public void convert(ViewRecycleHolder holder, final IMMessage message, final int position) {
        // The timestamp header appears only when the adapter asks for it; it gets a rounded
        // background and a "yyyy/MM/dd HH:mm" label built from the message time.
        if (mAdapter.needShowTime(message)) {
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setCornerRadii(10.0F).setBackgroundColor(R.color.im_cl_e0e3e6).build();
            holder.getView(R.id.tv_time).setBackground(gradientDrawable);
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(message.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }
        // The listener captures the position from bind time. It returns false when the adapter has
        // no listener, so the long press is not consumed.
        holder.getView(R.id.sdv_image).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(mAdapter.mEventListener == null){
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });
        mAdapter.setNickName((TextView) holder.getView(R.id.tv_name), message);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_receipt_status);
        mAdapter.setReceiptStatus(tvStatus, message);
        String avatarUrl = mAdapter.getAvatar(message.getFromAccount());
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(avatarUrl, null)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.drawable.im_ic_user_avatar_default).builder();
        // Image messages are expected to carry a FileAttachment; any other attachment type would
        // make this cast throw.
        final FileAttachment msgAttachment = (FileAttachment) message.getAttachment();
        String path = msgAttachment.getPath();
        String thumbPath = msgAttachment.getThumbPath();
        // Source order for the thumbnail: thumbnail path first, then the full local path. With
        // neither, a placeholder is shown and a download may be requested.
        if (!AbStringUtils.isNullOrEmpty(thumbPath)) {
            setImageSize(message, thumbPath, (SimpleDraweeView) holder.getView(R.id.sdv_image),
                    (FrameLayout) holder.getView(R.id.fl_image), holder.getView(R.id.mask));
        } else if (!AbStringUtils.isNullOrEmpty(path)) {
            setImageSize(message, path, (SimpleDraweeView) holder.getView(R.id.sdv_image),
                    (FrameLayout) holder.getView(R.id.fl_image), holder.getView(R.id.mask));
        } else {
            setImageSize(message, null, (SimpleDraweeView) holder.getView(R.id.sdv_image),
                    (FrameLayout) holder.getView(R.id.fl_image), holder.getView(R.id.mask));
            // Download is requested only when the attachment is in the transferred or def state. A
            // failed or in-progress transfer is not restarted on every rebind. The true flag asks
            // the SDK for the thumbnail.
            if ((message.getAttachStatus() == AttachStatusEnum.transferred || message.getAttachStatus() == AttachStatusEnum.def) && message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
                NIMClient.getService(MsgService.class).downloadAttachment(message, true);
            }
        }

        // Runs after setImageSize, so the mask it shows or hides already has the image's size.
        refreshStatus(message, holder);

        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_image), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An "imageLink" in the remote extension takes priority. The tap is routed to that
                // link and returns before any viewer opens.
                if(message.getRemoteExtension() != null
                        && message.getRemoteExtension().get("imageLink") != null
                        && !AbStringUtils.isNullOrEmpty(message.getRemoteExtension().get("imageLink").toString())){
                    CiwHelper.startActivity(message.getRemoteExtension().get("imageLink").toString());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                //展示大图
                List<String> list = new ArrayList<>();
                // The viewer uses the full local path captured above, not the thumbnail, and falls
                // back to the attachment's remote URL; with neither, the list stays empty and only
                // the click is tracked.
                if (!AbStringUtils.isNullOrEmpty(path)) {
                    list.add(path);
                } else if (!AbStringUtils.isNullOrEmpty(msgAttachment.getUrl())) {
                    list.add(msgAttachment.getUrl());
                }
                Diooto diooto;
                if (AbPreconditions.checkNotEmptyList(list)) {
                    // Builds a one-image viewer config starting at index 0, animated from the
                    // tapped view. The pre-load callback shows the same single URL.
                    diooto = new Diooto(mContext).urls(list).position(0).isAnim(true).views(holder.getView(R.id.sdv_image))
                            .loadPhotoBeforeShowBigImage((imageView, index) -> imageView.displayImage(list.get(0))).start();

                    ComponentManager componentManager = ComponentManager.getInstance();
                    // The viewer activity is launched only when an AlbumService is registered
                    // under its simple class name. Otherwise the built config goes unused.
                    if (componentManager.getService(AlbumService.class.getSimpleName()) != null) {
                        ((AlbumService) componentManager.getService(AlbumService.class.getSimpleName())).
                                startNormalImageActivity(mContext, diooto.getConfig());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows the failure marker when either the message or its attachment failed. While sending, it
     * shows the mask and a percentage, e.g. progress 0.374 → (int)37.4 = 37 → "37%". Locale.US
     * keeps the digits ASCII.
     */
    private void refreshStatus(IMMessage message, ViewRecycleHolder holder) {
        FileAttachment msgAttachment = (FileAttachment) message.getAttachment();
        Log.e("sss", "status" + message.getStatus() + "---" + message.getAttachStatus());
        if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
            holder.setVisible(R.id.rl_left, true);
            holder.setVisible(R.id.iv_fail, true);
        } else {
            holder.setVisible(R.id.rl_left, false);
            holder.setVisible(R.id.iv_fail, false);
        }
        if (message.getStatus() == MsgStatusEnum.sending) {
            holder.setVisible(R.id.mask, true);
            holder.setVisible(R.id.rl_loading, true);
            holder.setText(R.id.tv_progress, String.format(Locale.US, "%d%%", (int) (mAdapter.getProgress(message) * 100)));
        } else {
            holder.setVisible(R.id.mask, false);
            holder.setVisible(R.id.rl_loading, false);
        }
    }

    /**
     * Gives every passed view the same width and height. Each view must already have layout
     * params, since they are read and changed in place.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams maskParams = view.getLayoutParams();
            maskParams.width = width;
            maskParams.height = height;
            view.setLayoutParams(maskParams);
        }
    }

    /**
     * Bounds come from decoding the file at path. When there is no path or decoding returns null,
     * they come from the ImageAttachment's stored width and height. They are then scaled to fit a
     * 352×352 box.
     */
    private void setImageSize(IMMessage item, String path, SimpleDraweeView imageView, FrameLayout flImage, View mask) {
        int[] bounds = null;
        if (path != null) {
            bounds = BitmapDecoder.decodeBound(new File(path));
        }
        // The type check guards the ImageAttachment cast.
        if (bounds == null && item.getMsgType() == MsgTypeEnum.image) {
            ImageAttachment attachment = (ImageAttachment) item.getAttachment();
            bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
        }


        ImageUtil.ImageSize imageSize = null;
        if (bounds != null) {
            imageSize = ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1], 352.0F, 352.0F);
            setLayoutParams(imageSize.width, imageSize.height, imageView, flImage, mask);

        }
        // With no bounds, the views keep their previous layout size and 352×352 is used only as
        // the requested decode size.
        if (imageSize == null) {
            imageSize = new ImageUtil.ImageSize(352, 352);
        }
        // The second of the four corner-radius pairs is 0, so one corner stays square while the
        // other three are rounded by 8. A real path loads with a download-failed placeholder;
        // otherwise the default image resource is loaded.
        if (!AbStringUtils.isNullOrEmpty(path)) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                    .setUrl(path, null, imageSize.width, imageSize.height)
                    .setCornerRadii(new float[]{8.0F, 8.0F, 0, 0, 8.0F, 8.0F, 8.0F, 8.0F})
                    .setPlaceHolder(R.drawable.im_image_download_failed).builder();
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                    .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.im_image_default), null, imageSize.width, imageSize.height)
                    .setCornerRadii(new float[]{8.0F, 8.0F, 0, 0, 8.0F, 8.0F, 8.0F, 8.0F}).builder();
        }
    }

}
