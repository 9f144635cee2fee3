/*
 * Binds the mall_adapter_video_tag_item layout, whose root is the single TextView itself. bind
 * therefore does no lookups and only casts the root.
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

public final class MallAdapterVideoTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so getRoot() and tvTag can be used interchangeably.
   */
  @NonNull
  public final TextView tvTag;

  private MallAdapterVideoTagItemBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterVideoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterVideoTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately so that the
    // TextView root is what bind receives.
    View root = inflater.inflate(R.layout.mall_adapter_video_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterVideoTagItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because casting null succeeds in Java and no lookup would fail
    // first. Without it, the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than TextView.
    TextView tvTag = (TextView) rootView;

    return new MallAdapterVideoTagItemBinding((TextView) rootView, tvTag);
  }
}
