/*
 * Binds the goods item layout, whose root is a LinearLayout, to fields for its seven required
 * children. inflate loads the layout and hands the root to bind. bind finds the children by id in
 * a fixed order and either returns the binding or throws, naming the first id it could not
 * resolve.
 */
package com.solletia.live.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveItemBarrageGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final SimpleDraweeView sdvCover;

  /**
   * Required like the other fields, even though it is a Space; if the layout loses it, bind fails
   * with this id.
   */
  @NonNull
  public final Space titleSpace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reachable only through bind, which supplies views already confirmed present.
   */
  private LiveItemBarrageGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivInto,
      @NonNull SimpleDraweeView sdvCover, @NonNull Space titleSpace, @NonNull TextView tvPrice,
      @NonNull TextView tvTags, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivInto = ivInto;
    this.sdvCover = sdvCover;
    this.titleSpace = titleSpace;
    this.tvPrice = tvPrice;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and its layout attributes unresolved.
   */
  @NonNull
  public static LiveItemBarrageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the root's layout parameters during inflation; attaching is a separate
   * addView call, so parent must be non-null when attachToParent is true.
   */
  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static LiveItemBarrageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_barrage_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemBarrageGoodsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    // A failed lookup breaks out here, skipping the return and reaching the single throw below.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.title_space;
      Space titleSpace = rootView.findViewById(id);
      if (titleSpace == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException instead of
      // the missing-view error.
      return new LiveItemBarrageGoodsBinding((LinearLayout) rootView, clInfo, ivInto, sdvCover,
          titleSpace, tvPrice, tvTags, tvTitle);
    }
    // Example: if cl_info, iv_into and sdv_cover are present but title_space is not, id is
    // R.id.title_space and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
