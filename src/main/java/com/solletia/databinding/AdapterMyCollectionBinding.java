/*
 * Binds the adapter_my_collection layout to nine required child views plus its LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind finds each child by ID in a fixed
 * order and hands all of them to the private constructor. Callers use the public final fields
 * directly. A missing child or a root of another type makes bind throw instead of returning a
 * partial binding.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class AdapterMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SimpleDraweeView, the Fresco image view, so the view with ID img must be of that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Container views are bound as well as text, so the view with ID llPrice must be a LinearLayout
   * and rlImage a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private AdapterMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView img, @NonNull ImageView ivPlay, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.img = img;
    this.ivPlay = ivPlay;
    this.llPrice = llPrice;
    this.rlImage = rlImage;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes from the layout file are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the first missing view.
    // If img and iv_play exist but llPrice does not, the message names llPrice and the last six
    // views are never searched.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The IDs mix camelCase and snake_case, so each R.id name must match the layout file exactly
      // for the lookup to compile and succeed.
      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterMyCollectionBinding((LinearLayout) rootView, img, ivPlay, llPrice, rlImage,
          tvPrice, tvStatus, tvStoreName, tvTitle, tvType);
    }
    // Resolves the numeric ID left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
