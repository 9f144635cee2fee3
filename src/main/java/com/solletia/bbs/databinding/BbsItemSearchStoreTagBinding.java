/*
 * Binds the bbs_item_search_store_tag layout, whose root is its only view, a single TextView. bind
 * does no id lookup, so the root and tvHotTag are the same object.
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

public final class BbsItemSearchStoreTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHotTag;

  private BbsItemSearchStoreTagBinding(@NonNull TextView rootView, @NonNull TextView tvHotTag) {
    this.rootView = rootView;
    this.tvHotTag = tvHotTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemSearchStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemSearchStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated TextView and not the parent.
    View root = inflater.inflate(R.layout.bbs_item_search_store_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemSearchStoreTagBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View that is not a TextView makes this cast throw ClassCastException.
    TextView tvHotTag = (TextView) rootView;

    return new BbsItemSearchStoreTagBinding((TextView) rootView, tvHotTag);
  }
}
