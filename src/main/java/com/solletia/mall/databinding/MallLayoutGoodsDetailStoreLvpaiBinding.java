/*
 * Holds typed references to the views of one layout so callers can reach them without repeated
 * lookups. The two-argument inflate builds the tree from the layout resource, may attach it to a
 * parent, then hands the root to bind, and the one-argument inflate goes through the same path.
 * bind finds each child by ID and passes it to the private constructor, which stores it in a final
 * field. A tree whose top view is not a RelativeLayout, or which lacks any looked-up ID, fails in
 * bind instead of yielding a partly filled object.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.StarBar;
import com.solletia.mall.R;

public final class MallLayoutGoodsDetailStoreLvpaiBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; rlStore refers to this same object because bind
   * casts the root instead of looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivStore;

  @NonNull
  public final LinearLayout llStoreTag;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final StarBar starBarStore;

  @NonNull
  public final TextView tvAccessStore;

  @NonNull
  public final TextView tvExhibition;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWarrant;

  private MallLayoutGoodsDetailStoreLvpaiBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivStore, @NonNull LinearLayout llStoreTag,
      @NonNull RelativeLayout rlStore, @NonNull StarBar starBarStore,
      @NonNull TextView tvAccessStore, @NonNull TextView tvExhibition, @NonNull TextView tvRefund,
      @NonNull TextView tvSelect, @NonNull TextView tvStoreName, @NonNull TextView tvWarrant) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.llStoreTag = llStoreTag;
    this.rlStore = rlStore;
    this.starBarStore = starBarStore;
    this.tvAccessStore = tvAccessStore;
    this.tvExhibition = tvExhibition;
    this.tvRefund = tvRefund;
    this.tvSelect = tvSelect;
    this.tvStoreName = tvStoreName;
    this.tvWarrant = tvWarrant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutGoodsDetailStoreLvpaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutGoodsDetailStoreLvpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.mall_layout_goods_detail_store_lvpai, parent, false);
    // Attaching is a separate step so bind still receives the inflated root; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutGoodsDetailStoreLvpaiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_store;
      // findViewById checks the root and all of its descendants, so the ID may sit at any depth;
      // the first null in this order decides which ID is reported.
      SimpleDraweeView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_store_tag;
      LinearLayout llStoreTag = rootView.findViewById(id);
      if (llStoreTag == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the ll_store_tag value; a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      RelativeLayout rlStore = (RelativeLayout) rootView;

      id = R.id.star_bar_store;
      StarBar starBarStore = rootView.findViewById(id);
      if (starBarStore == null) {
        break missingId;
      }

      id = R.id.tv_access_store;
      TextView tvAccessStore = rootView.findViewById(id);
      if (tvAccessStore == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      TextView tvExhibition = rootView.findViewById(id);
      if (tvExhibition == null) {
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

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_warrant;
      TextView tvWarrant = rootView.findViewById(id);
      if (tvWarrant == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view; the root is cast once more for the
      // rootView field.
      return new MallLayoutGoodsDetailStoreLvpaiBinding((RelativeLayout) rootView, ivStore,
          llStoreTag, rlStore, starBarStore, tvAccessStore, tvExhibition, tvRefund, tvSelect,
          tvStoreName, tvWarrant);
    }
    // id holds the last value set before the break, which is the ID that came back null; if both
    // tv_refund and tv_warrant are absent, tv_refund is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
