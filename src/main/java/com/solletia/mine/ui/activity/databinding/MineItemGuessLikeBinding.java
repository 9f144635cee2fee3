/*
 * Gives typed access to the mine_item_guess_like layout, whose root is itself a CardView. Both
 * inflate overloads feed the root into bind, which exposes that root as cvCardView and finds the
 * other five views by ID in order. Any missing view ends bind with a NullPointerException naming
 * its ID.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mine.ui.activity.R;

public final class MineItemGuessLikeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  private MineItemGuessLikeBinding(@NonNull CardView rootView, @NonNull CardView cvCardView,
      @NonNull SimpleDraweeView ivImage, @NonNull LinearLayout llIndustry,
      @NonNull TextView tvIndustry, @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.ivImage = ivImage;
    this.llIndustry = llIndustry;
    this.tvIndustry = tvIndustry;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // This keeps the card detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the card root because false is passed; attaching, if wanted, is
    // done by hand afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.mine_item_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGuessLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This casts the root itself rather than looking it up by ID. Because it runs before any
      // lookup, a root that is not a CardView throws ClassCastException before any ID is checked.
      CardView cvCardView = (CardView) rootView;

      // id is updated before each of the five lookups; if iv_image and ll_industry resolve but
      // tv_industry does not, the exception names tv_industry and the last two lookups are
      // skipped.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = rootView.findViewById(id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as cvCardView, so both fields hold the
      // same view.
      return new MineItemGuessLikeBinding((CardView) rootView, cvCardView, ivImage, llIndustry,
          tvIndustry, tvStoreName, tvTitle);
    }
    // Reached only through a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
