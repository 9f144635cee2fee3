/*
 * Binds the bbs_gonglue_list_item layout, whose ConstraintLayout root is itself exposed as
 * clGonglueRoot, alongside a SimpleDraweeView and two TextViews. The inflate overloads inflate the
 * layout and pass the root to bind. bind casts the root, looks up the three children, and throws
 * if any of them is missing.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsGonglueListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView. bind does not look it up by ID, so it can never be the
   * missing view named in the exception.
   */
  @NonNull
  public final ConstraintLayout clGonglueRoot;

  @NonNull
  public final SimpleDraweeView sdvGonglueImg;

  @NonNull
  public final TextView tvGonglueDesc;

  @NonNull
  public final TextView tvGonglueTitle;

  private BbsGonglueListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGonglueRoot, @NonNull SimpleDraweeView sdvGonglueImg,
      @NonNull TextView tvGonglueDesc, @NonNull TextView tvGonglueTitle) {
    this.rootView = rootView;
    this.clGonglueRoot = clGonglueRoot;
    this.sdvGonglueImg = sdvGonglueImg;
    this.tvGonglueDesc = tvGonglueDesc;
    this.tvGonglueTitle = tvGonglueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsGonglueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsGonglueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_gonglue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsGonglueListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than through findViewById, so no null check is needed.
      // If the root is not a ConstraintLayout, ClassCastException is thrown here, before any child
      // is checked.
      ConstraintLayout clGonglueRoot = (ConstraintLayout) rootView;

      id = R.id.sdv_gonglue_img;
      // SimpleDraweeView comes from the Fresco library. The cast fails if the layout declares a
      // different view type under this ID.
      SimpleDraweeView sdvGonglueImg = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvGonglueImg == null) {
        break missingId;
      }

      id = R.id.tv_gonglue_desc;
      TextView tvGonglueDesc = (TextView) rootView.findViewById(id);
      if (tvGonglueDesc == null) {
        break missingId;
      }

      id = R.id.tv_gonglue_title;
      TextView tvGonglueTitle = (TextView) rootView.findViewById(id);
      if (tvGonglueTitle == null) {
        break missingId;
      }

      return new BbsGonglueListItemBinding((ConstraintLayout) rootView, clGonglueRoot, sdvGonglueImg,
          tvGonglueDesc, tvGonglueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
