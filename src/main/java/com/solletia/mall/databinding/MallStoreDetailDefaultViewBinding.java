/*
 * Binds a fallback page layout inside a LinearLayout root: a back area, a go-home TextView and a
 * View under the id view_status_bar. The root itself fills llDefaultView, so that field and
 * getRoot return the same object. bind checks the three looked-up children in order and throws on
 * the first one missing.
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

public final class MallStoreDetailDefaultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefaultBack;

  @NonNull
  public final LinearLayout llDefaultView;

  @NonNull
  public final TextView tvGoToHome;

  /**
   * A plain View with no widget type; bind only requires that the id exists.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private MallStoreDetailDefaultViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefaultBack, @NonNull LinearLayout llDefaultView,
      @NonNull TextView tvGoToHome, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.llDefaultBack = llDefaultBack;
    this.llDefaultView = llDefaultView;
    this.tvGoToHome = tvGoToHome;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreDetailDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreDetailDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.mall_store_detail_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreDetailDefaultViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_default_back;
      LinearLayout llDefaultBack = rootView.findViewById(id);
      if (llDefaultBack == null) {
        break missingId;
      }

      // No lookup and no change to id: the root view is reused, and the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llDefaultView = (LinearLayout) rootView;

      id = R.id.tv_go_to_home;
      TextView tvGoToHome = rootView.findViewById(id);
      if (tvGoToHome == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // If ll_default_back and tv_go_to_home are found but this id is missing, id is
      // R.id.view_status_bar at the break, and the message names it.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new MallStoreDetailDefaultViewBinding((LinearLayout) rootView, llDefaultBack,
          llDefaultView, tvGoToHome, viewStatusBar);
    }
    // Reached only through a break; getResourceName renders the stored id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
