/*
 * Binds the views of a card layout whose root is a CardView to typed fields. It covers an inner
 * ConstraintLayout, two guidelines, three drawee images, a flag image, three text views and a
 * video view. inflate builds the tree and calls bind. bind looks up each child by id in
 * alphabetical order of id name and passes them with the root to the private constructor. rootView
 * and cvCardView refer to the same root object, so styling applied through either affects the
 * whole card.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

public final class MarryItemRaiderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in cvCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  /**
   * bind does not look this up by id; it is the root itself cast to CardView.
   */
  @NonNull
  public final CardView cvCardView;

  /**
   * Guidelines are required like every other child, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView ivMugshot;

  @NonNull
  public final ImageView ivOfficialFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final ScalableVideoView videoView;

  /**
   * The root arrives twice, as rootView and as cvCardView.
   */
  private MarryItemRaiderBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clWrap,
      @NonNull CardView cvCardView, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull SimpleDraweeView ivIcon, @NonNull SimpleDraweeView ivImage,
      @NonNull SimpleDraweeView ivMugshot, @NonNull ImageView ivOfficialFlag,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername, @NonNull TextView tvViewNum,
      @NonNull ScalableVideoView videoView) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.cvCardView = cvCardView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivMugshot = ivMugshot;
    this.ivOfficialFlag = ivOfficialFlag;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvViewNum = tvViewNum;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent and false mean the returned root is unattached and has no parent-specific layout
   * params.
   */
  @NonNull
  public static MarryItemRaiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemRaiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the optional add happens on the next
    // lines.
    View root = inflater.inflate(R.layout.marry_item_raider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first missing id, or ClassCastException when the root
   * or a found view has the wrong type.
   */
  @NonNull
  public static MarryItemRaiderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves id at the lookup that failed; the code after this block turns it into the
    // exception message.
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      // The cast happens here, before the remaining lookups, so a root that is not a CardView
      // throws ClassCastException at this point. id is not updated because nothing is searched.
      CardView cvCardView = (CardView) rootView;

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

      id = R.id.iv_official_flag;
      ImageView ivOfficialFlag = rootView.findViewById(id);
      if (ivOfficialFlag == null) {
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

      id = R.id.video_view;
      // The cast to ScalableVideoView is applied at this assignment, so a plain video view under
      // video_view fails here with ClassCastException.
      ScalableVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it cannot fail because the same cast
      // already succeeded above.
      return new MarryItemRaiderBinding((CardView) rootView, clWrap, cvCardView, glEnd, glStart,
          ivIcon, ivImage, ivMugshot, ivOfficialFlag, tvTitle, tvUsername, tvViewNum, videoView);
    }
    // With both iv_icon and tv_title missing, the message names iv_icon, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
