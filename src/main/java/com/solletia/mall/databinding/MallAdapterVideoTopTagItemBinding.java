/*
 * Binds the mall_adapter_video_top_tag_item layout, whose root is the single TextView itself. bind
 * therefore checks the root for null and casts it, with no lookups.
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

public final class MallAdapterVideoTopTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, so changing one changes what getRoot() shows.
   */
  @NonNull
  public final TextView tvTag;

  private MallAdapterVideoTopTagItemBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterVideoTopTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterVideoTopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the TextView root, not the parent, is what the next steps
    // and bind receive.
    View root = inflater.inflate(R.layout.mall_adapter_video_top_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterVideoTopTagItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not a TextView.
    TextView tvTag = (TextView) rootView;

    return new MallAdapterVideoTopTagItemBinding((TextView) rootView, tvTag);
  }
}
