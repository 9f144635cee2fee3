/*
 * Wraps the mall_adapter_select_wedding_city layout, with a ConstraintLayout root that contains a
 * second ConstraintLayout, two images and three text views. inflate builds the tree and delegates
 * to bind. bind resolves the six children in a fixed order and creates the binding only when every
 * one exists. Otherwise it throws with the resource name of the first ID that is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterSelectWeddingCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectCity;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private MallAdapterSelectWeddingCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectCity, @NonNull ImageView ivAddress,
      @NonNull ImageView ivArrow, @NonNull TextView tvAddress, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelectCity = clSelectCity;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterSelectWeddingCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterSelectWeddingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters at this point; the conditional add afterwards
    // attaches the root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_adapter_select_wedding_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterSelectWeddingCityBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup target, which is the one reported if that lookup
    // returns null.
    int id;
    missingId: {
      // clSelectCity is typed as ConstraintLayout, so the view with this ID must be that type or a
      // subclass, or the assignment from findViewById throws ClassCastException.
      id = R.id.clSelectCity;
      ConstraintLayout clSelectCity = rootView.findViewById(id);
      if (clSelectCity == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // tvTitle is looked up last, so it is reported only when the five IDs before it all
      // resolved.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast also requires a ConstraintLayout root, separate from the clSelectCity child
      // above.
      return new MallAdapterSelectWeddingCityBinding((ConstraintLayout) rootView, clSelectCity,
          ivAddress, ivArrow, tvAddress, tvNum, tvTitle);
    }
    // The exception message is the fixed prefix joined with the full package:type/name of the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
