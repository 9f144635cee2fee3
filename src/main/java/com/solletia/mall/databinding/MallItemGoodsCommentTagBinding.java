/*
 * Binds the comment-tag layout, whose root is a single TextView, so getRoot and tvTag return the
 * same view. The inflate overloads load the layout and pass it to bind. bind does no id lookups;
 * it only rejects null and casts the root.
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

public final class MallItemGoodsCommentTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private MallItemGoodsCommentTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tag view detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the TextView itself, never the parent.
    View root = inflater.inflate(R.layout.mall_item_goods_comment_tag, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsCommentTagBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are all null; the check fails fast with the name rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvTag = (TextView) rootView;

    return new MallItemGoodsCommentTagBinding((TextView) rootView, tvTag);
  }
}
