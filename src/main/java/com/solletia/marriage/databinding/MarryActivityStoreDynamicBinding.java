/*
 * Binds the views of the marry_activity_store_dynamic layout to typed, final fields so callers can
 * reach them without their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind can also be called directly on a view that is already inflated. It resolves
 * nine child views by id in a fixed order and builds the binding only when every one is present. A
 * binding keeps no state beyond these references, which never change after construction.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class MarryActivityStoreDynamicBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout, and it is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final ImageView ivStoreJump;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStoreName;

  private MarryActivityStoreDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull ImageView ivStoreJump,
      @NonNull LinearLayout llClick, @NonNull ConstraintLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivStoreIcon = ivStoreIcon;
    this.ivStoreJump = ivStoreJump;
    this.llClick = llClick;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityStoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot to a view tree or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityStoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets it supply layout params for the root. Attaching
    // by hand keeps root, not parent, as the view handed to bind, since an inflater that attaches
    // returns the parent. A true attachToParent needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.marry_activity_store_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityStoreDynamicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findViewById searches rootView and all of its descendants. Each cast assumes the layout
      // declares that id with a compatible widget type, or a ClassCastException is thrown.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_jump;
      ImageView ivStoreJump = (ImageView) rootView.findViewById(id);
      if (ivStoreJump == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = (LinearLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = (ConstraintLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it is only reached after all
      // nine lookups succeed.
      return new MarryActivityStoreDynamicBinding((LinearLayout) rootView, ivClose, ivShare,
          ivStoreIcon, ivStoreJump, llClick, llTitle, recyclerView, refreshLayout, tvStoreName);
    }
    // getResourceName expands the int id to a full name such as package:id/iv_share. Lookups stop
    // at the first missing view, so views later in the order are not reported even if they are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
