/*
 * Gives typed access to the live_layout_advance_notice_view layout, a ConstraintLayout tree. It
 * holds nested containers, a Group, two RecyclerViews, two Space views, two ImageViews, a
 * SimpleDraweeView and two text views. bind looks up thirteen children in a fixed order and stops
 * at the first that is absent, throwing a NullPointerException with its resource name. When all
 * are found it builds the binding, passing the root twice so it serves as both rootView and
 * clRoot. The inflate overloads only create the tree, optionally attach it and hand the root to
 * bind.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

/**
 * 预告提醒view
 */
public final class LiveLayoutAdvanceNoticeViewBinding implements ViewBinding {
  /**
   * Same object as clRoot; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentClip;

  /**
   * Not looked up: bind fills it with the root view itself, so changes made through clRoot act on
   * the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupTopHide;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivRetractBtn;

  /**
   * bind sets no adapter on this list or on rvImageList, so neither shows items until one is
   * assigned.
   */
  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final Space sDownArrowSpace;

  @NonNull
  public final SimpleDraweeView sdvLivingIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLivingText;

  @NonNull
  public final TextView tvTitle;

  private LiveLayoutAdvanceNoticeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentClip,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTop,
      @NonNull Group groupTopHide, @NonNull ImageView ivDownArrow, @NonNull ImageView ivRetractBtn,
      @NonNull RecyclerView rvContentList, @NonNull RecyclerView rvImageList,
      @NonNull Space sDownArrowSpace, @NonNull SimpleDraweeView sdvLivingIcon,
      @NonNull Space space, @NonNull TextView tvLivingText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContentClip = clContentClip;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.groupTopHide = groupTopHide;
    this.ivDownArrow = ivDownArrow;
    this.ivRetractBtn = ivRetractBtn;
    this.rvContentList = rvContentList;
    this.rvImageList = rvImageList;
    this.sDownArrowSpace = sDownArrowSpace;
    this.sdvLivingIcon = sdvLivingIcon;
    this.space = space;
    this.tvLivingText = tvLivingText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutAdvanceNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutAdvanceNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, which lets the parent supply
    // LayoutParams; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.live_layout_advance_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutAdvanceNoticeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns the first match, so if two
      // views share one of these IDs only one is bound.
      id = R.id.cl_content;
      // The result is cast to the variable's type; a view declared with another type in the XML
      // throws ClassCastException rather than taking the break.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_content_clip;
      ConstraintLayout clContentClip = rootView.findViewById(id);
      if (clContentClip == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.group_top_hide;
      Group groupTopHide = rootView.findViewById(id);
      if (groupTopHide == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_retract_btn;
      ImageView ivRetractBtn = rootView.findViewById(id);
      if (ivRetractBtn == null) {
        break missingId;
      }

      id = R.id.rv_content_list;
      RecyclerView rvContentList = rootView.findViewById(id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.s_down_arrow_space;
      Space sDownArrowSpace = rootView.findViewById(id);
      if (sDownArrowSpace == null) {
        break missingId;
      }

      id = R.id.sdv_living_icon;
      SimpleDraweeView sdvLivingIcon = rootView.findViewById(id);
      if (sdvLivingIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_living_text;
      TextView tvLivingText = rootView.findViewById(id);
      if (tvLivingText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root fills both the rootView and clRoot slots; both casts fail with ClassCastException
      // if the root is not a ConstraintLayout.
      return new LiveLayoutAdvanceNoticeViewBinding((ConstraintLayout) rootView, clContent,
          clContentClip, (ConstraintLayout) rootView, clTop, groupTopHide, ivDownArrow, ivRetractBtn,
          rvContentList, rvImageList, sDownArrowSpace, sdvLivingIcon, space, tvLivingText, tvTitle);
    }
    // Reached only by break; id then holds the first missing ID, and getResourceName turns it into
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
