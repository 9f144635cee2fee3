/*
 * Holds typed references to the views of layout bbs_activity_bbssection_detail. Both inflate
 * overloads expand the layout and hand the root to bind, which resolves sixteen child ids in a
 * fixed order. It builds the holder only if every lookup succeeds; the first null ends the
 * sequence and becomes a NullPointerException naming that id. The root CoordinatorLayout is stored
 * twice, behind getRoot and in the public rootView field, and all fields are final once the
 * private constructor returns.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsActivityBbssectionDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioButton rbhot;

  @NonNull
  public final RadioButton rbnew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout suspendLayout;

  @NonNull
  public final RadioGroup suspendTableLayout;

  @NonNull
  public final RecyclerView suspendTagList;

  @NonNull
  public final SimpleDraweeView topImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under id vPlace is accepted without a cast failure.
   */
  @NonNull
  public final View vPlace;

  private BbsActivityBbssectionDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llHead, @NonNull LinearLayout llTop,
      @NonNull RadioButton rbhot, @NonNull RadioButton rbnew, @NonNull RecyclerView recyclerView,
      @NonNull JHPullLayout rfLayout, @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlFace,
      @NonNull CoordinatorLayout rootView, @NonNull LinearLayout suspendLayout,
      @NonNull RadioGroup suspendTableLayout, @NonNull RecyclerView suspendTagList,
      @NonNull SimpleDraweeView topImage, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View vPlace) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.llHead = llHead;
    this.llTop = llTop;
    this.rbhot = rbhot;
    this.rbnew = rbnew;
    this.recyclerView = recyclerView;
    this.rfLayout = rfLayout;
    this.rlEdit = rlEdit;
    this.rlFace = rlFace;
    this.rootView = rootView;
    this.suspendLayout = suspendLayout;
    this.suspendTableLayout = suspendTableLayout;
    this.suspendTagList = suspendTagList;
    this.topImage = topImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vPlace = vPlace;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsActivityBbssectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityBbssectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only informs layout params; the addView
    // below is the one place the root gets attached.
    View root = inflater.inflate(R.layout.bbs_activity_bbssection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityBbssectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups write id before searching, so a break leaves id on the first missing view. With
    // rlFace absent, the error names rlFace and the seven lookups after it never run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Each typed assignment casts the generic findViewById result, so a view of another class
      // under rbhot throws ClassCastException rather than taking the missing-id path.
      id = R.id.rbhot;
      RadioButton rbhot = rootView.findViewById(id);
      if (rbhot == null) {
        break missingId;
      }

      id = R.id.rbnew;
      RadioButton rbnew = rootView.findViewById(id);
      if (rbnew == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlFace;
      RelativeLayout rlFace = rootView.findViewById(id);
      if (rlFace == null) {
        break missingId;
      }

      // Runs after nine successful lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException here before suspend_layout is searched.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.suspend_layout;
      LinearLayout suspendLayout = rootView.findViewById(id);
      if (suspendLayout == null) {
        break missingId;
      }

      id = R.id.suspend_table_layout;
      // The RadioGroup and the two radio buttons are found independently; bind does not check how
      // they are nested.
      RadioGroup suspendTableLayout = rootView.findViewById(id);
      if (suspendTableLayout == null) {
        break missingId;
      }

      id = R.id.suspend_tag_list;
      RecyclerView suspendTagList = rootView.findViewById(id);
      if (suspendTagList == null) {
        break missingId;
      }

      id = R.id.top_image;
      SimpleDraweeView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If several views share an id, findViewById returns the first match in its depth-first
      // search, so only that one is bound.
      id = R.id.vPlace;
      View vPlace = rootView.findViewById(id);
      if (vPlace == null) {
        break missingId;
      }

      // The cast root is passed twice: once for the private root and once, through rootView_, for
      // the public rootView field.
      return new BbsActivityBbssectionDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          llHead, llTop, rbhot, rbnew, recyclerView, rfLayout, rlEdit, rlFace, rootView_,
          suspendLayout, suspendTableLayout, suspendTagList, topImage, tvDesc, tvTitle, vPlace);
    }
    // getResourceName converts the numeric id to package:type/entry form for the message; for
    // example, the message ends in id/vPlace when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
