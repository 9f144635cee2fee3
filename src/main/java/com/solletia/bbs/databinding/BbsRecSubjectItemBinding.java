/*
 * Binds the recommended-subject card bbs_rec_subject_item, whose root is an androidx CardView.
 * inflate builds the card and bind finds the photo view and the description text, returning them
 * alongside the card.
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

public final class BbsRecSubjectItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView tvRecDesc;

  private BbsRecSubjectItemBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView ivPhoto,
      @NonNull TextView tvRecDesc) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvRecDesc = tvRecDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsRecSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsRecSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the card itself. The parent, if any, only
    // provides layout params, and a true attachToParent with no parent fails on addView.
    View root = inflater.inflate(R.layout.bbs_rec_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsRecSubjectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // The photo is looked up before the description. The first absent one ends the search and is
    // the one named in the exception.
    missingId: {
      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_rec_desc;
      TextView tvRecDesc = rootView.findViewById(id);
      if (tvRecDesc == null) {
        break missingId;
      }

      // The card root is cast rather than looked up, so a layout whose root is not a CardView
      // throws ClassCastException here, after both children were found.
      return new BbsRecSubjectItemBinding((CardView) rootView, ivPhoto, tvRecDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
