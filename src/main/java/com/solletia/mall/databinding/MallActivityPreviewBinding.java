/*
 * Gives typed access to the views of the mall_activity_preview layout, whose root is a
 * RelativeLayout. Each inflate overload creates the layout and passes its root to bind. bind
 * checks that every required child exists and, only if all are found, builds the instance through
 * the private constructor. Callers then read the final fields or take the root from getRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallActivityPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set only from the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llKeZi;

  @NonNull
  public final LinearLayout llVideoShowBottom;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SimpleDraweeView sdvVideoShow;

  @NonNull
  public final TextView tvAdrees;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvKeZiOne;

  @NonNull
  public final TextView tvKeZiTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoShowTitle;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private MallActivityPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddressIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llKeZi, @NonNull LinearLayout llVideoShowBottom,
      @NonNull RecyclerView rvRecyclerView, @NonNull SimpleDraweeView sdvVideoShow,
      @NonNull TextView tvAdrees, @NonNull TextView tvDesc, @NonNull TextView tvIndicator,
      @NonNull TextView tvKeZiOne, @NonNull TextView tvKeZiTwo, @NonNull TextView tvName,
      @NonNull TextView tvVideoShowTitle) {
    this.rootView = rootView;
    this.ivAddressIcon = ivAddressIcon;
    this.llBottom = llBottom;
    this.llKeZi = llKeZi;
    this.llVideoShowBottom = llVideoShowBottom;
    this.rvRecyclerView = rvRecyclerView;
    this.sdvVideoShow = sdvVideoShow;
    this.tvAdrees = tvAdrees;
    this.tvDesc = tvDesc;
    this.tvIndicator = tvIndicator;
    this.tvKeZiOne = tvKeZiOne;
    this.tvKeZiTwo = tvKeZiTwo;
    this.tvName = tvName;
    this.tvVideoShowTitle = tvVideoShowTitle;
  }

  /**
   * The narrower RelativeLayout return type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static MallActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view instead of the parent, while still
    // letting the parent supply layout params.
    View root = inflater.inflate(R.layout.mall_activity_preview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws only after root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static MallActivityPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Before each findViewById, id records the ID being looked up, so after a break it names the
      // view that was not found.
      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_ke_zi;
      LinearLayout llKeZi = rootView.findViewById(id);
      if (llKeZi == null) {
        break missingId;
      }

      id = R.id.ll_video_show_bottom;
      LinearLayout llVideoShowBottom = rootView.findViewById(id);
      if (llVideoShowBottom == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.sdv_video_show;
      SimpleDraweeView sdvVideoShow = rootView.findViewById(id);
      if (sdvVideoShow == null) {
        break missingId;
      }

      id = R.id.tv_adrees;
      TextView tvAdrees = rootView.findViewById(id);
      if (tvAdrees == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_ke_zi_one;
      TextView tvKeZiOne = rootView.findViewById(id);
      if (tvKeZiOne == null) {
        break missingId;
      }

      id = R.id.tv_ke_zi_two;
      TextView tvKeZiTwo = rootView.findViewById(id);
      if (tvKeZiTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_show_title;
      TextView tvVideoShowTitle = rootView.findViewById(id);
      if (tvVideoShowTitle == null) {
        break missingId;
      }

      // Unlike lookups that fail, this cast happens last: a root that is not a RelativeLayout
      // passes every ID check and then fails here with ClassCastException.
      return new MallActivityPreviewBinding((RelativeLayout) rootView, ivAddressIcon, llBottom,
          llKeZi, llVideoShowBottom, rvRecyclerView, sdvVideoShow, tvAdrees, tvDesc, tvIndicator,
          tvKeZiOne, tvKeZiTwo, tvName, tvVideoShowTitle);
    }
    // The numeric ID is turned into its full resource name, such as one ending in id/tv_adrees
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a binding with every field set or throws; it never returns a partly
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
