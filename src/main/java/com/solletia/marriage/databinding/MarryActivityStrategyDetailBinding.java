/*
 * Binds the views of the marry_activity_strategy_detail layout to typed, final fields, including
 * custom nested-scrolling container and web view widgets. Either inflate overload creates the
 * layout and passes its root to bind. bind can also take a view that is already inflated. It looks
 * up twenty-two child views by id in a fixed order and only constructs the binding if all of them
 * are found. When one is missing, a NullPointerException names the first absent id. The resulting
 * object only holds view references, which are final and set once in the private constructor.
 */
package com.solletia.marriage.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;
import com.solletia.marriage.widget.NestedScrollingDetailContainer;
import com.solletia.marriage.widget.NestedScrollingWebView;

/**
 * The only way to obtain an instance is through bind or the inflate methods that call it.
 */
public final class MarryActivityStrategyDetailBinding implements ViewBinding {
  /**
   * This is the view given to bind, narrowed to ConstraintLayout, and it is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clWrap;

  @NonNull
  public final FrameLayout flPersonalInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivOfficialFlag;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llClick;

  /**
   * Typed as the module's own nested-scrolling container, so the layout must declare this id with
   * that class or a subclass.
   */
  @NonNull
  public final NestedScrollingDetailContainer nestedContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vPersonalInfoIndicate;

  /**
   * Holds the module's NestedScrollingWebView, and bind casts the found view to that type.
   */
  @NonNull
  public final NestedScrollingWebView webContainer;

  private MarryActivityStrategyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clWrap, @NonNull FrameLayout flPersonalInfo,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivOfficialFlag,
      @NonNull ImageView ivSetting, @NonNull ImageView ivShare,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llClick, @NonNull NestedScrollingDetailContainer nestedContainer,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull TextView tvCollectNum, @NonNull TextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFollow, @NonNull TextView tvLikeNum, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvStoreName, @NonNull View vDivide, @NonNull View vPersonalInfoIndicate,
      @NonNull NestedScrollingWebView webContainer) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.flPersonalInfo = flPersonalInfo;
    this.ivClose = ivClose;
    this.ivOfficialFlag = ivOfficialFlag;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivStoreIcon = ivStoreIcon;
    this.llBottom = llBottom;
    this.llClick = llClick;
    this.nestedContainer = nestedContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCollectNum = tvCollectNum;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFollow = tvFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvStoreName = tvStoreName;
    this.vDivide = vDivide;
    this.vPersonalInfoIndicate = vPersonalInfoIndicate;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent, so the caller must place
    // getRoot in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root rather than the parent, which is
    // the view bind expects. The parent still supplies layout params. Attaching is then done
    // manually, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marry_activity_strategy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityStrategyDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in field order, so if several views are missing, the exception names the
      // earliest one in this sequence.
      id = R.id.cl_wrap;
      LinearLayout clWrap = (LinearLayout) rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.fl_personal_info;
      FrameLayout flPersonalInfo = (FrameLayout) rootView.findViewById(id);
      if (flPersonalInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_official_flag;
      SimpleDraweeView ivOfficialFlag = (SimpleDraweeView) rootView.findViewById(id);
      if (ivOfficialFlag == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = (ConstraintLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = (LinearLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.nested_container;
      // findViewById returns a plain View, and the cast fails with ClassCastException if the
      // layout puts a different widget under nested_container.
      NestedScrollingDetailContainer nestedContainer = (NestedScrollingDetailContainer) rootView.findViewById(id);
      if (nestedContainer == null) {
        break missingId;
      }

      // This layout uses recycler_view and refresh_layout as ids, unlike the store dynamic
      // binding, which uses recyclerView and refreshLayout. Renaming an id in the XML means
      // changing it here too.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = (TextView) rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_personal_info;
      TextView tvPersonalInfo = (TextView) rootView.findViewById(id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // There is no cast here, so any View subclass declared with v_divide is accepted. Only its
      // absence stops the binding.
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.v_personal_info_indicate;
      View vPersonalInfoIndicate = rootView.findViewById(id);
      if (vPersonalInfoIndicate == null) {
        break missingId;
      }

      id = R.id.web_container;
      // This is the last lookup. If it succeeds, every required view has been found and control
      // reaches the constructor call.
      NestedScrollingWebView webContainer = (NestedScrollingWebView) rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even when all child views were found.
      return new MarryActivityStrategyDetailBinding((ConstraintLayout) rootView, clWrap,
          flPersonalInfo, ivClose, ivOfficialFlag, ivSetting, ivShare, ivStoreIcon, llBottom,
          llClick, nestedContainer, recyclerView, refreshLayout, tvCollectNum, tvComment,
          tvCommentNum, tvFollow, tvLikeNum, tvPersonalInfo, tvStoreName, vDivide,
          vPersonalInfoIndicate, webContainer);
    }
    // The int id left from the last assignment identifies the missing view. getResourceName gives
    // a name like package:id/web_container, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
