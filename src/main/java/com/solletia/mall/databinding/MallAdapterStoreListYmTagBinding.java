/*
 * Holds the root row and title text of the mall_adapter_store_list_ym_tag layout. bind takes a
 * view created by either inflate overload or supplied by the caller, checks for the single
 * required title child and builds the holder; the root is reused as llContainer rather than looked
 * up.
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

public final class MallAdapterStoreListYmTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvActivityTitle;

  private MallAdapterStoreListYmTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreListYmTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreListYmTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mall_adapter_store_list_ym_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreListYmTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is named in the exception.
    int id;
    missingId: {
      // No id is recorded for this cast since it cannot miss; a non-LinearLayout root throws
      // ClassCastException, not the labeled NullPointerException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      // The root and llContainer arguments are the same object.
      return new MallAdapterStoreListYmTagBinding((LinearLayout) rootView, llContainer,
          tvActivityTitle);
    }
    // With only one lookup, any exception here names tv_activity_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
