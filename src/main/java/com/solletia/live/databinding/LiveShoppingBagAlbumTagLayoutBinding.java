/*
 * Wraps the live_shopping_bag_album_tag_layout layout, whose root is itself a TextView with no
 * child lookups. inflate creates that view and passes it to bind. bind rejects a null root and
 * casts it, so getRoot returns the TextView directly.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveShoppingBagAlbumTagLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LiveShoppingBagAlbumTagLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShoppingBagAlbumTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShoppingBagAlbumTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_shopping_bag_album_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShoppingBagAlbumTagLayoutBinding bind(@NonNull View rootView) {
    // Casting null to TextView succeeds in Java, and no lookup runs here, so without this check a
    // null root would produce a binding that wraps null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new LiveShoppingBagAlbumTagLayoutBinding((TextView) rootView);
  }
}
