/*
 * Binds a layout whose root is a single TextView, exposed both as the root and as itemFlowTag.
 * bind does no id lookups, so it fails only on a null root or a root that is not a TextView.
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

public final class MallAdapterCommentFiltrateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemFlowTag;

  private MallAdapterCommentFiltrateItemBinding(@NonNull TextView rootView,
      @NonNull TextView itemFlowTag) {
    this.rootView = rootView;
    this.itemFlowTag = itemFlowTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterCommentFiltrateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterCommentFiltrateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_adapter_comment_filtrate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterCommentFiltrateItemBinding bind(@NonNull View rootView) {
    // A null root raises NullPointerException with the message "rootView" before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView, since no id is checked.
    TextView itemFlowTag = (TextView) rootView;

    return new MallAdapterCommentFiltrateItemBinding((TextView) rootView, itemFlowTag);
  }
}
