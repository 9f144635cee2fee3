/*
 * Holds typed references to the dress naming layout: its LinearLayout root, which is also exposed
 * as llNaming, and the tvNaming text view. Inflation goes through bind like the other bindings,
 * but only one child lookup can fail.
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

public final class MallDressNamingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNaming;

  @NonNull
  public final TextView tvNaming;

  private MallDressNamingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNaming, @NonNull TextView tvNaming) {
    this.rootView = rootView;
    this.llNaming = llNaming;
    this.tvNaming = tvNaming;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDressNamingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDressNamingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout root; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_dress_naming_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDressNamingViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // llNaming is the root itself rather than a lookup, so it cannot be missing. getRoot and
      // llNaming return the same object, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llNaming = (LinearLayout) rootView;

      // The only lookup that can fail; if it does, the error names tv_naming.
      id = R.id.tv_naming;
      TextView tvNaming = rootView.findViewById(id);
      if (tvNaming == null) {
        break missingId;
      }

      return new MallDressNamingViewBinding((LinearLayout) rootView, llNaming, tvNaming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
