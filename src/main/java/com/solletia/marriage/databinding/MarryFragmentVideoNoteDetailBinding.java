/*
 * Holds typed references to the views of the marry_fragment_video_note_detail layout so callers
 * can reach them without doing their own lookups. An instance comes from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or from calling bind directly on a
 * view tree already inflated from that layout. bind resolves each ID in a fixed order, casts each
 * view to its declared widget type and hands the results to the private constructor, which only
 * stores them. If any lookup returns null, no binding is built and a NullPointerException naming
 * the first missing ID is thrown.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;
import com.solletia.marriage.widget.EllipsizedMultilineTextView;
import com.solletia.marriage.widget.MarryDetailVideoView;

/**
 * An instance cannot change once built: every field is final and the constructor is private, so
 * bind is the only way to create one.
 */
public final class MarryFragmentVideoNoteDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind stores the same object in vRoot
   * as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPortfolioTitle;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A ConstraintLayout Group holds no children of its own but refers to sibling views by ID, so
   * changing its visibility changes theirs together; it must still exist in the layout or bind
   * fails.
   */
  @NonNull
  public final Group gAuditFailed;

  @NonNull
  public final Group gCard;

  /**
   * Guidelines are invisible anchors for constraints, but bind treats them like any other view and
   * requires them to be present.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHasFollow;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Declared as Fresco's SimpleDraweeView, so the layout must declare that class, or a subclass,
   * for this ID; otherwise the cast in bind throws ClassCastException instead of returning a
   * binding.
   */
  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final LinearLayout layerMention;

  @NonNull
  public final RecyclerView rvCard;

  /**
   * Space views draw nothing, yet bind still requires them, so removing one from the XML makes
   * bind throw.
   */
  @NonNull
  public final Space sBottom;

  @NonNull
  public final Space sCard;

  @NonNull
  public final Space sSharePosition;

  @NonNull
  public final Space sStoreIconBottom;

  @NonNull
  public final SimpleDraweeView sdvHeaderFlag;

  @NonNull
  public final SimpleDraweeView svBg;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class under this ID.
   */
  @NonNull
  public final View svBgCover;

  @NonNull
  public final ScrollView svFullContent;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Typed as the custom EllipsizedMultilineTextView so callers can use its own API directly;
   * tvStatus below is handled the same way.
   */
  @NonNull
  public final EllipsizedMultilineTextView tvContent;

  @NonNull
  public final TextView tvContentFull;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPortfolioTitle;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRelatedLink;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final EllipsizedMultilineTextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvVideoMentioned;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vMiddleBg;

  /**
   * Not looked up by ID: bind casts the root itself, so this is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final MarryDetailVideoView videoView;

  private MarryFragmentVideoNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPortfolioTitle,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flContent, @NonNull Group gAuditFailed, @NonNull Group gCard,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView ivClose,
      @NonNull ImageView ivConsult, @NonNull ImageView ivFollow, @NonNull ImageView ivHasFollow,
      @NonNull ImageView ivRight, @NonNull ImageView ivSetting,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull LinearLayout layerMention,
      @NonNull RecyclerView rvCard, @NonNull Space sBottom, @NonNull Space sCard,
      @NonNull Space sSharePosition, @NonNull Space sStoreIconBottom,
      @NonNull SimpleDraweeView sdvHeaderFlag, @NonNull SimpleDraweeView svBg,
      @NonNull View svBgCover, @NonNull ScrollView svFullContent, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommentNum, @NonNull EllipsizedMultilineTextView tvContent,
      @NonNull TextView tvContentFull, @NonNull TextView tvDebug, @NonNull TextView tvFold,
      @NonNull TextView tvLikeNum, @NonNull TextView tvPortfolioTitle,
      @NonNull TextView tvPublishTime, @NonNull TextView tvRelatedLink, @NonNull TextView tvShare,
      @NonNull EllipsizedMultilineTextView tvStatus, @NonNull TextView tvStoreName,
      @NonNull TextView tvVideoMentioned, @NonNull View vBottomLine, @NonNull View vMiddleBg,
      @NonNull ConstraintLayout vRoot, @NonNull MarryDetailVideoView videoView) {
    // Plain reference stores with no validation or copying; the caller's argument order alone
    // decides which view lands in which field.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPortfolioTitle = clPortfolioTitle;
    this.clRight = clRight;
    this.clTitle = clTitle;
    this.flContent = flContent;
    this.gAuditFailed = gAuditFailed;
    this.gCard = gCard;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivClose = ivClose;
    this.ivConsult = ivConsult;
    this.ivFollow = ivFollow;
    this.ivHasFollow = ivHasFollow;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.ivStoreIcon = ivStoreIcon;
    this.layerMention = layerMention;
    this.rvCard = rvCard;
    this.sBottom = sBottom;
    this.sCard = sCard;
    this.sSharePosition = sSharePosition;
    this.sStoreIconBottom = sStoreIconBottom;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.svBg = svBg;
    this.svBgCover = svBgCover;
    this.svFullContent = svFullContent;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvContentFull = tvContentFull;
    this.tvDebug = tvDebug;
    this.tvFold = tvFold;
    this.tvLikeNum = tvLikeNum;
    this.tvPortfolioTitle = tvPortfolioTitle;
    this.tvPublishTime = tvPublishTime;
    this.tvRelatedLink = tvRelatedLink;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvVideoMentioned = tvVideoMentioned;
    this.vBottomLine = vBottomLine;
    this.vMiddleBg = vMiddleBg;
    this.vRoot = vRoot;
    this.videoView = videoView;
  }

  /**
   * Returns ConstraintLayout instead of the View the ViewBinding interface declares, so callers
   * get the narrower type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentVideoNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentVideoNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root rather than the parent; the parent
    // is used only to build matching LayoutParams, and attaching happens separately below so bind
    // receives the root.
    View root = inflater.inflate(R.layout.marry_fragment_video_note_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentVideoNoteDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the missing view.
    int id;
    // Each break leaves this block early and skips the return, so control reaches the exception
    // below only when a lookup fails.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both cl_bottom and cl_title
      // are missing, only cl_bottom is reported.
      id = R.id.cl_bottom;
      // If a view exists under this ID but has another class, the cast throws ClassCastException
      // here rather than reaching the null check.
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_portfolio_title;
      ConstraintLayout clPortfolioTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clPortfolioTitle == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = (ConstraintLayout) rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.g_audit_failed;
      Group gAuditFailed = (Group) rootView.findViewById(id);
      if (gAuditFailed == null) {
        break missingId;
      }

      id = R.id.g_card;
      Group gCard = (Group) rootView.findViewById(id);
      if (gCard == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = (Guideline) rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = (Guideline) rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_consult;
      ImageView ivConsult = (ImageView) rootView.findViewById(id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_has_follow;
      ImageView ivHasFollow = (ImageView) rootView.findViewById(id);
      if (ivHasFollow == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.layer_mention;
      LinearLayout layerMention = (LinearLayout) rootView.findViewById(id);
      if (layerMention == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = (RecyclerView) rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.s_bottom;
      Space sBottom = (Space) rootView.findViewById(id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.s_card;
      Space sCard = (Space) rootView.findViewById(id);
      if (sCard == null) {
        break missingId;
      }

      id = R.id.s_share_position;
      Space sSharePosition = (Space) rootView.findViewById(id);
      if (sSharePosition == null) {
        break missingId;
      }

      id = R.id.s_store_icon_bottom;
      Space sStoreIconBottom = (Space) rootView.findViewById(id);
      if (sStoreIconBottom == null) {
        break missingId;
      }

      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      SimpleDraweeView svBg = (SimpleDraweeView) rootView.findViewById(id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.sv_bg_cover;
      // No cast, matching the plain View field.
      View svBgCover = rootView.findViewById(id);
      if (svBgCover == null) {
        break missingId;
      }

      id = R.id.sv_full_content;
      ScrollView svFullContent = (ScrollView) rootView.findViewById(id);
      if (svFullContent == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = (TextView) rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Cast to the custom type, so the layout must use EllipsizedMultilineTextView or a subclass
      // for tv_content.
      EllipsizedMultilineTextView tvContent = (EllipsizedMultilineTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_full;
      TextView tvContentFull = (TextView) rootView.findViewById(id);
      if (tvContentFull == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = (TextView) rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = (TextView) rootView.findViewById(id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_portfolio_title;
      TextView tvPortfolioTitle = (TextView) rootView.findViewById(id);
      if (tvPortfolioTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = (TextView) rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_related_link;
      TextView tvRelatedLink = (TextView) rootView.findViewById(id);
      if (tvRelatedLink == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      EllipsizedMultilineTextView tvStatus = (EllipsizedMultilineTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_video_mentioned;
      TextView tvVideoMentioned = (TextView) rootView.findViewById(id);
      if (tvVideoMentioned == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_middle_bg;
      View vMiddleBg = rootView.findViewById(id);
      if (vMiddleBg == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it has no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // Checked after vRoot, so videoView is the last ID a failure can report.
      id = R.id.videoView;
      MarryDetailVideoView videoView = (MarryDetailVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several neighbours share
      // a type (the four ConstraintLayouts, or the run of TextViews), so swapping two still
      // compiles but binds the wrong views.
      return new MarryFragmentVideoNoteDetailBinding((ConstraintLayout) rootView, clBottom,
          clPortfolioTitle, clRight, clTitle, flContent, gAuditFailed, gCard, glEnd, glStart,
          ivClose, ivConsult, ivFollow, ivHasFollow, ivRight, ivSetting, ivStoreIcon, layerMention,
          rvCard, sBottom, sCard, sSharePosition, sStoreIconBottom, sdvHeaderFlag, svBg, svBgCover,
          svFullContent, tvCollectNum, tvCommentNum, tvContent, tvContentFull, tvDebug, tvFold,
          tvLikeNum, tvPortfolioTitle, tvPublishTime, tvRelatedLink, tvShare, tvStatus, tvStoreName,
          tvVideoMentioned, vBottomLine, vMiddleBg, vRoot, videoView);
    }
    // getResourceName gives the package:type/entry form, so a missing cl_bottom is reported with a
    // name ending in id/cl_bottom. This local String may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, to signal that the
    // layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
