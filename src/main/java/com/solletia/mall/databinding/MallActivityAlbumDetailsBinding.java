/*
 * Binds the views of layout mall_activity_album_details to typed public fields, so callers reach
 * them without repeated lookups. The inflate overloads inflate the layout detached, optionally add
 * it to the parent, and pass the root to bind. bind looks up all eighteen child views in a fixed
 * order and either builds the object with every one of them or throws. Several views come in pairs
 * with a 2 suffix (back icon, share icon, store info, title bar, store logo, store name). The
 * binding exposes both members of each pair and leaves it to the caller to drive them.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallActivityAlbumDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field name is its layout id in camel case, so fl_bottom_laytout becomes flBottomLaytout.
   */
  @NonNull
  public final FrameLayout flBottomLaytout;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBackIcon2;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivShareIcon2;

  @NonNull
  public final LinearLayout llStoreInfoLayout;

  @NonNull
  public final LinearLayout llStoreInfoLayout2;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llTitleBar2;

  @NonNull
  public final LinearLayout llXuanfuLayout;

  /**
   * The binding only exposes the two RecyclerViews; setting adapters and layout managers on them
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rvDetailsList;

  @NonNull
  public final RecyclerView rvTopAlbumList;

  /**
   * SimpleDraweeView is Fresco's image view; these fields only hold the views, and loading an
   * image into them is up to the caller.
   */
  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo2;

  @NonNull
  public final TextView tvRelatedSetsBtn;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreName2;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null before this runs.
   */
  private MallActivityAlbumDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottomLaytout, @NonNull FrameLayout flCounselorEntrance,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivBackIcon2, @NonNull ImageView ivShareIcon,
      @NonNull ImageView ivShareIcon2, @NonNull LinearLayout llStoreInfoLayout,
      @NonNull LinearLayout llStoreInfoLayout2, @NonNull LinearLayout llTitleBar,
      @NonNull LinearLayout llTitleBar2, @NonNull LinearLayout llXuanfuLayout,
      @NonNull RecyclerView rvDetailsList, @NonNull RecyclerView rvTopAlbumList,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull SimpleDraweeView sdvStoreLogo2,
      @NonNull TextView tvRelatedSetsBtn, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreName2) {
    this.rootView = rootView;
    this.flBottomLaytout = flBottomLaytout;
    this.flCounselorEntrance = flCounselorEntrance;
    this.ivBackIcon = ivBackIcon;
    this.ivBackIcon2 = ivBackIcon2;
    this.ivShareIcon = ivShareIcon;
    this.ivShareIcon2 = ivShareIcon2;
    this.llStoreInfoLayout = llStoreInfoLayout;
    this.llStoreInfoLayout2 = llStoreInfoLayout2;
    this.llTitleBar = llTitleBar;
    this.llTitleBar2 = llTitleBar2;
    this.llXuanfuLayout = llXuanfuLayout;
    this.rvDetailsList = rvDetailsList;
    this.rvTopAlbumList = rvTopAlbumList;
    this.sdvStoreLogo = sdvStoreLogo;
    this.sdvStoreLogo2 = sdvStoreLogo2;
    this.tvRelatedSetsBtn = tvRelatedSetsBtn;
    this.tvStoreName = tvStoreName;
    this.tvStoreName2 = tvStoreName2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use the parent to build the root's
    // layout params without attaching it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.mall_activity_album_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAlbumDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so after a null lookup the break leaves id
    // holding exactly that view's id. For example, if fl_bottom_laytout is missing, the exception
    // names fl_bottom_laytout and no later id is tried.
    missingId: {
      id = R.id.fl_bottom_laytout;
      // findViewById searches the whole tree under rootView, and the cast fails with
      // ClassCastException if the id belongs to a view of another type.
      FrameLayout flBottomLaytout = (FrameLayout) rootView.findViewById(id);
      if (flBottomLaytout == null) {
        break missingId;
      }

      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = (FrameLayout) rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = (ImageView) rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_back_icon_2;
      ImageView ivBackIcon2 = (ImageView) rootView.findViewById(id);
      if (ivBackIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = (ImageView) rootView.findViewById(id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_icon_2;
      ImageView ivShareIcon2 = (ImageView) rootView.findViewById(id);
      if (ivShareIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_store_info_layout;
      LinearLayout llStoreInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (llStoreInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_store_info_layout_2;
      LinearLayout llStoreInfoLayout2 = (LinearLayout) rootView.findViewById(id);
      if (llStoreInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = (LinearLayout) rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_2;
      LinearLayout llTitleBar2 = (LinearLayout) rootView.findViewById(id);
      if (llTitleBar2 == null) {
        break missingId;
      }

      id = R.id.ll_xuanfu_layout;
      LinearLayout llXuanfuLayout = (LinearLayout) rootView.findViewById(id);
      if (llXuanfuLayout == null) {
        break missingId;
      }

      id = R.id.rv_details_list;
      RecyclerView rvDetailsList = (RecyclerView) rootView.findViewById(id);
      if (rvDetailsList == null) {
        break missingId;
      }

      id = R.id.rv_top_album_list;
      RecyclerView rvTopAlbumList = (RecyclerView) rootView.findViewById(id);
      if (rvTopAlbumList == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo_2;
      SimpleDraweeView sdvStoreLogo2 = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvStoreLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_related_sets_btn;
      TextView tvRelatedSetsBtn = (TextView) rootView.findViewById(id);
      if (tvRelatedSetsBtn == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_name_2;
      TextView tvStoreName2 = (TextView) rootView.findViewById(id);
      if (tvStoreName2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root itself is cast to FrameLayout
      // here, so a layout whose root is another type fails at this point.
      return new MallActivityAlbumDetailsBinding((FrameLayout) rootView, flBottomLaytout,
          flCounselorEntrance, ivBackIcon, ivBackIcon2, ivShareIcon, ivShareIcon2,
          llStoreInfoLayout, llStoreInfoLayout2, llTitleBar, llTitleBar2, llXuanfuLayout,
          rvDetailsList, rvTopAlbumList, sdvStoreLogo, sdvStoreLogo2, tvRelatedSetsBtn, tvStoreName,
          tvStoreName2);
    }
    // getResourceName turns the numeric id into its full resource name for the message; throwing
    // stops binding, so a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
