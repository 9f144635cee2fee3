/*
 * Binds an empty-state layout: a LinearLayout root with one image and one text view. Both inflate
 * overloads pass the new root to bind, which requires both children. It builds the binding only
 * when each is found and otherwise throws a NullPointerException with the resource name.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAlbumNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bbsImageview;

  @NonNull
  public final TextView bbsTextview;

  private MallAlbumNoDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bbsImageview, @NonNull TextView bbsTextview) {
    this.rootView = rootView;
    this.bbsImageview = bbsImageview;
    this.bbsTextview = bbsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAlbumNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAlbumNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true attaches through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_album_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAlbumNoDataLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bbs_imageview;
      ImageView bbsImageview = (ImageView) rootView.findViewById(id);
      if (bbsImageview == null) {
        break missingId;
      }

      id = R.id.bbs_textview;
      TextView bbsTextview = (TextView) rootView.findViewById(id);
      if (bbsTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new MallAlbumNoDataLayoutBinding((LinearLayout) rootView, bbsImageview, bbsTextview);
    }
    // id holds the child not found: a missing bbs_textview gives a message with its name after
    // bbs_imageview was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
