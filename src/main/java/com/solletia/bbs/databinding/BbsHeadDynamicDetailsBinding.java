/*
 * Holds typed references to the eight child views of the dynamic details header layout, plus its
 * LinearLayout root. Both inflate overloads inflate the layout and pass the result to bind, which
 * is also the entry point for a view inflated elsewhere. bind searches the tree by id in
 * declaration order and stops at the first id it cannot find. It reports that id by resource name
 * in a NullPointerException.
 */
package com.solletia.bbs.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsHeadDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentEdit;

  @NonNull
  public final ImageView ivUsefulIcon;

  @NonNull
  public final LinearLayout llUsefulBtn;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  private BbsHeadDynamicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentEdit, @NonNull ImageView ivUsefulIcon,
      @NonNull LinearLayout llUsefulBtn, @NonNull RecyclerView rvContentList,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvCreatTime,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.ivUsefulIcon = ivUsefulIcon;
    this.llUsefulBtn = llUsefulBtn;
    this.rvContentList = rvContentList;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvCreatTime = tvCreatTime;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsHeadDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsHeadDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root that
    // bind expects. The attach is done by hand on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_head_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsHeadDynamicDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The id under test is declared outside the labelled block so the error path can read it after
    // a break. Lookup order decides which id is reported when several are missing: with both
    // comment_edit and tv_title absent, only comment_edit is named.
    missingId: {
      id = R.id.comment_edit;
      TextView commentEdit = rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.iv_useful_icon;
      ImageView ivUsefulIcon = rootView.findViewById(id);
      if (ivUsefulIcon == null) {
        break missingId;
      }

      id = R.id.ll_useful_btn;
      LinearLayout llUsefulBtn = rootView.findViewById(id);
      if (llUsefulBtn == null) {
        break missingId;
      }

      id = R.id.rv_content_list;
      // bind only locates the list; it sets no adapter or layout manager on it.
      RecyclerView rvContentList = rootView.findViewById(id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_creat_time;
      TextView tvCreatTime = rootView.findViewById(id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned a view. The cast requires the layout
      // root to be a LinearLayout.
      return new BbsHeadDynamicDetailsBinding((LinearLayout) rootView, commentEdit, ivUsefulIcon,
          llUsefulBtn, rvContentList, sdvStoreLogo, tvCreatTime, tvStoreName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
