/*
 * Binds the related-note card layout, whose root is a CardView, to typed fields for its child
 * views and two guidelines. inflate creates the tree and passes its root to bind. bind looks up
 * twelve children by id in a fixed order, reuses the root itself as cvCardView, and constructs the
 * binding only when every lookup succeeds. A missing child makes bind throw with that child's
 * resource name, so a binding never holds a null view.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterRelateNoteBinding implements ViewBinding {
  /**
   * This is the same object as cvCardView; both are set from the root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  /**
   * This is not a child view but the root CardView itself, so changes made through it affect the
   * whole card.
   */
  @NonNull
  public final CardView cvCardView;

  /**
   * Guidelines are looked up like any other view. Removing either one from the layout makes bind
   * throw, even if nothing else uses it.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final ImageView ivOfficialFlag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewNum;

  private MarryAdapterRelateNoteBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clWrap, @NonNull CardView cvCardView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull SimpleDraweeView ivImage, @NonNull ImageView ivLike,
      @NonNull SimpleDraweeView ivLogo, @NonNull ImageView ivOfficialFlag,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llLike, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.cvCardView = cvCardView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ivOfficialFlag = ivOfficialFlag;
    this.ivSelect = ivSelect;
    this.llLike = llLike;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterRelateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterRelateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the CardView root, and a parent only provides
    // layout params. Attaching happens afterwards through addView, which needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.marry_adapter_relate_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterRelateNoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports the last looked-up id.
    int id;
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      // The card needs no lookup because the root itself is taken as cvCardView. id is not updated
      // here, so a failed cast throws ClassCastException rather than the missing-view error.
      CardView cvCardView = (CardView) rootView;

      // From here on, the order decides which id is reported. For example, with iv_logo and
      // tv_username both absent, bind breaks at iv_logo.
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

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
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

      // The root is cast again for the rootView field. Both casts succeed only when the layout's
      // top element is a CardView.
      return new MarryAdapterRelateNoteBinding((CardView) rootView, clWrap, cvCardView, glEnd,
          glStart, ivImage, ivLike, ivLogo, ivOfficialFlag, ivSelect, llLike, tvTitle, tvUsername,
          tvViewNum);
    }
    // This is reached only by a break, so id is one of the twelve looked-up ids and never the card
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
