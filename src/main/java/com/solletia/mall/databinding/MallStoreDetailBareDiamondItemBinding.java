/*
 * Binds one bare-diamond property row: a LinearLayout root holding a ConstraintLayout, a Fresco
 * SimpleDraweeView and two TextViews. Instances come from inflate, which always ends in bind, or
 * from bind directly on an existing row. bind checks each child in order and builds the binding
 * only when all four are present.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallStoreDetailBareDiamondItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDb;

  /**
   * Fresco must be initialised before this layout is inflated, because SimpleDraweeView fails to
   * construct otherwise.
   */
  @NonNull
  public final SimpleDraweeView sdvShape;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyValue;

  /**
   * Private, so only bind creates instances, and only after its null checks.
   */
  private MallStoreDetailBareDiamondItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDb, @NonNull SimpleDraweeView sdvShape,
      @NonNull TextView tvPropertyName, @NonNull TextView tvPropertyValue) {
    this.rootView = rootView;
    this.clDb = clDb;
    this.sdvShape = sdvShape;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyValue = tvPropertyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreDetailBareDiamondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreDetailBareDiamondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.mall_store_detail_bare_diamond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreDetailBareDiamondItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // These ids are camel case, so the R.id fields share that spelling. Checks stop at the first
    // missing id: a row without sdvShape reports sdvShape and never looks up either TextView.
    missingId: {
      id = R.id.clDb;
      ConstraintLayout clDb = rootView.findViewById(id);
      if (clDb == null) {
        break missingId;
      }

      id = R.id.sdvShape;
      SimpleDraweeView sdvShape = rootView.findViewById(id);
      if (sdvShape == null) {
        break missingId;
      }

      id = R.id.tvPropertyName;
      TextView tvPropertyName = rootView.findViewById(id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tvPropertyValue;
      TextView tvPropertyValue = rootView.findViewById(id);
      if (tvPropertyValue == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the row root is not a LinearLayout.
      return new MallStoreDetailBareDiamondItemBinding((LinearLayout) rootView, clDb, sdvShape,
          tvPropertyName, tvPropertyValue);
    }
    // getResourceName formats the failing id as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
