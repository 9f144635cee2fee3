/*
 * Binds the feed card layout: a CardView root containing a ConstraintLayout, two guidelines, three
 * plain ImageViews, three SimpleDraweeViews, a LinearLayout like row and title, user name and view
 * count text views. bind searches thirteen child ids in declaration order and throws naming the
 * first one missing. The card needs no lookup because it is the root. The constructor only stores
 * references, so a holder exists only with every field non-null.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterWeddingFashionFeedBinding implements ViewBinding {
  private final CardView rootView;

  public final ConstraintLayout clWrap;

  /**
   * Always the same object as rootView, so cvCardView and getRoot() are interchangeable.
   */
  public final CardView cvCardView;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final ImageView ivIcon;

  /**
   * Typed as SimpleDraweeView despite its iv prefix, as is ivLogo; ivIcon, ivLike and
   * ivOfficialFlag are plain ImageView.
   */
  public final SimpleDraweeView ivImage;

  public final ImageView ivLike;

  public final SimpleDraweeView ivLogo;

  public final ImageView ivOfficialFlag;

  public final LinearLayout llLike;

  public final SimpleDraweeView sdvIdentityIcon;

  public final TextView tvTitle;

  public final TextView tvUsername;

  public final TextView tvViewNum;

  private MarryAdapterWeddingFashionFeedBinding(CardView rootView, ConstraintLayout clWrap,
      CardView cvCardView, Guideline glEnd, Guideline glStart, ImageView ivIcon,
      SimpleDraweeView ivImage, ImageView ivLike, SimpleDraweeView ivLogo,
      ImageView ivOfficialFlag, LinearLayout llLike, SimpleDraweeView sdvIdentityIcon,
      TextView tvTitle, TextView tvUsername, TextView tvViewNum) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.cvCardView = cvCardView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ivOfficialFlag = ivOfficialFlag;
    this.llLike = llLike;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvViewNum = tvViewNum;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static MarryAdapterWeddingFashionFeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarryAdapterWeddingFashionFeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflation so the CardView root is what comes back and what bind casts.
    View root = inflater.inflate(R.layout.marry_adapter_wedding_fashion_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarryAdapterWeddingFashionFeedBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      // No id lookup: the root is cast to CardView directly, so a layout whose root is another
      // type fails here with ClassCastException, after cl_wrap has already been found.
      CardView cvCardView = (CardView) rootView;

      // Guidelines are views in the hierarchy too, so an absent guideline fails bind like any
      // other required child.
      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_official_flag;
      ImageView ivOfficialFlag = rootView.findViewById(id);
      if (ivOfficialFlag == null) {
        break missingId;
      }

      id = R.id.ll_like;
      // ll_like is fetched as a LinearLayout; ivLike is found separately by its own id rather than
      // taken from inside llLike.
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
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

      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The root is cast a second time; it already passed the same cast above, so this one cannot
      // fail.
      return new MarryAdapterWeddingFashionFeedBinding((CardView) rootView, clWrap, cvCardView,
          glEnd, glStart, ivIcon, ivImage, ivLike, ivLogo, ivOfficialFlag, llLike, sdvIdentityIcon,
          tvTitle, tvUsername, tvViewNum);
    }
    // For example, if only tv_view_num is absent, all twelve earlier lookups pass and the message
    // ends with id/tv_view_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
