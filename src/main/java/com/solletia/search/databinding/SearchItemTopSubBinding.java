/*
 * Inflates the search_item_top_sub layout, whose root is a LinearLayout, and holds its three
 * children as final fields. inflate passes the root to bind, which looks up each child in order
 * and calls the private constructor only when none is missing; otherwise it throws naming the
 * first absent id.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.search.R;

public final class SearchItemTopSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvIconUrl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTopName;

  private SearchItemTopSubBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvIconUrl, @NonNull TextView tvNum, @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.sdvIconUrl = sdvIconUrl;
    this.tvNum = tvNum;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemTopSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemTopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned; attaching to parent, which must then
    // be non-null, happens only through addView.
    View root = inflater.inflate(R.layout.search_item_top_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemTopSubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sdv_icon_url;
      SimpleDraweeView sdvIconUrl = rootView.findViewById(id);
      if (sdvIconUrl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new SearchItemTopSubBinding((LinearLayout) rootView, sdvIconUrl, tvNum, tvTopName);
    }
    // If sdv_icon_url is found but tv_num is not, id is R.id.tv_num and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
