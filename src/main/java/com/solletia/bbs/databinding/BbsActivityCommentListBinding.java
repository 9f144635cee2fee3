/*
 * Holds typed references to the views of the bbs_activity_comment_list layout: a LinearLayout, a
 * RecyclerView and a JHPullLayout. bind checks three IDs in order and throws a
 * NullPointerException naming the first absent one. The RelativeLayout root fills both the private
 * root behind getRoot and the public rootView field.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout commentBtn;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final JHPullLayout rfLayout;

  /**
   * Same object as rootView_; both come from casting the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  private BbsActivityCommentListBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout commentBtn, @NonNull RecyclerView commentList,
      @NonNull JHPullLayout rfLayout, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.commentBtn = commentBtn;
    this.commentList = commentList;
    this.rfLayout = rfLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.bbs_activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityCommentListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the missing ID out of the block.
    missingId: {
      id = R.id.comment_btn;
      LinearLayout commentBtn = rootView.findViewById(id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // No lookup is made for the root: a root that is not a RelativeLayout fails here with
      // ClassCastException, after the three child checks pass.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new BbsActivityCommentListBinding((RelativeLayout) rootView, commentBtn, commentList,
          rfLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
