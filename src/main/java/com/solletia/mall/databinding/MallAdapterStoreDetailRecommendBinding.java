/*
 * Binds the store-detail recommendation item layout to typed fields, so callers reach its thirteen
 * child views without repeated lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind directly on a root that is already inflated. bind looks up each
 * required child by id in a fixed order. It then either builds the instance from all of them or
 * throws for the first one it cannot find, so a constructed binding never holds a missing view.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final LinearLayout llAreaDistance;

  @NonNull
  public final SimpleDraweeView sdvRecommend;

  @NonNull
  public final SimpleDraweeView sdvStoreCover;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreProperty;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private MallAdapterStoreDetailRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTag, @NonNull LinearLayout llAreaDistance,
      @NonNull SimpleDraweeView sdvRecommend, @NonNull SimpleDraweeView sdvStoreCover,
      @NonNull TextView tvArea, @NonNull TextView tvDistance, @NonNull TextView tvPrice,
      @NonNull TextView tvQi, @NonNull TextView tvRmb, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreProperty, @NonNull TextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.llAreaDistance = llAreaDistance;
    this.sdvRecommend = sdvRecommend;
    this.sdvStoreCover = sdvStoreCover;
    this.tvArea = tvArea;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
    this.tvRmb = tvRmb;
    this.tvStoreName = tvStoreName;
    this.tvStoreProperty = tvStoreProperty;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that parent type, but
    // attaching is always left false here and done below, only on request.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_recommend, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before it searches, so a break leaves id naming the view that was
    // absent. For example, if tv_price is missing, the first six lookups succeed, id stays at
    // R.id.tv_price, and the exception below names that id.
    missingId: {
      id = R.id.flTag;
      // findViewById searches the root itself and its descendants and returns the first match, so
      // a view with this id nested at any depth counts as found.
      FrameLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.llAreaDistance;
      LinearLayout llAreaDistance = rootView.findViewById(id);
      if (llAreaDistance == null) {
        break missingId;
      }

      id = R.id.sdvRecommend;
      SimpleDraweeView sdvRecommend = rootView.findViewById(id);
      if (sdvRecommend == null) {
        break missingId;
      }

      // From here on the ids use underscores while the first three do not; each lookup uses the id
      // exactly as declared in R.
      id = R.id.sdv_store_cover;
      SimpleDraweeView sdvStoreCover = rootView.findViewById(id);
      if (sdvStoreCover == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = rootView.findViewById(id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_property;
      TextView tvStoreProperty = rootView.findViewById(id);
      if (tvStoreProperty == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new MallAdapterStoreDetailRecommendBinding((ConstraintLayout) rootView, flTag,
          llAreaDistance, sdvRecommend, sdvStoreCover, tvArea, tvDistance, tvPrice, tvQi, tvRmb,
          tvStoreName, tvStoreProperty, tvUnit, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
