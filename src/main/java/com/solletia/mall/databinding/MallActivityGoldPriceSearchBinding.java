/*
 * Holds direct references to the views of the mall_activity_gold_price_search layout, whose root
 * is a StateLayout. A caller gets an instance either through one of the two inflate methods or by
 * handing an already inflated root to bind. Both paths end in bind, which finds each required view
 * by id and throws if any is absent. The finished object exposes each view as a public final
 * field, and getRoot returns the StateLayout to use as the screen's content.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public final class MallActivityGoldPriceSearchBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final SimpleDraweeView sdvImage;

  /**
   * Same object as the private root, because bind fills it by casting rootView rather than by an
   * id lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vItem;

  private MallActivityGoldPriceSearchBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull SimpleDraweeView sdvImage, @NonNull StateLayout stateLayout,
      @NonNull TextView tvLook, @NonNull TextView tvTitle, @NonNull View vItem) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sdvImage = sdvImage;
    this.stateLayout = stateLayout;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityGoldPriceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityGoldPriceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root can take layout params from it, but attaching is done
    // by hand below: with attach true the inflater would return parent instead of the inflated
    // root, and bind would then search the wrong view. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.mall_activity_gold_price_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityGoldPriceSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      // The layout root itself fills this field, so bind needs rootView to be a StateLayout; any
      // other root type fails this cast with a ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_item;
      View vItem = rootView.findViewById(id);
      if (vItem == null) {
        break missingId;
      }

      return new MallActivityGoldPriceSearchBinding((StateLayout) rootView, recyclerView,
          refreshLayout, sdvImage, stateLayout, tvLook, tvTitle, vItem);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry; for
    // example, if sdv_image is absent, the message ends with ":id/sdv_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
