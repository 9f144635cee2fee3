/*
 * Binds a determination-tag layout whose root is a single TextView, so the root and
 * tvDeterminationTag are the same view. The inflate overloads load the layout and pass its root to
 * bind. bind only checks for null and casts, with no id lookups.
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

public final class MallItemGoodsDeterminationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final TextView tvDeterminationTag;

  private MallItemGoodsDeterminationBinding(@NonNull TextView rootView,
      @NonNull TextView tvDeterminationTag) {
    this.rootView = rootView;
    this.tvDeterminationTag = tvDeterminationTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsDeterminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tag detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsDeterminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind sees the TextView, not a parent.
    View root = inflater.inflate(R.layout.mall_item_goods_determination, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsDeterminationBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what makes a null root fail here
    // instead of yielding a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvDeterminationTag = (TextView) rootView;

    // A root that is not a TextView throws ClassCastException at the cast.
    return new MallItemGoodsDeterminationBinding((TextView) rootView, tvDeterminationTag);
  }
}
