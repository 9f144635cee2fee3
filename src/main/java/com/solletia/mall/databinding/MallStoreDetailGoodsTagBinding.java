/*
 * Wraps the mall_store_detail_goods_tag layout, whose root is itself a TextView, so the binding
 * makes no child lookups and tvTag and the root are the same view.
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

public final class MallStoreDetailGoodsTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private MallStoreDetailGoodsTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreDetailGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreDetailGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, so the returned
    // binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.mall_store_detail_goods_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreDetailGoodsTagBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named "rootView" instead of a failure in the
    // casts below. A root that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTag = (TextView) rootView;

    return new MallStoreDetailGoodsTagBinding((TextView) rootView, tvTag);
  }
}
