/*
 * Wraps an inflated card-style list item whose root is a CardView, and exposes its child views as
 * final fields so callers can reach them without repeated lookups. Both inflate methods load the
 * layout and pass its root to bind. bind finds the ten id-based children in a fixed order and
 * builds an instance only when every one is present; otherwise it throws, naming the first id that
 * was missing. An instance holds only these view references, and nothing is cached between bind
 * calls.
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

public final class MarryItemContentListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and the private
   * root refer to the same CardView object.
   */
  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final ImageView ivOfficialFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * required view has been found.
   */
  private MarryItemContentListBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clWrap,
      @NonNull CardView cvCardView, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull SimpleDraweeView ivIcon, @NonNull SimpleDraweeView ivImage,
      @NonNull SimpleDraweeView ivLogo, @NonNull ImageView ivOfficialFlag, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.cvCardView = cvCardView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivOfficialFlag = ivOfficialFlag;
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
  public static MarryItemContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root; a non-null
    // parent only supplies layout params. Attaching is done separately below, so bind still
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.marry_item_content_list, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemContentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and falls through to the throw below, so the return is
    // reached only when all lookups succeed.
    missingId: {
      id = R.id.cl_wrap;
      // The generic findViewById infers the type from this variable, so a view of another class
      // under this id fails with ClassCastException here rather than reaching the null check.
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a CardView fails with
      // ClassCastException even if a later child is missing.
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

      return new MarryItemContentListBinding((CardView) rootView, clWrap, cvCardView, glEnd,
          glStart, ivIcon, ivImage, ivLogo, ivOfficialFlag, tvTitle, tvUsername, tvViewNum);
    }
    // Reached only through a break, and id still holds the failing lookup. For example, if cl_wrap
    // is found but gl_end is not, the message names gl_end in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
