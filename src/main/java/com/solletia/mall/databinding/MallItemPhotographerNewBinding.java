/*
 * Collects references to the views of the mall_item_photographer_new layout: a RelativeLayout root
 * containing nested layouts, image views, two recycler views and several text views. Callers get
 * it through inflate, which inflates the layout and delegates, or through bind on an existing
 * root. bind resolves sixteen ids in a fixed order and stops at the first one not found, reporting
 * it in a NullPointerException. The root itself doubles as rlPhotographer, so every field of a
 * constructed binding points at a view in the same tree.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.mall.R;

public final class MallItemPhotographerNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTagHot;

  @NonNull
  public final ImageView ivFansSaid;

  @NonNull
  public final ImageView ivLabelFans;

  /**
   * Typed as plain View, so bind accepts any view class under the line id; the same holds for
   * mask.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View mask;

  /**
   * This is the root layout itself, not a child found by id; it and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlPhotographer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Declared as MaxHeightRecyclerView, so the view under rv_fans_said must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvFansSaid;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTagHot;

  private MallItemPhotographerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTagHot, @NonNull ImageView ivFansSaid, @NonNull ImageView ivLabelFans,
      @NonNull View line, @NonNull View mask, @NonNull RelativeLayout rlPhotographer,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvAlbum,
      @NonNull MaxHeightRecyclerView rvFansSaid, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvBg, @NonNull TextView tvConsult, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPhotoNum, @NonNull TextView tvSeeMore,
      @NonNull TextView tvTagHot) {
    this.rootView = rootView;
    this.flTagHot = flTagHot;
    this.ivFansSaid = ivFansSaid;
    this.ivLabelFans = ivLabelFans;
    this.line = line;
    this.mask = mask;
    this.rlPhotographer = rlPhotographer;
    this.rlTop = rlTop;
    this.rvAlbum = rvAlbum;
    this.rvFansSaid = rvFansSaid;
    this.sdvAvatar = sdvAvatar;
    this.sdvBg = sdvBg;
    this.tvConsult = tvConsult;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhotoNum = tvPhotoNum;
    this.tvSeeMore = tvSeeMore;
    this.tvTagHot = tvTagHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemPhotographerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemPhotographerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout parameters for that
    // container. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mall_item_photographer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemPhotographerNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.fl_tag_hot;
      FrameLayout flTagHot = rootView.findViewById(id);
      if (flTagHot == null) {
        break missingId;
      }

      id = R.id.iv_fans_said;
      ImageView ivFansSaid = rootView.findViewById(id);
      if (ivFansSaid == null) {
        break missingId;
      }

      id = R.id.iv_label_fans;
      ImageView ivLabelFans = rootView.findViewById(id);
      if (ivLabelFans == null) {
        break missingId;
      }

      id = R.id.line;
      // Assigned to View, so this lookup fails only when no view carries the id, never because of
      // its type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      // This sits between lookups but sets no id. If the root is not a RelativeLayout, the failure
      // is a ClassCastException, not the missing-view message.
      RelativeLayout rlPhotographer = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_fans_said;
      // findViewById infers the target type from the assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      MaxHeightRecyclerView rvFansSaid = rootView.findViewById(id);
      if (rvFansSaid == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = rootView.findViewById(id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_tag_hot;
      TextView tvTagHot = rootView.findViewById(id);
      if (tvTagHot == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; rlPhotographer and the first argument are the same root
      // view.
      return new MallItemPhotographerNewBinding((RelativeLayout) rootView, flTagHot, ivFansSaid,
          ivLabelFans, line, mask, rlPhotographer, rlTop, rvAlbum, rvFansSaid, sdvAvatar, sdvBg,
          tvConsult, tvDesc, tvName, tvPhotoNum, tvSeeMore, tvTagHot);
    }
    // For example, if only tv_see_more is missing, the fourteen earlier lookups pass and the
    // message names tv_see_more; tv_tag_hot is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
