/*
 * Binds the bbs_new_fragment_listitem_layout tree, whose root is a CardView, to three image views
 * and three text views. bind takes the root itself as the card view. It then looks up the six
 * children in a fixed order and throws with the name of the first one not found. The inflate
 * overloads create the tree and defer to bind.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsNewFragmentListitemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView ivMugshot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvView;

  private BbsNewFragmentListitemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cvCardView, @NonNull SimpleDraweeView ivIcon,
      @NonNull SimpleDraweeView ivImage, @NonNull SimpleDraweeView ivMugshot,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivMugshot = ivMugshot;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsNewFragmentListitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsNewFragmentListitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows layout params from parent without attaching the view. The explicit addView
    // below attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_new_fragment_listitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsNewFragmentListitemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id naming that view. If iv_image and tv_view
    // are both missing, the message names iv_image because it is checked earlier.
    missingId: {
      // The card view is taken from the root by cast, not by id, so no lookup can fail for it and
      // id stays unset until the first real lookup. A root that is not a CardView throws
      // ClassCastException here.
      CardView cvCardView = (CardView) rootView;

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mugshot;
      SimpleDraweeView ivMugshot = rootView.findViewById(id);
      if (ivMugshot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      return new BbsNewFragmentListitemLayoutBinding((CardView) rootView, cvCardView, ivIcon,
          ivImage, ivMugshot, tvTitle, tvUsername, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
