/*
 * Holds typed references to the ten child views of the store list item layout, whose root is a
 * ShadowLayout. Callers either inflate the layout, which then passes its root to bind, or call
 * bind on an existing root. bind looks up each child by ID, stops at the first one missing, and
 * otherwise passes them all to the private constructor. The binding keeps only these final
 * references and never looks them up again.
 */
package com.solletia.publisher.databinding;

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
import com.solletia.component.widgets.StarBar;
import com.solletia.publisher.R;
import com.lihang.ShadowLayout;

public final class AdapterStoreListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final LinearLayout llMiddleLayput;

  @NonNull
  public final StarBar sbStarBar;

  @NonNull
  public final SimpleDraweeView sdvStoreImage;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Reachable only through bind, so every argument is known to be non-null and from one tree.
   */
  private AdapterStoreListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull LinearLayout llMiddleLayput,
      @NonNull StarBar sbStarBar, @NonNull SimpleDraweeView sdvStoreImage,
      @NonNull TextView tvAddBtn, @NonNull TextView tvCardType, @NonNull TextView tvNoteCount,
      @NonNull TextView tvPrice, @NonNull TextView tvStoreName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.llMiddleLayput = llMiddleLayput;
    this.sbStarBar = sbStarBar;
    this.sdvStoreImage = sdvStoreImage;
    this.tvAddBtn = tvAddBtn;
    this.tvCardType = tvCardType;
    this.tvNoteCount = tvNoteCount;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout parameters are not fitted to any container and
   * nothing is attached.
   */
  @NonNull
  public static AdapterStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ShadowLayout root instead of the parent, which bind's cast
    // relies on; a given parent still supplies fitting layout parameters.
    View root = inflater.inflate(R.layout.adapter_store_list_item, parent, false);
    // parent must not be null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found.
    missingId: {
      // Lookups follow alphabetical resource-name order; if tv_price and tv_store_name are both
      // missing, the exception names tv_price.
      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.ll_middle_layput;
      LinearLayout llMiddleLayput = rootView.findViewById(id);
      if (llMiddleLayput == null) {
        break missingId;
      }

      id = R.id.sb_star_bar;
      StarBar sbStarBar = rootView.findViewById(id);
      if (sbStarBar == null) {
        break missingId;
      }

      id = R.id.sdv_store_image;
      SimpleDraweeView sdvStoreImage = rootView.findViewById(id);
      if (sdvStoreImage == null) {
        break missingId;
      }

      id = R.id.tv_add_btn;
      TextView tvAddBtn = rootView.findViewById(id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      TextView tvNoteCount = rootView.findViewById(id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; a root that is not a ShadowLayout throws
      // ClassCastException here.
      return new AdapterStoreListItemBinding((ShadowLayout) rootView, clPrice, llMiddleLayput,
          sbStarBar, sdvStoreImage, tvAddBtn, tvCardType, tvNoteCount, tvPrice, tvStoreName,
          tvSymbol);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the missing ID
    // by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
