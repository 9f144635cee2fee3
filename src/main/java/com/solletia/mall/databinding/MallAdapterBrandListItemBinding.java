/*
 * Holds typed references to the views of a brand list item whose root is a LinearLayout: a store
 * logo, six text views and a nested RecyclerView. The inflate overloads create the hierarchy from
 * the layout resource and pass its root to bind. bind resolves all eight children by id before
 * building a binding that does not change afterwards. Nothing is cached between calls, and each
 * bind searches the tree again.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterBrandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds a reference to this nested list; setting its adapter and layout manager
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAuthorizationDate;

  @NonNull
  public final TextView tvAuthorizationExpired;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUnfold;

  private MallAdapterBrandListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SimpleDraweeView sdvStoreLogo,
      @NonNull TextView tvAll, @NonNull TextView tvAuthorizationDate,
      @NonNull TextView tvAuthorizationExpired, @NonNull TextView tvBrandName,
      @NonNull TextView tvContent, @NonNull TextView tvUnfold) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvAll = tvAll;
    this.tvAuthorizationDate = tvAuthorizationDate;
    this.tvAuthorizationExpired = tvAuthorizationExpired;
    this.tvBrandName = tvBrandName;
    this.tvContent = tvContent;
    this.tvUnfold = tvUnfold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent instead of the inflated root,
    // so bind gets the LinearLayout item itself.
    View root = inflater.inflate(R.layout.mall_adapter_brand_list_item, parent, false);
    // parent.addView runs only on request; once a view is attached here, it must be removed before
    // it can be added to another container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterBrandListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step assigns id before searching, so on the first null result the break leaves id
    // pointing at that view for the error message below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_authorization_date;
      TextView tvAuthorizationDate = rootView.findViewById(id);
      if (tvAuthorizationDate == null) {
        break missingId;
      }

      id = R.id.tv_authorization_expired;
      TextView tvAuthorizationExpired = rootView.findViewById(id);
      if (tvAuthorizationExpired == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = rootView.findViewById(id);
      if (tvUnfold == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a root of another type throws ClassCastException
      // even though every child was found.
      return new MallAdapterBrandListItemBinding((LinearLayout) rootView, recyclerView, sdvStoreLogo,
          tvAll, tvAuthorizationDate, tvAuthorizationExpired, tvBrandName, tvContent, tvUnfold);
    }
    // For example, an absent tv_unfold produces "Missing required view with ID:
    // <package>:id/tv_unfold", since getResourceName returns the package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
