/*
 * Binds the post-button item layout: inflate creates the view tree from bbs_post_btn_item_layout,
 * and bind collects a Fresco SimpleDraweeView image and a text label, returning them with the
 * root. The root LinearLayout is also exposed as llItem, so both refer to one view.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsPostBtnItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tv;

  private BbsPostBtnItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView img, @NonNull LinearLayout llItem, @NonNull TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.llItem = llItem;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsPostBtnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsPostBtnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always starts from the layout root. Attaching happens only when
    // asked, and then a null parent fails on addView.
    View root = inflater.inflate(R.layout.bbs_post_btn_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsPostBtnItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // llItem is the root cast to LinearLayout rather than a search result, so it can never be
      // absent and sets no id for the error path.
      LinearLayout llItem = (LinearLayout) rootView;

      // Looked up after img, so if both are absent the exception reports R.id.img.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new BbsPostBtnItemLayoutBinding((LinearLayout) rootView, img, llItem, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
