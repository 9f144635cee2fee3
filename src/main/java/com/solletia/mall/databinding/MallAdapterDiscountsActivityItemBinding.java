/*
 * Gives typed access to the two text views of the discounts-activity item layout, whose root is a
 * LinearLayout. Inflation always ends in bind, which throws a NullPointerException naming the
 * first required ID it cannot find.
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

public final class MallAdapterDiscountsActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountsContent;

  @NonNull
  public final TextView tvDiscountsType;

  private MallAdapterDiscountsActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscountsContent, @NonNull TextView tvDiscountsType) {
    this.rootView = rootView;
    this.tvDiscountsContent = tvDiscountsContent;
    this.tvDiscountsType = tvDiscountsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterDiscountsActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterDiscountsActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here. If attachToParent is true, parent must be
    // non-null, because the view is then added to it explicitly.
    View root = inflater.inflate(R.layout.mall_adapter_discounts_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterDiscountsActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // If tv_discounts_content is missing, tv_discounts_type is never searched.
    missingId: {
      id = R.id.tv_discounts_content;
      TextView tvDiscountsContent = rootView.findViewById(id);
      if (tvDiscountsContent == null) {
        break missingId;
      }

      id = R.id.tv_discounts_type;
      TextView tvDiscountsType = rootView.findViewById(id);
      if (tvDiscountsType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new MallAdapterDiscountsActivityItemBinding((LinearLayout) rootView,
          tvDiscountsContent, tvDiscountsType);
    }
    // The resource name is looked up only on this failure path, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
