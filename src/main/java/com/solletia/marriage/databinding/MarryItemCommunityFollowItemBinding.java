/*
 * Holds the follow-item layout's LinearLayout root and five child views in final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which finds
 * each child by ID under the root. bind then either builds the binding through the private
 * constructor or throws, naming the first missing view.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemCommunityFollowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final SimpleDraweeView sdvHeaderFlag;

  @NonNull
  public final TextView tvFollowName;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvFollowSubTitle;

  private MarryItemCommunityFollowItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull SimpleDraweeView sdvHeaderFlag,
      @NonNull TextView tvFollowName, @NonNull TextView tvFollowStatus,
      @NonNull TextView tvFollowSubTitle) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.tvFollowName = tvFollowName;
    this.tvFollowStatus = tvFollowStatus;
    this.tvFollowSubTitle = tvFollowSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemCommunityFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemCommunityFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // and still return the layout root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.marry_item_community_follow_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemCommunityFollowItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, and findViewById searches rootView and its descendants,
      // so when several views are absent the earliest one here is reported.
      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      TextView tvFollowName = rootView.findViewById(id);
      if (tvFollowName == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_follow_sub_title;
      TextView tvFollowSubTitle = rootView.findViewById(id);
      if (tvFollowSubTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new MarryItemCommunityFollowItemBinding((LinearLayout) rootView, ivStoreIcon,
          sdvHeaderFlag, tvFollowName, tvFollowStatus, tvFollowSubTitle);
    }
    // getResourceName returns the full name, so a missing tv_follow_name gives "Missing required
    // view with ID: <package>:id/tv_follow_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
