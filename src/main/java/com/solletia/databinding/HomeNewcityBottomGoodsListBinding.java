/*
 * Binds home_newcity_bottom_goods_list: a RelativeLayout root holding a SimpleDraweeView ivImage
 * and two TextViews, tvDesc and tvTitle. The one-argument inflate passes a null parent, so the
 * root gets no layout params from a parent and is not attached; the three-argument form can use a
 * parent and attach to it. bind looks the children up in field order and throws on the first
 * missing one.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

/**
 * A view binding for layout file home_newcity_bottom_goods_list.xml
 */
public final class HomeNewcityBottomGoodsListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SimpleDraweeView ivImage;

  public final TextView tvDesc;

  public final TextView tvTitle;

  /**
   * Parameter order is ivImage, tvDesc, tvTitle; both texts share a type, so a call with them
   * swapped would still compile.
   */
  private HomeNewcityBottomGoodsListBinding(RelativeLayout rootView, SimpleDraweeView ivImage,
      TextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeNewcityBottomGoodsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeNewcityBottomGoodsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while the
    // attach decision stays with attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.home_newcity_bottom_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeNewcityBottomGoodsListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // tv_desc is checked before tv_title, so a layout lacking both reports tv_desc.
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

      // The root cast needs the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException after all three lookups succeed.
      return new HomeNewcityBottomGoodsListBinding((RelativeLayout) rootView, ivImage, tvDesc,
          tvTitle);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
