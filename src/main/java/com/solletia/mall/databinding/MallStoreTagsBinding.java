/*
 * Inflates or wraps the mall_store_tags layout and holds typed references to its LinearLayout root
 * and six child views, five of them TextViews. Callers get an instance from either inflate
 * overload or from bind on an existing view tree. Both inflate paths end in bind, which finds
 * every child by ID and throws if any is absent, so a returned instance never has a null field.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoreTagsBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final LinearLayout llParent;

  public final TextView tvExhibition;

  public final TextView tvHunBoQuan;

  public final TextView tvRefund;

  public final TextView tvSelect;

  public final TextView tvWarrant;

  private MallStoreTagsBinding(LinearLayout rootView, LinearLayout llParent,
      TextView tvExhibition, TextView tvHunBoQuan, TextView tvRefund, TextView tvSelect,
      TextView tvWarrant) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvExhibition = tvExhibition;
    this.tvHunBoQuan = tvHunBoQuan;
    this.tvRefund = tvRefund;
    this.tvSelect = tvSelect;
    this.tvWarrant = tvWarrant;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MallStoreTagsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static MallStoreTagsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved from it. Attaching is
    // always false here and done by hand below, so a null parent is fine when attachToParent is
    // false, but a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mall_store_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallStoreTagsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if ll_parent is found but tv_exhibition is not, id holds
    // R.id.tv_exhibition and the throw below reports that name.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      TextView tvExhibition = rootView.findViewById(id);
      if (tvExhibition == null) {
        break missingId;
      }

      id = R.id.tv_hun_bo_quan;
      TextView tvHunBoQuan = rootView.findViewById(id);
      if (tvHunBoQuan == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_warrant;
      TextView tvWarrant = rootView.findViewById(id);
      if (tvWarrant == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even when all six children were found.
      return new MallStoreTagsBinding((LinearLayout) rootView, llParent, tvExhibition, tvHunBoQuan,
          tvRefund, tvSelect, tvWarrant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
