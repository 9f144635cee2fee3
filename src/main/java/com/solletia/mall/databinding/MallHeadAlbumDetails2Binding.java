/*
 * Binds the mall_head_album_details_2 layout, a header rooted in a LinearLayout, to typed
 * references for its twelve child views: text fields, containers, a property RecyclerView and a
 * ViewPager. inflate builds the tree from that layout and optionally adds it to a parent before
 * bind runs. bind looks up each view in a fixed order and returns the finished binding only when
 * all twelve are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mall.R;

/**
 * The fields are final and set once by the private constructor, so a binding points at the views
 * found when bind ran, even if the tree changes later.
 */
public final class MallHeadAlbumDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * The root is also a LinearLayout, but the three LinearLayout fields are separate children found
   * by id and never the root itself.
   */
  @NonNull
  public final LinearLayout llAlbumPropertyLayout;

  @NonNull
  public final LinearLayout llCountLayout;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RecyclerView rvPropertyList;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumPropertyTitle;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvPageviews;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvProfessionTitle;

  @NonNull
  public final ViewPager vpPhotographer;

  /**
   * Reached only from bind, once every lookup has returned a non-null view; it just stores the
   * references.
   */
  private MallHeadAlbumDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull LinearLayout llAlbumPropertyLayout,
      @NonNull LinearLayout llCountLayout, @NonNull LinearLayout llPoint,
      @NonNull RecyclerView rvPropertyList, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumPropertyTitle, @NonNull TextView tvCollectCount,
      @NonNull TextView tvPageviews, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvProfessionTitle, @NonNull ViewPager vpPhotographer) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.llAlbumPropertyLayout = llAlbumPropertyLayout;
    this.llCountLayout = llCountLayout;
    this.llPoint = llPoint;
    this.rvPropertyList = rvPropertyList;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumPropertyTitle = tvAlbumPropertyTitle;
    this.tvCollectCount = tvCollectCount;
    this.tvPageviews = tvPageviews;
    this.tvPlanTitle = tvPlanTitle;
    this.tvProfessionTitle = tvProfessionTitle;
    this.vpPhotographer = vpPhotographer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHeadAlbumDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to resolve against and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeadAlbumDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.mall_head_album_details_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only root and its descendants, so views already in parent cannot match these
    // ids.
    return bind(root);
  }

  @NonNull
  public static MallHeadAlbumDetails2Binding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the view that was not found, for the error message
    // below.
    int id;
    missingId: {
      id = R.id.iv_arrow_down;
      // findViewById returns the first match in root's subtree, so a duplicated id binds whichever
      // view is found first.
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ll_album_property_layout;
      LinearLayout llAlbumPropertyLayout = rootView.findViewById(id);
      if (llAlbumPropertyLayout == null) {
        break missingId;
      }

      id = R.id.ll_count_layout;
      LinearLayout llCountLayout = rootView.findViewById(id);
      if (llCountLayout == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.rv_property_list;
      RecyclerView rvPropertyList = rootView.findViewById(id);
      if (rvPropertyList == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_property_title;
      TextView tvAlbumPropertyTitle = rootView.findViewById(id);
      if (tvAlbumPropertyTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_pageviews;
      TextView tvPageviews = rootView.findViewById(id);
      if (tvPageviews == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_profession_title;
      TextView tvProfessionTitle = rootView.findViewById(id);
      if (tvProfessionTitle == null) {
        break missingId;
      }

      id = R.id.vp_photographer;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // ViewPager throws ClassCastException instead of taking the break.
      ViewPager vpPhotographer = rootView.findViewById(id);
      if (vpPhotographer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // twelve lookups have passed.
      return new MallHeadAlbumDetails2Binding((LinearLayout) rootView, ivArrowDown,
          llAlbumPropertyLayout, llCountLayout, llPoint, rvPropertyList, tvAlbumName,
          tvAlbumPropertyTitle, tvCollectCount, tvPageviews, tvPlanTitle, tvProfessionTitle,
          vpPhotographer);
    }
    // For example, if tv_pageviews were missing, id would hold R.id.tv_pageviews and the message
    // would end with :id/tv_pageviews.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first gap, so only one missing id is ever reported, even when
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
