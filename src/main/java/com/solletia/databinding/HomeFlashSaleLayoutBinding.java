/*
 * Wraps the home flash-sale layout. inflate builds the view tree from
 * R.layout.home_flash_sale_layout and hands it to bind. bind looks up ten child views by id and
 * stores them in public final fields, so callers do not repeat findViewById. Both inflate
 * overloads end in bind, which either returns a fully populated instance or throws, so every field
 * of a constructed instance is non-null. The root must be a RelativeLayout for the cast in bind to
 * succeed.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class HomeFlashSaleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a child view that bind found under the root. The fields are final, so
   * a binding stays tied to the tree it was built from; inflate again to get a binding for a new
   * tree.
   */
  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListAlbum;

  @NonNull
  public final SimpleDraweeView sdvBgImage;

  @NonNull
  public final TextView tvBuyStatus;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  private HomeFlashSaleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTimer,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListAlbum,
      @NonNull SimpleDraweeView sdvBgImage, @NonNull TextView tvBuyStatus, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTimer = llTimer;
    this.rvList = rvList;
    this.rvListAlbum = rvListAlbum;
    this.sdvBgImage = sdvBgImage;
    this.tvBuyStatus = tvBuyStatus;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same root that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when a parent is available.
   */
  @NonNull
  public static HomeFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type, and leaves attaching to the check below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_flash_sale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and stores its id in id before the null check,
   * so the labelled break reports exactly the first missing view and later views are never
   * searched. Example: if tv_day and tv_title are both absent, the lookups stop at tv_day and the
   * exception names tv_day.
   */
  @NonNull
  public static HomeFlashSaleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_album;
      RecyclerView rvListAlbum = rootView.findViewById(id);
      if (rvListAlbum == null) {
        break missingId;
      }

      id = R.id.sdv_bg_image;
      SimpleDraweeView sdvBgImage = rootView.findViewById(id);
      if (sdvBgImage == null) {
        break missingId;
      }

      id = R.id.tv_buy_status;
      TextView tvBuyStatus = rootView.findViewById(id);
      if (tvBuyStatus == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new HomeFlashSaleLayoutBinding((RelativeLayout) rootView, llTimer, rvList, rvListAlbum,
          sdvBgImage, tvBuyStatus, tvDay, tvHour, tvMinute, tvSecond, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // tv_hour yields a message ending in ":id/tv_hour".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
