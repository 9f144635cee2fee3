/*
 * Binds the item_mine_weal_menu layout: a ConstraintLayout root with a LinearLayout, two
 * SimpleDraweeViews, a Space and four TextViews. inflate builds the tree and hands it to bind, and
 * bind can also be called directly on a view already inflated from that layout. Each lookup sets
 * id before searching, so the exception after the labeled block names the last ID tried.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemMineWealMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final SimpleDraweeView sdvVip;

  /**
   * The Space is required like every other child even though it draws nothing. Removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  private ItemMineWealMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSubTitle, @NonNull SimpleDraweeView sdvIcon,
      @NonNull SimpleDraweeView sdvVip, @NonNull Space space, @NonNull TextView tvStatus,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSubTitle = llSubTitle;
    this.sdvIcon = sdvIcon;
    this.sdvVip = sdvVip;
    this.space = space;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWealMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWealMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root's layout params for parent while
    // keeping root as the returned view.
    View root = inflater.inflate(R.layout.item_mine_weal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWealMenuBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in constructor-argument order. findViewById searches rootView and all its
    // descendants, so a matching ID anywhere in the tree satisfies a check, not only among direct
    // children.
    missingId: {
      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = rootView.findViewById(R.id.ll_sub_title);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(R.id.sdv_icon);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.sdv_vip;
      SimpleDraweeView sdvVip = rootView.findViewById(R.id.sdv_vip);
      if (sdvVip == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_sub_title and tv_sub_title2 are separate IDs, so each needs its own view and one cannot
      // stand in for the other.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = rootView.findViewById(R.id.tv_sub_title2);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-ID message.
      return new ItemMineWealMenuBinding((ConstraintLayout) rootView, llSubTitle, sdvIcon, sdvVip,
          space, tvStatus, tvSubTitle, tvSubTitle2, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message shows a
    // readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
