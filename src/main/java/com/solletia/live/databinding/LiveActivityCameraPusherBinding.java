/*
 * Binds the views of the live_activity_camera_pusher layout to typed final fields. inflate builds
 * the layout without attaching it, adds it to the parent when asked, then passes the root to bind.
 * bind looks up each required id in a fixed order and wraps the two included layouts in their own
 * binding types. It throws on the first id it cannot find, so a caller gets either a fully
 * populated binding or an exception. The root view also serves as clRoot.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Only bind calls the private constructor, and bind passes only values it has checked for null, so
 * every field of an instance holds a real view or nested binding.
 */
public final class LiveActivityCameraPusherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatRoomFragmentHodler;

  @NonNull
  public final ConstraintLayout clEndBg;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Nested binding for the included end-data layout, built from the view found under end_live_view
   * rather than a plain View reference.
   */
  @NonNull
  public final LiveEndDataViewBinding endLiveView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivDirectionBtn;

  @NonNull
  public final TextView liveDirectionText;

  @NonNull
  public final TextView liveTextview;

  @NonNull
  public final LinearLayout llCameraFrontBtn;

  @NonNull
  public final LinearLayout llEllipsis;

  @NonNull
  public final LinearLayout llLvbBeautyBtn;

  @NonNull
  public final LinearLayout llStartBtn;

  /**
   * Nested binding for the included view-count layout found under ll_user_container, exposed under
   * this container-style name.
   */
  @NonNull
  public final LiveLayoutViewNumBinding llUserContainer;

  @NonNull
  public final TXCloudVideoView pusherTxCloudView;

  @NonNull
  public final SimpleDraweeView sdvEndBg;

  @NonNull
  public final TextView tvContinueLive;

  @NonNull
  public final TextView tvDataGeneration;

  @NonNull
  public final TextView tvEllipsis1;

  @NonNull
  public final TextView tvEllipsis2;

  @NonNull
  public final TextView tvEllipsis3;

  @NonNull
  public final TextView tvEndLive;

  @NonNull
  public final TextView tvStartOrStopBtnText;

  @NonNull
  public final TextView tvStatusText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LiveActivityCameraPusherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatRoomFragmentHodler, @NonNull ConstraintLayout clEndBg,
      @NonNull ConstraintLayout clRoot, @NonNull LiveEndDataViewBinding endLiveView,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivCloseBtn, @NonNull ImageView ivDirectionBtn,
      @NonNull TextView liveDirectionText, @NonNull TextView liveTextview,
      @NonNull LinearLayout llCameraFrontBtn, @NonNull LinearLayout llEllipsis,
      @NonNull LinearLayout llLvbBeautyBtn, @NonNull LinearLayout llStartBtn,
      @NonNull LiveLayoutViewNumBinding llUserContainer,
      @NonNull TXCloudVideoView pusherTxCloudView, @NonNull SimpleDraweeView sdvEndBg,
      @NonNull TextView tvContinueLive, @NonNull TextView tvDataGeneration,
      @NonNull TextView tvEllipsis1, @NonNull TextView tvEllipsis2, @NonNull TextView tvEllipsis3,
      @NonNull TextView tvEndLive, @NonNull TextView tvStartOrStopBtnText,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.chatRoomFragmentHodler = chatRoomFragmentHodler;
    this.clEndBg = clEndBg;
    this.clRoot = clRoot;
    this.endLiveView = endLiveView;
    this.ivBackBtn = ivBackBtn;
    this.ivCloseBtn = ivCloseBtn;
    this.ivDirectionBtn = ivDirectionBtn;
    this.liveDirectionText = liveDirectionText;
    this.liveTextview = liveTextview;
    this.llCameraFrontBtn = llCameraFrontBtn;
    this.llEllipsis = llEllipsis;
    this.llLvbBeautyBtn = llLvbBeautyBtn;
    this.llStartBtn = llStartBtn;
    this.llUserContainer = llUserContainer;
    this.pusherTxCloudView = pusherTxCloudView;
    this.sdvEndBg = sdvEndBg;
    this.tvContinueLive = tvContinueLive;
    this.tvDataGeneration = tvDataGeneration;
    this.tvEllipsis1 = tvEllipsis1;
    this.tvEllipsis2 = tvEllipsis2;
    this.tvEllipsis3 = tvEllipsis3;
    this.tvEndLive = tvEndLive;
    this.tvStartOrStopBtnText = tvStartOrStopBtnText;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object as clRoot, since bind uses the root view for both fields.
    return rootView;
  }

  @NonNull
  public static LiveActivityCameraPusherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the layout is built standalone and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityCameraPusherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // casts to ConstraintLayout. If attach were passed through, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.live_activity_camera_pusher, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityCameraPusherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block turns it into the error message.
    missingId: {
      id = R.id.chat_room_fragment_hodler;
      FrameLayout chatRoomFragmentHodler = rootView.findViewById(id);
      if (chatRoomFragmentHodler == null) {
        break missingId;
      }

      id = R.id.cl_end_bg;
      ConstraintLayout clEndBg = rootView.findViewById(id);
      if (clEndBg == null) {
        break missingId;
      }

      // The root is used as clRoot without a lookup. If the layout root is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.end_live_view;
      View endLiveView = rootView.findViewById(id);
      if (endLiveView == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a real view.
      LiveEndDataViewBinding binding_endLiveView = LiveEndDataViewBinding.bind(endLiveView);

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_direction_btn;
      ImageView ivDirectionBtn = rootView.findViewById(id);
      if (ivDirectionBtn == null) {
        break missingId;
      }

      id = R.id.live_direction_text;
      TextView liveDirectionText = rootView.findViewById(id);
      if (liveDirectionText == null) {
        break missingId;
      }

      id = R.id.live_textview;
      TextView liveTextview = rootView.findViewById(id);
      if (liveTextview == null) {
        break missingId;
      }

      id = R.id.ll_camera_front_btn;
      LinearLayout llCameraFrontBtn = rootView.findViewById(id);
      if (llCameraFrontBtn == null) {
        break missingId;
      }

      id = R.id.ll_ellipsis;
      LinearLayout llEllipsis = rootView.findViewById(id);
      if (llEllipsis == null) {
        break missingId;
      }

      id = R.id.ll_lvb_beauty_btn;
      LinearLayout llLvbBeautyBtn = rootView.findViewById(id);
      if (llLvbBeautyBtn == null) {
        break missingId;
      }

      id = R.id.ll_start_btn;
      LinearLayout llStartBtn = rootView.findViewById(id);
      if (llStartBtn == null) {
        break missingId;
      }

      id = R.id.ll_user_container;
      View llUserContainer = rootView.findViewById(id);
      if (llUserContainer == null) {
        break missingId;
      }
      // Same pattern as endLiveView: the container view is found first, then wrapped in its
      // layout's binding.
      LiveLayoutViewNumBinding binding_llUserContainer = LiveLayoutViewNumBinding.bind(llUserContainer);

      id = R.id.pusher_tx_cloud_view;
      // The video surface used by the pusher; like the other views here it is required, so a
      // layout without it fails to bind.
      TXCloudVideoView pusherTxCloudView = rootView.findViewById(id);
      if (pusherTxCloudView == null) {
        break missingId;
      }

      id = R.id.sdv_end_bg;
      SimpleDraweeView sdvEndBg = rootView.findViewById(id);
      if (sdvEndBg == null) {
        break missingId;
      }

      id = R.id.tv_continue_live;
      TextView tvContinueLive = rootView.findViewById(id);
      if (tvContinueLive == null) {
        break missingId;
      }

      id = R.id.tv_data_generation;
      TextView tvDataGeneration = rootView.findViewById(id);
      if (tvDataGeneration == null) {
        break missingId;
      }

      id = R.id.tv_ellipsis1;
      TextView tvEllipsis1 = rootView.findViewById(id);
      if (tvEllipsis1 == null) {
        break missingId;
      }

      id = R.id.tv_ellipsis2;
      TextView tvEllipsis2 = rootView.findViewById(id);
      if (tvEllipsis2 == null) {
        break missingId;
      }

      id = R.id.tv_ellipsis3;
      TextView tvEllipsis3 = rootView.findViewById(id);
      if (tvEllipsis3 == null) {
        break missingId;
      }

      id = R.id.tv_end_live;
      TextView tvEndLive = rootView.findViewById(id);
      if (tvEndLive == null) {
        break missingId;
      }

      id = R.id.tv_start_or_stop_btn_text;
      TextView tvStartOrStopBtnText = rootView.findViewById(id);
      if (tvStartOrStopBtnText == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = rootView.findViewById(id);
      if (tvStatusText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      // rootView is cast again here, and clRoot above is the same object.
      return new LiveActivityCameraPusherBinding((ConstraintLayout) rootView,
          chatRoomFragmentHodler, clEndBg, clRoot, binding_endLiveView, ivBackBtn, ivCloseBtn,
          ivDirectionBtn, liveDirectionText, liveTextview, llCameraFrontBtn, llEllipsis,
          llLvbBeautyBtn, llStartBtn, binding_llUserContainer, pusherTxCloudView, sdvEndBg,
          tvContinueLive, tvDataGeneration, tvEllipsis1, tvEllipsis2, tvEllipsis3, tvEndLive,
          tvStartOrStopBtnText, tvStatusText);
    }
    // id still holds the value assigned just before the failing lookup. For example, if
    // tv_end_live is absent, every earlier lookup passed and the message names tv_end_live.
    // Lookups run in order, so when several views are missing only the first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name returned by getResourceName, which helps locate
    // the layout that lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
