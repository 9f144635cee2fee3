/*
 * Holds typed references to the views of the publish-card item layout, so callers reach each child
 * without repeated lookups. A binding comes from inflate, which builds the layout and passes its
 * root to bind, or from bind alone on a view that already holds the layout. bind finds every
 * required child by ID and passes them all to the private constructor. The instance keeps no other
 * state and never refreshes its references, so it stays tied to the one view tree it was built
 * from.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AdapterPublishCardBinding implements ViewBinding {
  /**
   * Private and typed as ShadowLayout, so getRoot is the only way out and it returns the root with
   * its concrete type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llMiddleLayout;

  @NonNull
  public final StarBar sbStarBar;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private so a binding can only come from bind, which has already checked that every argument
   * was found in the same tree.
   */
  private AdapterPublishCardBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llMiddleLayout, @NonNull StarBar sbStarBar,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvAlbumName,
      @NonNull TextView tvCardType, @NonNull TextView tvName, @NonNull TextView tvNoteCount,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.ivDelete = ivDelete;
    this.llMiddleLayout = llMiddleLayout;
    this.sbStarBar = sbStarBar;
    this.sdvImage = sdvImage;
    this.tvAlbumName = tvAlbumName;
    this.tvCardType = tvCardType;
    this.tvName = tvName;
    this.tvNoteCount = tvNoteCount;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root in XML are not fitted to any container,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static AdapterPublishCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the card's own root rather than the parent, which
    // bind's cast needs; parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.adapter_publish_card, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; reaching the return means all twelve views were present.
    missingId: {
      // Lookups run in alphabetical order of resource name, so if both tv_name and tv_price are
      // missing the error names tv_name; findViewById searches rootView itself as well as its
      // descendants.
      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_middle_layout;
      LinearLayout llMiddleLayout = rootView.findViewById(id);
      if (llMiddleLayout == null) {
        break missingId;
      }

      id = R.id.sb_star_bar;
      StarBar sbStarBar = rootView.findViewById(id);
      if (sbStarBar == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      TextView tvNoteCount = rootView.findViewById(id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new AdapterPublishCardBinding((ShadowLayout) rootView, clPrice, ivDelete,
          llMiddleLayout, sbStarBar, sdvImage, tvAlbumName, tvCardType, tvName, tvNoteCount,
          tvOrderTime, tvPrice, tvSymbol);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with, for example, id/tv_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
