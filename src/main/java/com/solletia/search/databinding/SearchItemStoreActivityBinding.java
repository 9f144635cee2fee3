/*
 * Binds the store-activity item layout, a LinearLayout root with a logo SimpleDraweeView and two
 * TextViews for the activity title and icon. bind uses the root itself as llContainer, then looks
 * up sdv_logo, tv_activity_title and tv_icon in that order, throwing a NullPointerException that
 * names the first ID not found. The inflate overloads inflate search_item_store_activity and pass
 * it to bind.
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

public final class SearchItemStoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it with the cast root, not with a lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvIcon;

  private SearchItemStoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull SimpleDraweeView sdvLogo,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.sdvLogo = sdvLogo;
    this.tvActivityTitle = tvActivityTitle;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.search_item_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemStoreActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any ID is
      // checked; a null root gets through the cast and throws at the first findViewById.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      // Example: with sdv_logo present and tv_activity_title missing, the break leaves id equal to
      // R.id.tv_activity_title, that name goes into the message, and tv_icon is never looked up.
      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // rootView and llContainer are passed as the same object, so both fields refer to one view.
      return new SearchItemStoreActivityBinding((LinearLayout) rootView, llContainer, sdvLogo,
          tvActivityTitle, tvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
