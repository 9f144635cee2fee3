/*
 * Holds typed references to the views of the marry_activity_topic_list layout. The inflate
 * overloads build the tree and pass the root to bind. bind looks up each child by id and throws on
 * the first one that is absent. The root itself is kept twice, as the private rootView and as the
 * public vRoot field.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

/**
 * Instances come only from bind through the private constructor, so every public field is
 * non-null.
 */
public final class MarryActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPublishBtn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Uses custom widget classes from other modules, so the views at refreshLayout and
   * scrollableLayout must be exactly those classes or subclasses of them.
   */
  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout sStatusBar;

  @NonNull
  public final Space sTitle;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEnd;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View vTitleBg;

  private MarryActivityTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPublishBtn, @NonNull ImageView ivShare,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull FrameLayout sStatusBar, @NonNull Space sTitle,
      @NonNull ScrollableLayout scrollableLayout, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleEnd, @NonNull ConstraintLayout vRoot,
      @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPublishBtn = ivPublishBtn;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sStatusBar = sStatusBar;
    this.sTitle = sTitle;
    this.scrollableLayout = scrollableLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleEnd = tvTitleEnd;
    this.vRoot = vRoot;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root, not the parent, comes back; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.marry_activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityTopicListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // The id holds the last id looked up, so the error message names the first missing view in
    // this order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_publish_btn;
      ImageView ivPublishBtn = rootView.findViewById(id);
      if (ivPublishBtn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup casts to the custom type, so a view of another class throws a
      // ClassCastException rather than counting as missing.
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.s_statusBar;
      FrameLayout sStatusBar = rootView.findViewById(id);
      if (sStatusBar == null) {
        break missingId;
      }

      id = R.id.s_title;
      // Typed as Space, so the view at s_title must be a Space.
      Space sTitle = rootView.findViewById(id);
      if (sTitle == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_end;
      TextView tvTitleEnd = rootView.findViewById(id);
      if (tvTitleEnd == null) {
        break missingId;
      }

      // Takes the root itself with no lookup and no null check, so id is left unchanged. A root
      // that is not a ConstraintLayout throws a ClassCastException here, before v_title_bg is
      // checked.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.v_title_bg;
      View vTitleBg = rootView.findViewById(id);
      if (vTitleBg == null) {
        break missingId;
      }

      return new MarryActivityTopicListBinding((ConstraintLayout) rootView, ivClose, ivPublishBtn,
          ivShare, recyclerView, refreshLayout, sStatusBar, sTitle, scrollableLayout, tvSubTitle,
          tvTitle, tvTitleEnd, vRoot, vTitleBg);
    }
    // Converts the id to its resource name for the message, and throws Resources.NotFoundException
    // if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
