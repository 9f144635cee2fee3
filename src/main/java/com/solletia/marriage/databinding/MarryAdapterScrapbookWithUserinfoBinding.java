/*
 * Binds the twenty required children of the marry_adapter_scrapbook_with_userinfo layout to typed
 * final fields, including two Guidelines, two RecyclerViews and two SimpleDraweeViews. Both
 * inflate methods end in bind, and a caller holding an already inflated root can call bind
 * directly. bind looks the children up one by one in a fixed order inside a labelled block. It
 * builds the binding only when none is missing; otherwise it names the first missing id in a
 * NullPointerException. The fields are final and set once, and getRoot returns the layout's top
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterScrapbookWithUserinfoBinding implements ViewBinding {
  /**
   * Top element of the layout, private and reachable only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndustry;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Guidelines are views inside the ConstraintLayout, so bind finds them by id and requires them
   * like any visible child.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HorizontalScrollView hsGuestArchives;

  /**
   * Typed as SimpleDraweeView, like sdvUserImage, so callers must use that view type despite the
   * iv prefix.
   */
  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final LinearLayoutCompat llGuestArchives;

  @NonNull
  public final RecyclerView rvCostList;

  @NonNull
  public final RecyclerView rvSecondIndustry;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextView tvBeyond;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGuestArchivesAddress;

  @NonNull
  public final TextView tvGuestArchivesCost;

  @NonNull
  public final TextView tvGuestArchivesOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBgTop;

  @NonNull
  public final View vTitleDiv;

  /**
   * Private, so the only way to get an instance is bind, after all twenty children have been found
   * non-null.
   */
  private MarryAdapterScrapbookWithUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndustry, @NonNull ConstraintLayout clUserInfo,
      @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull HorizontalScrollView hsGuestArchives, @NonNull SimpleDraweeView ivIcon,
      @NonNull LinearLayoutCompat llGuestArchives, @NonNull RecyclerView rvCostList,
      @NonNull RecyclerView rvSecondIndustry, @NonNull SimpleDraweeView sdvUserImage,
      @NonNull TextView tvBeyond, @NonNull TextView tvExpenses, @NonNull TextView tvGoHome,
      @NonNull TextView tvGuestArchivesAddress, @NonNull TextView tvGuestArchivesCost,
      @NonNull TextView tvGuestArchivesOrder, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull View vBgTop, @NonNull View vTitleDiv) {
    this.rootView = rootView;
    this.clIndustry = clIndustry;
    this.clUserInfo = clUserInfo;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.hsGuestArchives = hsGuestArchives;
    this.ivIcon = ivIcon;
    this.llGuestArchives = llGuestArchives;
    this.rvCostList = rvCostList;
    this.rvSecondIndustry = rvSecondIndustry;
    this.sdvUserImage = sdvUserImage;
    this.tvBeyond = tvBeyond;
    this.tvExpenses = tvExpenses;
    this.tvGoHome = tvGoHome;
    this.tvGuestArchivesAddress = tvGuestArchivesAddress;
    this.tvGuestArchivesCost = tvGuestArchivesCost;
    this.tvGuestArchivesOrder = tvGuestArchivesOrder;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vBgTop = vBgTop;
    this.vTitleDiv = vTitleDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterScrapbookWithUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML cannot be resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterScrapbookWithUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below by hand, so root is always the layout's
    // own top element, which is what bind expects.
    View root = inflater.inflate(R.layout.marry_adapter_scrapbook_with_userinfo, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must pass a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterScrapbookWithUserinfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still identifies the missing
    // child for the error message.
    int id;
    // The labelled block replaces twenty nested ifs: any null breaks straight to the error path
    // below, skipping the constructor.
    missingId: {
      id = R.id.cl_industry;
      // findViewById searches all descendants of the root, not only its direct children.
      ConstraintLayout clIndustry = rootView.findViewById(id);
      if (clIndustry == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.hs_guest_archives;
      HorizontalScrollView hsGuestArchives = rootView.findViewById(id);
      if (hsGuestArchives == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_guest_archives;
      LinearLayoutCompat llGuestArchives = rootView.findViewById(id);
      if (llGuestArchives == null) {
        break missingId;
      }

      id = R.id.rv_cost_list;
      RecyclerView rvCostList = rootView.findViewById(id);
      if (rvCostList == null) {
        break missingId;
      }

      id = R.id.rv_second_industry;
      RecyclerView rvSecondIndustry = rootView.findViewById(id);
      if (rvSecondIndustry == null) {
        break missingId;
      }

      id = R.id.sdv_user_image;
      SimpleDraweeView sdvUserImage = rootView.findViewById(id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.tv_beyond;
      TextView tvBeyond = rootView.findViewById(id);
      if (tvBeyond == null) {
        break missingId;
      }

      id = R.id.tv_expenses;
      TextView tvExpenses = rootView.findViewById(id);
      if (tvExpenses == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bg_top;
      View vBgTop = rootView.findViewById(id);
      if (vBgTop == null) {
        break missingId;
      }

      id = R.id.v_title_div;
      View vTitleDiv = rootView.findViewById(id);
      if (vTitleDiv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element must be one; otherwise a
      // ClassCastException is thrown here.
      return new MarryAdapterScrapbookWithUserinfoBinding((ConstraintLayout) rootView, clIndustry,
          clUserInfo, glLeft, glRight, hsGuestArchives, ivIcon, llGuestArchives, rvCostList,
          rvSecondIndustry, sdvUserImage, tvBeyond, tvExpenses, tvGoHome, tvGuestArchivesAddress,
          tvGuestArchivesCost, tvGuestArchivesOrder, tvTitle, tvUserName, vBgTop, vTitleDiv);
    }
    // Reached only after a break; getResourceName yields the id's package:type/entry name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
