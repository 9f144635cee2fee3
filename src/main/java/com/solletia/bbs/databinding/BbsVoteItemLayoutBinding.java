/*
 * Binds the views of bbs_vote_item_layout, a LinearLayout root holding a state ImageView and a
 * title TextView. Both inflate methods lead into bind, which looks the two views up by id and
 * throws at the first missing one. Otherwise bind builds the instance from the root and both
 * views.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsVoteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoteState;

  @NonNull
  public final TextView tvVoteTitle;

  private BbsVoteItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoteState,
      @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.ivVoteState = ivVoteState;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsVoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsVoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, the root is added by
    // hand on the next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bbs_vote_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsVoteItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, iv_vote_state then tv_vote_title. If both are absent, id still holds
    // iv_vote_state when the block exits, so only that name is reported.
    missingId: {
      id = R.id.iv_vote_state;
      ImageView ivVoteState = rootView.findViewById(id);
      if (ivVoteState == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException instead
      // of the missing-view error.
      return new BbsVoteItemLayoutBinding((LinearLayout) rootView, ivVoteState, tvVoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
