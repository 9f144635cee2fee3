/*
 * Holds typed references to the logo image, title text and root row of the
 * mall_adapter_store_list_activity layout. Both inflate overloads end in bind, which checks that
 * every required child exists before it builds the immutable holder, so a returned holder never
 * has a null field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterStoreListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView activityLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvActivityTitle;

  private MallAdapterStoreListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView activityLogo, @NonNull LinearLayout llContainer,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.activityLogo = activityLogo;
    this.llContainer = llContainer;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent for layout parameters only; the view is attached below
    // on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_store_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is named in the exception.
    int id;
    // A break from this block skips the return and falls through to the exception below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.activity_logo;
      SimpleDraweeView activityLogo = rootView.findViewById(id);
      if (activityLogo == null) {
        break missingId;
      }

      // The root row doubles as llContainer, so there is no lookup and no id update here; a root
      // that is not a LinearLayout throws ClassCastException instead.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new MallAdapterStoreListActivityBinding((LinearLayout) rootView, activityLogo,
          llContainer, tvActivityTitle);
    }
    // getResourceName yields a package:type/entry string, so a missing title gives a message
    // ending in id/tv_activity_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
