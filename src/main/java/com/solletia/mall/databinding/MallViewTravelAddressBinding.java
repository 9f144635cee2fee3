/*
 * Gives typed access to nine named views of the mall_view_travel_address layout, among them a
 * SimpleDraweeView and two RecyclerViews. Creation always ends in bind: the inflate overloads
 * build the tree from the layout resource and pass its root along, while bind can also wrap a tree
 * that already exists. Each field is set once in the private constructor and never changes, so one
 * instance stays tied to one inflated tree.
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

public final class MallViewTravelAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RelativeLayout rlBig;

  @NonNull
  public final RecyclerView rvMedium;

  @NonNull
  public final RecyclerView rvSmall;

  @NonNull
  public final SimpleDraweeView sdvBig;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private MallViewTravelAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComment, @NonNull RelativeLayout rlBig, @NonNull RecyclerView rvMedium,
      @NonNull RecyclerView rvSmall, @NonNull SimpleDraweeView sdvBig,
      @NonNull TextView tvAddress, @NonNull TextView tvComment, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.rlBig = rlBig;
    this.rvMedium = rvMedium;
    this.rvSmall = rvSmall;
    this.sdvBig = sdvBig;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewTravelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewTravelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added with addView after inflation
    // instead, so the inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.mall_view_travel_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewTravelAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block makes the first failed lookup jump straight to the error path below.
    // Lookups run in field order starting with iv_comment, so when several views are absent only
    // the first one is named.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.rl_big;
      RelativeLayout rlBig = rootView.findViewById(id);
      if (rlBig == null) {
        break missingId;
      }

      id = R.id.rv_medium;
      RecyclerView rvMedium = rootView.findViewById(id);
      if (rvMedium == null) {
        break missingId;
      }

      id = R.id.rv_small;
      RecyclerView rvSmall = rootView.findViewById(id);
      if (rvSmall == null) {
        break missingId;
      }

      id = R.id.sdv_big;
      SimpleDraweeView sdvBig = rootView.findViewById(id);
      if (sdvBig == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even though every child was found.
      return new MallViewTravelAddressBinding((LinearLayout) rootView, ivComment, rlBig, rvMedium,
          rvSmall, sdvBig, tvAddress, tvComment, tvDesc, tvTitle);
    }
    // getResourceName turns the stored id into its full resource name for the message. For
    // example, if rv_small is absent, the four earlier lookups succeed and id still holds
    // R.id.rv_small when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
