/*
 * Binds the mall_activity_navigation layout, rooted in a LinearLayout, to its single required
 * ImageView, throwing with the id's name when that view is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

/**
 * The root and the one child are final references set once by bind.
 */
public final class MallActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocate;

  private MallActivityNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocate) {
    this.rootView = rootView;
    this.ivLocate = ivLocate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without being attached; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.mall_activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityNavigationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error message then names.
    int id;
    missingId: {
      // A single lookup, so the only possible failure is iv_locate.
      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MallActivityNavigationBinding((LinearLayout) rootView, ivLocate);
    }
    // Reached only when iv_locate is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
