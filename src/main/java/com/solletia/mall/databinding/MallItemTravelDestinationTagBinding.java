/*
 * Wraps a destination tag item whose root is itself a TextView. The tvTag field and getRoot return
 * the same object. The inflate overloads inflate the layout and delegate to bind, which only
 * checks and casts the root.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallItemTravelDestinationTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private MallItemTravelDestinationTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemTravelDestinationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemTravelDestinationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.mall_item_travel_destination_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemTravelDestinationTagBinding bind(@NonNull View rootView) {
    // Gives a message naming the parameter for a null argument, despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the tag view is the root. A root of another type throws
    // ClassCastException at this cast.
    TextView tvTag = (TextView) rootView;

    return new MallItemTravelDestinationTagBinding((TextView) rootView, tvTag);
  }
}
