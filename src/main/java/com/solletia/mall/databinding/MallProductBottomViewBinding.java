/*
 * Binds mall_product_bottom_view, a LinearLayoutCompat root holding phone and store groups, their
 * icons and five text views. inflate creates the tree and calls bind, which resolves all nine
 * children by ID. bind stops at the first one missing and throws with its resource name; otherwise
 * it builds an instance holding every reference. The IDs here use the same camelCase spelling as
 * the fields, for example R.id.ivPhone.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallProductBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivStore;

  /**
   * Typed as LinearLayoutCompat, so the views under llPhone and llStore must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException instead of the
   * missing-ID message.
   */
  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final LinearLayoutCompat llStore;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTip;

  private MallProductBottomViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPhone, @NonNull ImageView ivStore, @NonNull LinearLayoutCompat llPhone,
      @NonNull LinearLayoutCompat llStore, @NonNull TextView tvConsult, @NonNull TextView tvPhone,
      @NonNull TextView tvReserve, @NonNull TextView tvStore, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivStore = ivStore;
    this.llPhone = llPhone;
    this.llStore = llStore;
    this.tvConsult = tvConsult;
    this.tvPhone = tvPhone;
    this.tvReserve = tvReserve;
    this.tvStore = tvStore;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallProductBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallProductBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach; the parent only supplies layout params. A true
    // attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_product_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallProductBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are nine checks in a fixed order, and the first null breaks out with id still set to
    // it. For example, if tvReserve is missing, the six lookups before it succeed, tvStore and
    // tvTip are never searched, and the message names tvReserve.
    missingId: {
      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayoutCompat llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayoutCompat llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = rootView.findViewById(id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of the wrong type is
      // detected after any missing child.
      return new MallProductBottomViewBinding((LinearLayoutCompat) rootView, ivPhone, ivStore,
          llPhone, llStore, tvConsult, tvPhone, tvReserve, tvStore, tvTip);
    }
    // getResourceName returns the full package:id/name form of the ID held in id, which the
    // exception message then contains.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
