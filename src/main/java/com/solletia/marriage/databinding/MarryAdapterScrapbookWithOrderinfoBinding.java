/*
 * Binds the children of the marry_adapter_scrapbook_with_orderinfo layout to typed final fields,
 * so callers can reach each child without their own findViewById calls. Both inflate methods end
 * in bind, and a caller holding an already inflated root can call bind directly. bind looks up all
 * thirteen required children in a fixed order inside a labelled block. It constructs the binding
 * only when every lookup succeeds. The first absent id ends the block and is reported by resource
 * name in a NullPointerException. After construction the fields never change, and getRoot returns
 * the layout's top ConstraintLayout.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterScrapbookWithOrderinfoBinding implements ViewBinding {
  /**
   * Top element of the layout, kept private and exposed only through getRoot, whose return type
   * narrows ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final HorizontalScrollView hsGuestArchives;

  @NonNull
  public final LinearLayoutCompat llGuestArchives;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextView tvCheckOther;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGuestArchivesAddress;

  @NonNull
  public final TextView tvGuestArchivesCost;

  @NonNull
  public final TextView tvGuestArchivesOrder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewTopBg;

  /**
   * Private, so instances come only from bind, which has already checked every child for null; the
   * constructor only stores the references.
   */
  private MarryAdapterScrapbookWithOrderinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ConstraintLayout clUserInfo,
      @NonNull HorizontalScrollView hsGuestArchives, @NonNull LinearLayoutCompat llGuestArchives,
      @NonNull RecyclerView rvOrder, @NonNull SimpleDraweeView sdvUserImage,
      @NonNull TextView tvCheckOther, @NonNull TextView tvGoHome,
      @NonNull TextView tvGuestArchivesAddress, @NonNull TextView tvGuestArchivesCost,
      @NonNull TextView tvGuestArchivesOrder, @NonNull TextView tvUserName,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clOrderInfo = clOrderInfo;
    this.clUserInfo = clUserInfo;
    this.hsGuestArchives = hsGuestArchives;
    this.llGuestArchives = llGuestArchives;
    this.rvOrder = rvOrder;
    this.sdvUserImage = sdvUserImage;
    this.tvCheckOther = tvCheckOther;
    this.tvGoHome = tvGoHome;
    this.tvGuestArchivesAddress = tvGuestArchivesAddress;
    this.tvGuestArchivesCost = tvGuestArchivesCost;
    this.tvGuestArchivesOrder = tvGuestArchivesOrder;
    this.tvUserName = tvUserName;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterScrapbookWithOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params against,
    // so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterScrapbookWithOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so bind always receives the
    // layout's own root rather than the parent; passing parent still lets the inflater build the
    // root's layout params.
    View root = inflater.inflate(R.layout.marry_adapter_scrapbook_with_orderinfo, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterScrapbookWithOrderinfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labelled block, so reaching the return below means all
    // thirteen children were found.
    missingId: {
      id = R.id.clOrderInfo;
      // findViewById searches the root's whole subtree, so a child may sit at any depth of the
      // layout.
      ConstraintLayout clOrderInfo = rootView.findViewById(id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.hs_guest_archives;
      HorizontalScrollView hsGuestArchives = rootView.findViewById(id);
      if (hsGuestArchives == null) {
        break missingId;
      }

      id = R.id.ll_guest_archives;
      LinearLayoutCompat llGuestArchives = rootView.findViewById(id);
      if (llGuestArchives == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.sdv_user_image;
      SimpleDraweeView sdvUserImage = rootView.findViewById(id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.tvCheckOther;
      TextView tvCheckOther = rootView.findViewById(id);
      if (tvCheckOther == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_guest_archives_address;
      TextView tvGuestArchivesAddress = rootView.findViewById(id);
      if (tvGuestArchivesAddress == null) {
        break missingId;
      }

      id = R.id.tv_guest_archives_cost;
      TextView tvGuestArchivesCost = rootView.findViewById(id);
      if (tvGuestArchivesCost == null) {
        break missingId;
      }

      id = R.id.tv_guest_archives_order;
      TextView tvGuestArchivesOrder = rootView.findViewById(id);
      if (tvGuestArchivesOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-id error.
      return new MarryAdapterScrapbookWithOrderinfoBinding((ConstraintLayout) rootView, clOrderInfo,
          clUserInfo, hsGuestArchives, llGuestArchives, rvOrder, sdvUserImage, tvCheckOther,
          tvGoHome, tvGuestArchivesAddress, tvGuestArchivesCost, tvGuestArchivesOrder, tvUserName,
          viewTopBg);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
