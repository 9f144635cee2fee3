/*
 * Holds typed references to the five child views of the mall_store_bottom_view layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which finds each child by id and throws
 * on the first one missing, so an instance only exists with every field set.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoreBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvCollected;

  @NonNull
  public final TextView tvDemand1;

  @NonNull
  public final TextView tvDemand2;

  /**
   * Private: its only caller is bind, which has already checked every argument for null.
   */
  private MallStoreBottomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollected,
      @NonNull LinearLayout llCollect, @NonNull TextView tvCollected, @NonNull TextView tvDemand1,
      @NonNull TextView tvDemand2) {
    this.rootView = rootView;
    this.ivCollected = ivCollected;
    this.llCollect = llCollect;
    this.tvCollected = tvCollected;
    this.tvDemand1 = tvDemand1;
    this.tvDemand2 = tvDemand2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so layout params fit its type. Attachment is a separate addView
   * call, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MallStoreBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_store_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, and a break leaves id at the failing lookup. For example, if
    // tv_demand1 is missing after the first three succeed, the message names tv_demand1 and
    // tv_demand2 is never checked.
    missingId: {
      id = R.id.iv_collected;
      ImageView ivCollected = rootView.findViewById(id);
      if (ivCollected == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tv_collected;
      TextView tvCollected = rootView.findViewById(id);
      if (tvCollected == null) {
        break missingId;
      }

      id = R.id.tv_demand1;
      TextView tvDemand1 = rootView.findViewById(id);
      if (tvDemand1 == null) {
        break missingId;
      }

      id = R.id.tv_demand2;
      TextView tvDemand2 = rootView.findViewById(id);
      if (tvDemand2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new MallStoreBottomViewBinding((LinearLayout) rootView, ivCollected, llCollect,
          tvCollected, tvDemand1, tvDemand2);
    }
    // getResourceName renders the numeric id as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
