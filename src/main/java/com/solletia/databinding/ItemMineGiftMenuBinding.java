/*
 * Holds typed references to the children of a menu item layout with a ConstraintLayout root.
 * inflate builds the tree, adds it to a parent if asked, and hands it to bind. bind looks up the
 * eight required children by ID in a fixed order and builds the holder only when all of them are
 * present. The first ID that comes back null is turned into its resource name and thrown as a
 * NullPointerException, so a returned binding never holds a null field.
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

public final class ItemMineGiftMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final SimpleDraweeView sdvVip;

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

  private ItemMineGiftMenuBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMineGiftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGiftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, so calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mine_gift_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGiftMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the error path after this block knows which one failed; for
    // example, if sdv_vip is absent, id is left as R.id.sdv_vip and space, tv_status and the later
    // views are never searched.
    missingId: {
      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = rootView.findViewById(id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.sdv_vip;
      SimpleDraweeView sdvVip = rootView.findViewById(id);
      if (sdvVip == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so a view with this ID anywhere in
      // the tree passes the check, and its runtime type must match the declared Space type.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; a tree from another
      // layout can fail here even after all eight lookups succeed.
      return new ItemMineGiftMenuBinding((ConstraintLayout) rootView, llSubTitle, sdvIcon, sdvVip,
          space, tvStatus, tvSubTitle, tvSubTitle2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
