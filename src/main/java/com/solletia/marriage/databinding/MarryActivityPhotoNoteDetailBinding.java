/*
 * Binds the photo-note detail layout to typed view references so callers can use its views without
 * looking them up again. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up every required child by id in a fixed order, then either
 * builds the holder or throws an exception naming the first id it could not find. All references
 * are final and set once in the private constructor, so a binding exists only when every listed
 * view was found.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;
import com.solletia.marriage.widget.EllipsizedMultilineTextView;

public final class MarryActivityPhotoNoteDetailBinding implements ViewBinding {

  /**
   * The root as passed to bind, cast to ConstraintLayout; it is reachable only through getRoot,
   * while the child views are public fields.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBottom;

  public final ImageView ivClose;

  public final ImageView ivSetting;

  public final ImageView ivShare;

  public final SimpleDraweeView ivStoreIcon;

  public final LinearLayout llClick;

  public final LinearLayout llTitle;

  public final LottieAnimationView lottieLike;

  public final RecyclerView recyclerView;

  public final JHSmartRefreshLayout refreshLayout;

  public final ViewPager2 rvCardSticky;

  public final SimpleDraweeView sdvCover;

  public final SimpleDraweeView sdvHeaderFlag;

  public final TextView tvCollectNum;

  public final TextView tvComment;

  public final TextView tvCommentNum;

  public final TextView tvFollow;

  public final TextView tvLikeNum;

  public final EllipsizedMultilineTextView tvStatus;

  public final TextView tvStickyConsult;

  public final TextView tvStoreName;

  public final TextView tvStoreSubTitle;

  public final View vDivide;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private MarryActivityPhotoNoteDetailBinding(ConstraintLayout rootView, ConstraintLayout clBottom,
      ImageView ivClose, ImageView ivSetting, ImageView ivShare, SimpleDraweeView ivStoreIcon,
      LinearLayout llClick, LinearLayout llTitle, LottieAnimationView lottieLike,
      RecyclerView recyclerView, JHSmartRefreshLayout refreshLayout, ViewPager2 rvCardSticky,
      SimpleDraweeView sdvCover, SimpleDraweeView sdvHeaderFlag, TextView tvCollectNum,
      TextView tvComment, TextView tvCommentNum, TextView tvFollow, TextView tvLikeNum,
      EllipsizedMultilineTextView tvStatus, TextView tvStickyConsult, TextView tvStoreName,
      TextView tvStoreSubTitle, View vDivide) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivStoreIcon = ivStoreIcon;
    this.llClick = llClick;
    this.llTitle = llTitle;
    this.lottieLike = lottieLike;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCardSticky = rvCardSticky;
    this.sdvCover = sdvCover;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.tvCollectNum = tvCollectNum;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFollow = tvFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvStatus = tvStatus;
    this.tvStickyConsult = tvStickyConsult;
    this.tvStoreName = tvStoreName;
    this.tvStoreSubTitle = tvStoreSubTitle;
    this.vDivide = vDivide;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root's layout_* attributes are not resolved against any
   * container, and the caller must add the root to a parent itself.
   */
  public static MarryActivityPhotoNoteDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static MarryActivityPhotoNoteDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false and adds the root separately. With attach set
    // to true, LayoutInflater returns the parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.marry_activity_photo_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or the cast at the return fails.
   * findViewById searches rootView and all its descendants, so a view with the same id in any
   * nested part of the tree also satisfies a lookup.
   */
  public static MarryActivityPhotoNoteDetailBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id still
    // holding the lookup that failed. For example, if iv_share is absent, cl_bottom, iv_close and
    // iv_setting are found, id is set to R.id.iv_share, and the exception names that id. Later
    // views are never looked up.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lottie_like;
      LottieAnimationView lottieLike = rootView.findViewById(id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_card_sticky;
      ViewPager2 rvCardSticky = rootView.findViewById(id);
      if (rvCardSticky == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      EllipsizedMultilineTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sticky_consult;
      TextView tvStickyConsult = rootView.findViewById(id);
      if (tvStickyConsult == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_sub_title;
      TextView tvStoreSubTitle = rootView.findViewById(id);
      if (tvStoreSubTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The cast relies on the precondition above; any other root type throws ClassCastException
      // here rather than a missing-view error.
      return new MarryActivityPhotoNoteDetailBinding((ConstraintLayout) rootView, clBottom, ivClose,
          ivSetting, ivShare, ivStoreIcon, llClick, llTitle, lottieLike, recyclerView, refreshLayout,
          rvCardSticky, sdvCover, sdvHeaderFlag, tvCollectNum, tvComment, tvCommentNum, tvFollow,
          tvLikeNum, tvStatus, tvStickyConsult, tvStoreName, tvStoreSubTitle, vDivide);
    }
    // getResourceName returns the full package:type/entry form of the failing id, which makes the
    // message identify the exact view; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
