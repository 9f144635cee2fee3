/*
 * Binds the secondary tag item layout, two text views and one SimpleDraweeView, to final fields.
 * inflate creates the layout and routes its root through bind, which finds each child by ID and
 * only then builds the binding; a missing child ends in an exception naming its ID.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;

public final class AdapterSecondaryTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jing;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvTagName;

  private AdapterSecondaryTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jing, @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.jing = jing;
    this.sdvImage = sdvImage;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item root, which bind needs to cast
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_secondary_tag_item, parent, false);
    // A null parent with this set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSecondaryTagItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked in the order jing, sdv_image, tv_tag_name; the id of whichever check fails first
      // is kept for the error.
      id = R.id.jing;
      TextView jing = rootView.findViewById(id);
      if (jing == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AdapterSecondaryTagItemBinding((ConstraintLayout) rootView, jing, sdvImage,
          tvTagName);
    }
    // The numeric id is turned back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
