/*
 * Binds the views of the bbs_activity_strategy_details layout to typed, final fields, so callers
 * reach each view without doing their own lookups. Callers get an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or by calling bind directly on a
 * root that is already inflated. bind looks up each required view by id in a fixed order. At the
 * first one that is absent it throws a NullPointerException naming that id; otherwise it hands
 * every view to the private constructor. The root is held twice: once in the private field that
 * getRoot returns, and once in the public rootView field.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.web.NestedScrollingDetailContainer;
import com.solletia.bbs.web.NestedScrollingWebView;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.video.CustomVideoView;

public final class BbsActivityStrategyDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. getRoot returns it, and the public
   * rootView field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Each public field is set once by the constructor and holds the view that bind found for the
   * matching id.
   */
  @NonNull
  public final RelativeLayout allRecommendBtn;

  @NonNull
  public final ImageView blackBackIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clVideoTitle;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final FrameLayout flVideoFullScreen;

  @NonNull
  public final RelativeLayout hasTitleBar;

  @NonNull
  public final LinearLayout llBlackBack;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final LinearLayout llWhiteBack;

  @NonNull
  public final NestedScrollingDetailContainer nestedContainer;

  /**
   * The included sub-layout is kept as its own binding, built by BbsNoDataLayoutBinding.bind from
   * the view with id no_data_layout, so its children are reached through this field rather than
   * directly.
   */
  @NonNull
  public final BbsNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final RelativeLayout replyLayout;

  /**
   * This field is not filled by a child lookup: bind fills it with the root view itself, so it is
   * the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAdImage;

  @NonNull
  public final AvatarView sdvAvatar;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBottomFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvForumName;

  @NonNull
  public final TextView tvForumName2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final NestedScrollingWebView webContainer;

  @NonNull
  public final ImageView whiteBackIcon;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null; the parameter order must match the argument order of that single call.
   */
  private BbsActivityStrategyDetailsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RelativeLayout allRecommendBtn, @NonNull ImageView blackBackIcon,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout clVideoTitle,
      @NonNull TextView collectCount, @NonNull ImageView collectIcon,
      @NonNull RelativeLayout collectLayout, @NonNull FrameLayout flVideoFullScreen,
      @NonNull RelativeLayout hasTitleBar, @NonNull LinearLayout llBlackBack,
      @NonNull LinearLayout llStatusBar, @NonNull LinearLayout llWhiteBack,
      @NonNull NestedScrollingDetailContainer nestedContainer,
      @NonNull BbsNoDataLayoutBinding noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull TextView replyCount,
      @NonNull ImageView replyIcon, @NonNull RelativeLayout replyLayout,
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdvAdImage,
      @NonNull AvatarView sdvAvatar, @NonNull ImageView shareIcon, @NonNull TextView titleText,
      @NonNull TextView tvBottomFollow, @NonNull TextView tvFollow, @NonNull TextView tvForumName,
      @NonNull TextView tvForumName2, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull CustomVideoView videoView,
      @NonNull NestedScrollingWebView webContainer, @NonNull ImageView whiteBackIcon) {
    // These are plain reference assignments with no checks, because bind has already rejected any
    // null view.
    this.rootView_ = rootView_;
    this.allRecommendBtn = allRecommendBtn;
    this.blackBackIcon = blackBackIcon;
    this.bottomLayout = bottomLayout;
    this.clVideoTitle = clVideoTitle;
    this.collectCount = collectCount;
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.flVideoFullScreen = flVideoFullScreen;
    this.hasTitleBar = hasTitleBar;
    this.llBlackBack = llBlackBack;
    this.llStatusBar = llStatusBar;
    this.llWhiteBack = llWhiteBack;
    this.nestedContainer = nestedContainer;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.replyCount = replyCount;
    this.replyIcon = replyIcon;
    this.replyLayout = replyLayout;
    this.rootView = rootView;
    this.sdvAdImage = sdvAdImage;
    this.sdvAvatar = sdvAvatar;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.tvBottomFollow = tvBottomFollow;
    this.tvFollow = tvFollow;
    this.tvForumName = tvForumName;
    this.tvForumName2 = tvForumName2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.webContainer = webContainer;
    this.whiteBackIcon = whiteBackIcon;
  }

  /**
   * Returns the root captured at bind time; on the inflate paths this is the freshly inflated
   * layout root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Without a parent, LayoutInflater does not build layout params from the root's layout_
   * attributes, so those attributes take effect only when a parent is supplied.
   */
  @NonNull
  public static BbsActivityStrategyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityStrategyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because inflate would
    // otherwise return the parent instead of the layout root, and bind needs the root; the parent
    // still supplies layout params.
    View view = inflater.inflate(R.layout.bbs_activity_strategy_details, parent, false);
    // Attaching is done by hand here, so a true attachToParent requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    // The lookups search only inside the root, so they behave the same whether or not it was just
    // added to parent.
    return bind(view);
  }

  /**
   * Finds each required view under rootView with findViewById, which also matches rootView itself,
   * checking them in a fixed order. The first null stops the search, so when several views are
   * missing only the earliest in this order is reported; for example, if both collect_count and
   * reply_count are absent, the message names collect_count.
   */
  @NonNull
  public static BbsActivityStrategyDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at any break, it still holds the id whose
      // lookup just returned null.
      id = R.id.all_recommend_btn;
      RelativeLayout allRecommendBtn = rootView.findViewById(id);
      if (allRecommendBtn == null) {
        break missingId;
      }

      id = R.id.black_back_icon;
      ImageView blackBackIcon = rootView.findViewById(id);
      if (blackBackIcon == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_video_title;
      ConstraintLayout clVideoTitle = rootView.findViewById(id);
      if (clVideoTitle == null) {
        break missingId;
      }

      id = R.id.collect_count;
      TextView collectCount = rootView.findViewById(id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      RelativeLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.fl_video_fullScreen;
      FrameLayout flVideoFullScreen = rootView.findViewById(id);
      if (flVideoFullScreen == null) {
        break missingId;
      }

      id = R.id.has_title_bar;
      RelativeLayout hasTitleBar = rootView.findViewById(id);
      if (hasTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_black_back;
      LinearLayout llBlackBack = rootView.findViewById(id);
      if (llBlackBack == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_white_back;
      LinearLayout llWhiteBack = rootView.findViewById(id);
      if (llWhiteBack == null) {
        break missingId;
      }

      id = R.id.nested_container;
      NestedScrollingDetailContainer nestedContainer = rootView.findViewById(id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // The view is taken as a plain View because it is wrapped in a nested binding next, not
      // stored directly.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining checks, so it is created even if a view
      // checked later turns out to be missing.
      BbsNoDataLayoutBinding binding_noDataLayout = BbsNoDataLayoutBinding.bind(noDataLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_count;
      TextView replyCount = rootView.findViewById(id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.reply_icon;
      ImageView replyIcon = rootView.findViewById(id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      RelativeLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      // The root itself fills the rootView field. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException instead of the NullPointerException below, but only once every
      // earlier view has been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sdv_ad_image;
      SimpleDraweeView sdvAdImage = rootView.findViewById(id);
      if (sdvAdImage == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      AvatarView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_follow;
      TextView tvBottomFollow = rootView.findViewById(id);
      if (tvBottomFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_forum_name;
      TextView tvForumName = rootView.findViewById(id);
      if (tvForumName == null) {
        break missingId;
      }

      id = R.id.tv_forum_name_2;
      TextView tvForumName2 = rootView.findViewById(id);
      if (tvForumName2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.web_container;
      NestedScrollingWebView webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.white_back_icon;
      ImageView whiteBackIcon = rootView.findViewById(id);
      if (whiteBackIcon == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast a second time for the
      // private field, so both root fields hold the same object.
      return new BbsActivityStrategyDetailsBinding((ConstraintLayout) rootView, allRecommendBtn,
          blackBackIcon, bottomLayout, clVideoTitle, collectCount, collectIcon, collectLayout,
          flVideoFullScreen, hasTitleBar, llBlackBack, llStatusBar, llWhiteBack, nestedContainer,
          binding_noDataLayout, recyclerView, refreshLayout, replyCount, replyIcon, replyLayout,
          rootView_, sdvAdImage, sdvAvatar, shareIcon, titleText, tvBottomFollow, tvFollow,
          tvForumName, tvForumName2, tvName, tvTime, tvTitle, videoView, webContainer,
          whiteBackIcon);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with absent views; for example, a layout
    // without tv_time ends here with id set to R.id.tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
