/*
 * Binds incoming image messages into a chat list row: time stamp, sender name and avatar, a sized
 * thumbnail, a download-progress overlay, and click handlers. convert drives everything per row.
 * It picks a thumbnail source, sizes the image, container and mask with setImageSize, loads the
 * picture with loadThumbnailImage, may start an attachment download, then shows transfer progress
 * through refreshStatus. The shared MessageListAdapter supplies the time-display decision,
 * nickname rendering, avatars, store and master ids, transfer progress and the long-click
 * listener.
 */
package com.solletia.im.ui.adapter.receive;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.route.JHRoute;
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
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.moyokoo.diooto.Diooto;

public class ImageReceiveItemVIewDelegate implements ItemViewDelegate<IMMessage> {
  private Context mContext;
  private MessageListAdapter mAdapter;
  private ObjectAnimator objectAnimator = null;
  private String mTeamId;
  private int mType;

  public ImageReceiveItemVIewDelegate(Context context,String teamId, MessageListAdapter adapter,int type) {
    mContext = context;
      mTeamId = teamId;
    mAdapter = adapter;
    mType = type;
  }

  @Override
  public int getItemViewLayoutId() {
    return R.layout.im_item_receive_image;
  }

  /**
   * Only incoming image messages match; any other direction or type goes to another delegate.
   */
  @Override
  public boolean isForViewType(IMMessage message, int position) {
    return message.getDirect() == MsgDirectionEnum.In
        && message.getMsgType() == MsgTypeEnum.image;
  }

  @Override
  public void convert(ViewRecycleHolder holder, IMMessage message, int position) {
    // The adapter decides per message whether a time header is shown; hidden rows still get an
    // explicit false, so a recycled view cannot keep a stale header.
    if (mAdapter.needShowTime(message)) {
      holder.setVisible(R.id.tv_time, true);
      GradientDrawable gradientDrawable =
              new AbDrawableUtil(mContext).setCornerRadii(10f).setBackgroundColor(R.color.im_cl_e0e3e6).build();
      holder.getView(R.id.tv_time).setBackground(gradientDrawable);
      holder.setText(
          R.id.tv_time, AbDateTimeUtils.getStringByFormat(message.getTime(), "yyyy/MM/dd HH:mm"));
    } else {
      holder.setVisible(R.id.tv_time, false);
    }

    holder.getView(R.id.sdv_image).setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed when no listener is registered;
        // otherwise the row position captured for this bind is forwarded.
        if(mAdapter.mEventListener == null){
          return false;
        }

        mAdapter.mEventListener.onLongClickListener(view,position);
        return  true;
      }
    });

    mAdapter.setNickName(
        holder.getView(R.id.tv_name),
        holder.getView(R.id.iv_member),
            holder.getView(R.id.iv_invited),message);

    String url = mAdapter.getAvatar(message.getFromAccount());
    FrescoLoaderUtils.getInstance()
            .getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
            .setUrl(url, null)
            .setRoundImage(true)
            .setStroke(R.color.service_cl_eeeeee,1)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .builder();


    // The store jump needs both a non-zero getGt() and a non-empty store id.
    AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar),  view->{
        if (mAdapter != null && mAdapter.getGt() != 0 && !AbStringUtils.isNullOrEmpty(mAdapter.getStoreId())) {
            ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity").withString("store_id", mAdapter.getStoreId()).navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

      // Tapping the name area replays a click on the avatar, so both share whatever avatar
      // listener is set.
      AbViewUtils.setOnclickLis(holder.getView(R.id.ll_name), view->{
          holder.getView(R.id.sdv_avatar).performClick();
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });

    AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar), new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mAdapter != null && mAdapter.getGt() != 0 && !AbStringUtils.isNullOrEmpty(mAdapter.getStoreId())) {
                ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity").withString("store_id", mAdapter.getStoreId()).navigation();
            }
            // A positive master id routes by master type: 1 opens the master page, 2 the wedding
            // album detail, 3 the photographer detail. Any other type opens nothing beyond the
            // store jump above.
            if (mAdapter.getMasterId() > 0){
                if (mAdapter.getMasterType()==1){
                    ARouter.getInstance().build("/hbh_mall/master/MasterActivity")
                            .withString("store_master_id", mAdapter.getMasterId()+"")
                            .withString("store_master_type", "1")
                            .navigation();
                }else if (mAdapter.getMasterType()==2){
                    JHRoute.start("/hbh_mall/hbh_album/WeddingAlbumDetail", "storeMasterId", mAdapter.getMasterId());
                }else if (mAdapter.getMasterType()==3){
                    ARouter.getInstance().build("/hbh_mall/detail/cameramanDetail")
                            .withString("photographerId", mAdapter.getMasterId()+"")
                            .navigation();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });



    ImageAttachment msgAttachment = (ImageAttachment) message.getAttachment();
    String path = msgAttachment.getPath();
    String thumb = msgAttachment.getThumbUrl();
    // Source priority is thumb URL, then path, then nothing. With neither, a default drawable is
    // shown and sizing falls back to the attachment's reported size.
    if (!AbStringUtils.isNullOrEmpty(thumb)) {
      setImageSize(
          message,
          thumb,
          (SimpleDraweeView) holder.getView(R.id.sdv_image),
          holder.getView(R.id.fl_container) ,holder.getView(R.id.mask));
      loadThumbnailImage( (SimpleDraweeView) holder.getView(R.id.sdv_image), thumb);
    } else if (!AbStringUtils.isNullOrEmpty(path)) {
      setImageSize(
          message,
          path,
          (SimpleDraweeView) holder.getView(R.id.sdv_image),
          holder.getView(R.id.fl_container) ,holder.getView(R.id.mask));
      loadThumbnailImage( (SimpleDraweeView) holder.getView(R.id.sdv_image), path);
    } else {
      setImageSize(
          message,
          null,
              (SimpleDraweeView) holder.getView(R.id.sdv_image),
              (FrameLayout) holder.getView(R.id.fl_container)  ,holder.getView(R.id.mask));
      loadThumbnailImage( (SimpleDraweeView) holder.getView(R.id.sdv_image), null);
      // 下载
      if ((message.getAttachStatus() == AttachStatusEnum.transferred
              || message.getAttachStatus() == AttachStatusEnum.def)
          && message.getAttachment() != null
          && message.getAttachment() instanceof FileAttachment) {
        NIMClient.getService(MsgService.class).downloadAttachment(message, true);
      }
    }
    // Runs after sizing so the mask shown during transfer already matches the image bounds.
    refreshStatus(message,holder);
    AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_image), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A non-empty imageLink in the remote extension turns the image into a link. It opens that
        // link, posts an analytics event carrying the link and the optional chatFrom value, and
        // returns before the viewer is built.
        if (message.getRemoteExtension() != null && message.getRemoteExtension().get("imageLink") != null && !AbStringUtils.isNullOrEmpty(message.getRemoteExtension().get("imageLink").toString())){
          CiwHelper.startActivity( message.getRemoteExtension().get("imageLink").toString());
          HashMap<String,String> properties =  new HashMap<>();
          properties.put("blockName","IM消息区");
          properties.put("itemName","查看IM-图片链接");
          properties.put("link",message.getRemoteExtension().get("imageLink").toString());
          properties.put("chatFrom",message.getRemoteExtension().get("chatFrom") == null ? null : message.getRemoteExtension().get("chatFrom").toString());
          AnalysisUtils.getInstance().postBuryingPoint("IM", properties);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        // Without a full-size URL there is nothing to open in the viewer, so the click is only
        // tracked.
        if (AbStringUtils.isNullOrEmpty(msgAttachment.getUrl())){
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        List<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(msgAttachment.getUrl());

        // The viewer shows the local thumbnail first, both as its URL and through the preload
        // callback. The single full URL is the original, at position 0, and the animation starts
        // from this row's image view.
        Diooto diooto = new Diooto(mContext)
                .urls(msgAttachment.getThumbPath()) //设置图片url集合{"",""...}或者{R.drawable.*,R.drawable.**}
                .position(0)  //点击图片的位置
                .isAnim(true)  //是否开启动画
                .views(holder.getView(R.id.sdv_image))
                .loadPhotoBeforeShowBigImage((imageView, url) -> {
                  imageView.displayImage(msgAttachment.getThumbPath());

                })
                .originalUrls(imageUrlList);
        diooto.start();
        // When AlbumService is registered, it is started with the viewer's config after
        // diooto.start(); when it is not registered, only start() runs.
        ComponentManager componentManager = ComponentManager.getInstance();
        if (componentManager.getService(AlbumService.class.getSimpleName()) != null) {
          AlbumService albumService =
                  (AlbumService) componentManager.getService(AlbumService.class.getSimpleName());
          albumService.startNormalImageActivity(mContext, diooto.getConfig());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  /**
   * While the attachment is transferring, the mask and loader are shown with a percentage. For
   * example, a progress of 0.456 times 100 is cast to 45, giving "45%". Locale.US keeps the digits
   * ASCII. Every other status hides both views, so recycled rows reset.
   */
  private void refreshStatus(IMMessage message, ViewRecycleHolder holder) {
    FileAttachment attachment = (FileAttachment) message.getAttachment();
    Log.e("sss","status"+message.getStatus()+"---"+message.getAttachStatus());
    if (message.getAttachStatus() == AttachStatusEnum.transferring) {
      holder.setVisible(R.id.mask,true);
      holder.setVisible(R.id.rl_loading,true);
      holder.setText(R.id.tv_progress,
              String.format(Locale.US,"%d%%", (int) (mAdapter.getProgress(message) * 100)));
    }else {
      holder.setVisible(R.id.mask,false);
      holder.setVisible(R.id.rl_loading,false);
    }
  }
  /**
   * A non-empty source loads with the download-failed drawable as placeholder. An empty or null
   * source loads the bundled default image by resource URL instead.
   */
  private void loadThumbnailImage(SimpleDraweeView iv, String thumbPath) {
    if (!AbStringUtils.isNullOrEmpty(thumbPath)) {
      FrescoLoaderUtils.getInstance()
              .getFrescoBuilder(iv)
              .setUrl(thumbPath, null)
              .setCornerRadii(new float[]{0,0,8,8,8,8,8,8})
              .setPlaceHolder(R.drawable.im_image_download_failed)
              .builder();
    }else {
      FrescoLoaderUtils.getInstance()
              .getFrescoBuilder(iv)
              .setUrl(FrescoLoaderUtils.getInstance()
                      .getResUrl(R.drawable.im_image_default), null)
              .setCornerRadii(new float[]{0,0,8,8,8,8,8,8})
              .builder();
    }

  }
  /**
   * Each view must already have layout params, which inflated views do. The same params object is
   * edited and set back so the new size triggers a layout pass.
   */
  protected void setLayoutParams(int width, int height, View... views) {
    for (View view : views) {
      ViewGroup.LayoutParams sl = view.getLayoutParams();
      sl.width = width;
      sl.height = height;
      view.setLayoutParams(sl);
    }
  }

  /**
   * The string is opened as a File. If that yields no bounds, or 0×0, the attachment's own width
   * and height are used instead. That fallback applies only to image messages; otherwise bounds
   * stay null and no view is resized. The resulting size comes from ImageUtil with 352 as both
   * maximum width and height.
   */
  private void setImageSize(IMMessage message, String path, SimpleDraweeView iv_thumb, FrameLayout fl_container, View mask) {
    final float THUMB_MAX_WIDTH = 352;
    final float THUMB_MAX_HEIGHT = 352;

    int[] bounds = null;
    if (path != null) {
      bounds = BitmapDecoder.decodeBound(new File(path));
    }
    // fall back to the size reported by the attachment when the local file gives none
    if (bounds == null || (bounds != null && bounds[0] == 0 && bounds[1] == 0)) {
      if (message.getMsgType() == MsgTypeEnum.image) {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        bounds = new int[] {attachment.getWidth(), attachment.getHeight()};
      }
    }
    if (bounds != null) {
      ImageUtil.ImageSize imageSize =
          ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1], THUMB_MAX_WIDTH, THUMB_MAX_HEIGHT);
      setLayoutParams(imageSize.width, imageSize.height, iv_thumb);
      // The container and mask get the same size as the image, so the progress overlay covers
      // exactly the picture.
      setLayoutParams(imageSize.width, imageSize.height, fl_container);

      setLayoutParams(imageSize.width, imageSize.height, mask);
    }
  }
}
