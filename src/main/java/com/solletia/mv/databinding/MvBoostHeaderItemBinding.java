/*
 * Binds the single image view of the mv_boost_header_item layout, whose root must be a
 * FrameLayout. Both inflate overloads build the layout and pass its root to bind, which looks up
 * sdv_image and either returns a binding holding it or throws a NullPointerException naming the
 * missing id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvBoostHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  private MvBoostHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdvImage) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvBoostHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvBoostHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, so the returned root is
    // the item view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_boost_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvBoostHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new MvBoostHeaderItemBinding((FrameLayout) rootView, sdvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
