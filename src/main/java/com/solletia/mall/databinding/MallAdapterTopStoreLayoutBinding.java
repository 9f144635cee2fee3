/*
 * Gives typed access to the views of the mall_adapter_top_store_layout layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds one drawee image view and eight text views by id, then hands them to the private
 * constructor. bind is the only way to get an instance, so every public field is set once and
 * points at a view that was present in the tree when bind ran.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterTopStoreLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type comes from the cast in bind, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpes;

  @NonNull
  public final TextView tvStoreName;

  private MallAdapterTopStoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvLogo, @NonNull TextView tvArea, @NonNull TextView tvDesc,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvRemark, @NonNull TextView tvSpes, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvLogo = sdvLogo;
    this.tvArea = tvArea;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvRemark = tvRemark;
    this.tvSpes = tvSpes;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterTopStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with a false flag gives a detached tree whose root has no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterTopStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next lines because inflating with attach set to true would return the parent
    // rather than the root that bind needs.
    View root = inflater.inflate(R.layout.mall_adapter_top_store_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterTopStoreLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sdv_logo;
      // findViewById checks the root and all its descendants, so a view nested at any depth
      // matches, and the first match found wins.
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_spes;
      TextView tvSpes = rootView.findViewById(id);
      if (tvSpes == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MallAdapterTopStoreLayoutBinding((ConstraintLayout) rootView, sdvLogo, tvArea,
          tvDesc, tvNum, tvPrice, tvPriceSymbol, tvRemark, tvSpes, tvStoreName);
    }
    // id still holds the last id tried, which is the missing one. For example, if sdv_logo and
    // tv_area are found but tv_desc is not, id is R.id.tv_desc and the message ends with a name of
    // the form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
