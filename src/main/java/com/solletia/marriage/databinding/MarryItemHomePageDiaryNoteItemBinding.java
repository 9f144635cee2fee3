/*
 * Binds a diary-note item layout with a ConstraintLayout root, a delete ImageView, a
 * SimpleDraweeView and two TextViews. Both inflate overloads return whatever bind builds from the
 * inflated root. bind resolves the four children in order and calls the private constructor only
 * when all are non-null. The first missing ID is turned into a NullPointerException that names its
 * resource.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemHomePageDiaryNoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private MarryItemHomePageDiaryNoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.sdvImage = sdvImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHomePageDiaryNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHomePageDiaryNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params only; whether the root is added to
    // it depends on attachToParent below.
    View root = inflater.inflate(R.layout.marry_item_home_page_diary_note_item, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHomePageDiaryNoteItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      // The generic findViewById result is cast to SimpleDraweeView here. A plain ImageView
      // carrying this ID would throw ClassCastException rather than being reported as missing.
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast also requires the layout root to be
      // a ConstraintLayout.
      return new MarryItemHomePageDiaryNoteItemBinding((ConstraintLayout) rootView, ivDelete,
          sdvImage, tvDate, tvTitle);
    }
    // Since id was last set just before the failing lookup, the reported name always matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
