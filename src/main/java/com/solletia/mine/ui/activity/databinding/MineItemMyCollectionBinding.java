/*
 * Holds typed references to the mine_item_my_collection layout, a LinearLayout root with a
 * Barrier, a SimpleDraweeView and five TextViews. Each inflate overload passes the inflated root
 * to bind. bind finds the seven children in declaration order, returns a holder only if all are
 * present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mine.ui.activity.R;

public final class MineItemMyCollectionBinding implements ViewBinding {
  /**
   * Unlike the other item holders in this package, the root here is a LinearLayout; bind and
   * getRoot both rely on that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Barrier is found with findViewById like any other child, so a missing barrier ID fails
   * bind even though it shows no content itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private MineItemMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.sdvImage = sdvImage;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LinearLayout root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root, which bind requires; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.mine_item_my_collection, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in order and stop at the first null. For example, if barrier,
    // sdv_image and tv_desc resolve but tv_price does not, id holds R.id.tv_price, tv_status,
    // tv_title and tv_type are never searched, and the message names tv_price.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MineItemMyCollectionBinding((LinearLayout) rootView, barrier, sdvImage, tvDesc,
          tvPrice, tvStatus, tvTitle, tvType);
    }
    // This is reached only through a break; the failing ID is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
