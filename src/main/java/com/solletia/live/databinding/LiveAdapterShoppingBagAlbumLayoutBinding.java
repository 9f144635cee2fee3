/*
 * Binds the five children of the layout live_adapter_shopping_bag_album_layout to typed fields.
 * The inflate methods create the view tree and pass its root to bind. bind checks each child by ID
 * in a fixed order and constructs the binding only after all five are found. The first missing
 * child stops binding with a NullPointerException naming that resource entry, and the root must be
 * a ConstraintLayout for the final cast to succeed.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveAdapterShoppingBagAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAlbum;

  @NonNull
  public final TextView tvBtn;

  /**
   * A ConstraintLayout, not a TextView. It is found by the ID tv_btn_layout separately from the
   * tvBtn TextView.
   */
  @NonNull
  public final ConstraintLayout tvBtnLayout;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all five lookups succeed, so every field is non-null.
   */
  private LiveAdapterShoppingBagAlbumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvAlbum, @NonNull TextView tvBtn,
      @NonNull ConstraintLayout tvBtnLayout, @NonNull TextView tvStoreName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvAlbum = sdvAlbum;
    this.tvBtn = tvBtn;
    this.tvBtnLayout = tvBtnLayout;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdapterShoppingBagAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdapterShoppingBagAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by hand afterwards so bind
    // gets the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_adapter_shopping_bag_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdapterShoppingBagAlbumLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order sdv_album, tv_btn, tv_btn_layout, tv_store_name, tv_title. The
    // first null breaks out with id still set to that ID, so only one missing view is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.sdv_album;
      SimpleDraweeView sdvAlbum = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_layout;
      ConstraintLayout tvBtnLayout = (ConstraintLayout) rootView.findViewById(id);
      if (tvBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      return new LiveAdapterShoppingBagAlbumLayoutBinding((ConstraintLayout) rootView, sdvAlbum,
          tvBtn, tvBtnLayout, tvStoreName, tvTitle);
    }
    // For example, if only tv_title is missing, id is R.id.tv_title. getResourceName renders it as
    // a package:id/tv_title style name, and throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
