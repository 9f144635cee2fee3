/*
 * Binds the store-hall filter tag item layout to typed fields: a LinearLayout root with one
 * TextView child under id cb_tag. Both inflate overloads pass the root to bind. bind looks up that
 * single child and throws a NullPointerException naming cb_tag if it is absent, so an instance
 * always has it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterStoreHallFilterTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView; any TextView subclass under id cb_tag satisfies the lookup, while other types
   * throw ClassCastException in bind.
   */
  @NonNull
  public final TextView cbTag;

  private MallAdapterStoreHallFilterTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbTag) {
    this.rootView = rootView;
    this.cbTag = cbTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreHallFilterTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreHallFilterTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.mall_adapter_store_hall_filter_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreHallFilterTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is one lookup, so a break always leaves id at R.id.cb_tag.
    missingId: {
      id = R.id.cb_tag;
      TextView cbTag = rootView.findViewById(id);
      if (cbTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MallAdapterStoreHallFilterTagItemBinding((LinearLayout) rootView, cbTag);
    }
    // getResourceName gives the readable id for the message, or throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
