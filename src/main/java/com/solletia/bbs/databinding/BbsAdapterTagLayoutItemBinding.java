/*
 * Binds the bbs_adapter_tag_layout_item layout, whose whole content is a single TextView root, so
 * no child lookups are needed and bind cannot fail on a missing id.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsAdapterTagLayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemFlowTag;

  private BbsAdapterTagLayoutItemBinding(@NonNull TextView rootView, @NonNull TextView itemFlowTag) {
    this.rootView = rootView;
    this.itemFlowTag = itemFlowTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsAdapterTagLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAdapterTagLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-add order as the other bindings; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bbs_adapter_tag_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAdapterTagLayoutItemBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and be stored, since casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // The same TextView fills both fields, so itemFlowTag and getRoot return one object.
    return new BbsAdapterTagLayoutItemBinding(textView, textView);
  }
}
