/*
 * Wraps a layout whose root is itself a TextView. The tvVideoTag field and getRoot return the same
 * object, so callers may use either. The inflate overloads inflate the layout and hand the root to
 * bind, which casts it.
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

public final class MallItemTagDressVideoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvVideoTag;

  private MallItemTagDressVideoBinding(@NonNull TextView rootView, @NonNull TextView tvVideoTag) {
    this.rootView = rootView;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemTagDressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemTagDressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it. Otherwise
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.mall_item_tag_dress_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemTagDressVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the tag view is the root itself. A root of another type throws
    // ClassCastException here.
    TextView tvVideoTag = (TextView) rootView;

    return new MallItemTagDressVideoBinding((TextView) rootView, tvVideoTag);
  }
}
