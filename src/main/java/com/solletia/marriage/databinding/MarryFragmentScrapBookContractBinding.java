/*
 * Wraps the scrap-book contract layout, a ScrollView root holding an open switch with its title
 * and description, an extra-amount input with title and unit, a remark text, a contract title and
 * data container, and a divider. bind searches the children by id in a fixed order and builds the
 * holder only when all are found. Otherwise it throws a NullPointerException that names the first
 * missing one. The root is cast to ScrollView and held twice, privately for getRoot and publicly
 * as scrollView.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentScrapBookContractBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clOpen;

  /**
   * An EditText holding user input; bind neither sets nor checks its content.
   */
  @NonNull
  public final EditText etExtraAmount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rvContractData;

  /**
   * The root itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch stOpen;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvExtraAmountTitle;

  @NonNull
  public final TextView tvExtraAmountUnit;

  @NonNull
  public final TextView tvExtraItemRemark;

  @NonNull
  public final TextView tvOpenDesc;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final View vLine;

  private MarryFragmentScrapBookContractBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clOpen,
      @NonNull EditText etExtraAmount, @NonNull LinearLayout llContent,
      @NonNull LinearLayout rvContractData, @NonNull ScrollView scrollView, @NonNull Switch stOpen,
      @NonNull TextView tvContractTitle, @NonNull TextView tvExtraAmountTitle,
      @NonNull TextView tvExtraAmountUnit, @NonNull TextView tvExtraItemRemark,
      @NonNull TextView tvOpenDesc, @NonNull TextView tvOpenTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAmount = clAmount;
    this.clOpen = clOpen;
    this.etExtraAmount = etExtraAmount;
    this.llContent = llContent;
    this.rvContractData = rvContractData;
    this.scrollView = scrollView;
    this.stOpen = stOpen;
    this.tvContractTitle = tvContractTitle;
    this.tvExtraAmountTitle = tvExtraAmountTitle;
    this.tvExtraAmountUnit = tvExtraAmountUnit;
    this.tvExtraItemRemark = tvExtraItemRemark;
    this.tvOpenDesc = tvOpenDesc;
    this.tvOpenTitle = tvOpenTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentScrapBookContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentScrapBookContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the result the layout root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.marry_fragment_scrap_book_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentScrapBookContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check breaks to the throw below; only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.cl_amount;
      // findViewById is generic, so each assignment casts; a view of another type under that id
      // throws ClassCastException rather than being reported as missing.
      ConstraintLayout clAmount = rootView.findViewById(id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.clOpen;
      ConstraintLayout clOpen = rootView.findViewById(id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.et_extra_amount;
      EditText etExtraAmount = rootView.findViewById(id);
      if (etExtraAmount == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_contract_data;
      LinearLayout rvContractData = rootView.findViewById(id);
      if (rvContractData == null) {
        break missingId;
      }

      // Taken from the root by cast between lookups; id still holds rv_contract_data here, but a
      // cast failure throws ClassCastException and never reaches the missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.stOpen;
      Switch stOpen = rootView.findViewById(id);
      if (stOpen == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView tvContractTitle = rootView.findViewById(id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra_amount_title;
      TextView tvExtraAmountTitle = rootView.findViewById(id);
      if (tvExtraAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra_amount_unit;
      TextView tvExtraAmountUnit = rootView.findViewById(id);
      if (tvExtraAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_extra_item_remark;
      TextView tvExtraItemRemark = rootView.findViewById(id);
      if (tvExtraItemRemark == null) {
        break missingId;
      }

      id = R.id.tvOpenDesc;
      TextView tvOpenDesc = rootView.findViewById(id);
      if (tvOpenDesc == null) {
        break missingId;
      }

      id = R.id.tvOpenTitle;
      TextView tvOpenTitle = rootView.findViewById(id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new MarryFragmentScrapBookContractBinding((ScrollView) rootView, clAmount, clOpen,
          etExtraAmount, llContent, rvContractData, scrollView, stOpen, tvContractTitle,
          tvExtraAmountTitle, tvExtraAmountUnit, tvExtraItemRemark, tvOpenDesc, tvOpenTitle, vLine);
    }
    // Example: if et_extra_amount is absent, the message names it, and llContent and everything
    // after it are never searched, even if also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
