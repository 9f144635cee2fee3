/*
 * Binds the scrapbook extra-item row layout, giving typed access to its text views, delete icon
 * and divider. inflate builds the tree and hands the root to bind. bind looks up six children by
 * id in a fixed order and returns the binding only when all are found, casting the root to
 * ConstraintLayout. Otherwise bind throws with the first missing child's resource name, so callers
 * never see a partial binding.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryAdapterScrapBookExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass with the et_extra_item id passes the lookup.
   * Callers that need subclass methods must cast.
   */
  @NonNull
  public final TextView etExtraItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvExtraItemRemark;

  @NonNull
  public final TextView tvExtraItemTitle;

  @NonNull
  public final TextView tvExtraItemUnit;

  /**
   * A plain View, so any view type with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private MarryAdapterScrapBookExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etExtraItem, @NonNull ImageView ivDelete,
      @NonNull TextView tvExtraItemRemark, @NonNull TextView tvExtraItemTitle,
      @NonNull TextView tvExtraItemUnit, @NonNull View vLine) {
    this.rootView = rootView;
    this.etExtraItem = etExtraItem;
    this.ivDelete = ivDelete;
    this.tvExtraItemRemark = tvExtraItemRemark;
    this.tvExtraItemTitle = tvExtraItemTitle;
    this.tvExtraItemUnit = tvExtraItemUnit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterScrapBookExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterScrapBookExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the row root. When attachToParent is true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marry_adapter_scrap_book_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterScrapBookExtraItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports the last looked-up id.
    int id;
    missingId: {
      // With, say, iv_delete and v_line both missing, bind breaks at iv_delete and the error names
      // it; v_line is never looked up.
      id = R.id.et_extra_item;
      TextView etExtraItem = rootView.findViewById(id);
      if (etExtraItem == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_extra_item_remark;
      TextView tvExtraItemRemark = rootView.findViewById(id);
      if (tvExtraItemRemark == null) {
        break missingId;
      }

      id = R.id.tv_extra_item_title;
      TextView tvExtraItemTitle = rootView.findViewById(id);
      if (tvExtraItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra_item_unit;
      TextView tvExtraItemUnit = rootView.findViewById(id);
      if (tvExtraItemUnit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new MarryAdapterScrapBookExtraItemBinding((ConstraintLayout) rootView, etExtraItem,
          ivDelete, tvExtraItemRemark, tvExtraItemTitle, tvExtraItemUnit, vLine);
    }
    // id holds the id of the failed lookup, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
