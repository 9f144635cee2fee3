/*
 * Binds a tag layout whose root is a single TextView and exposes no child fields, so callers reach
 * the view only through getRoot. The inflate overloads load the layout and pass the root to bind,
 * which checks for null and casts.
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

public final class MallItemGoodsEnsureTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds only the root, because this layout has no separately referenced children.
   */
  private MallItemGoodsEnsureTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsEnsureTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsEnsureTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The TextView itself is returned and
    // attached below.
    View root = inflater.inflate(R.layout.mall_item_goods_ensure_tag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsEnsureTagBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast below would accept null and yield a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new MallItemGoodsEnsureTagBinding((TextView) rootView);
  }
}
