/*
 * Exposes the two SimpleDraweeViews and three TextViews of the related strategy list item, rooted
 * in a LinearLayout. Both inflate overloads end in bind, which finds the five children by id in a
 * fixed order and constructs the object only when every one is present. Otherwise bind throws a
 * NullPointerException naming the first absent id.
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

public final class BbsRelatedStrategyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvUserHead;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private BbsRelatedStrategyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull SimpleDraweeView sdvUserHead,
      @NonNull TextView tvBrowseNum, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.sdvUserHead = sdvUserHead;
    this.tvBrowseNum = tvBrowseNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsRelatedStrategyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsRelatedStrategyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only; attaching is a separate step so it
    // happens before bind and only on request.
    View root = inflater.inflate(R.layout.bbs_related_strategy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsRelatedStrategyListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is sdv_image, sdv_user_head, tv_browse_num, tv_title, tv_user_name; if both
    // tv_title and tv_user_name are missing, the error names tv_title because it is checked first.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.sdv_user_head;
      SimpleDraweeView sdvUserHead = rootView.findViewById(id);
      if (sdvUserHead == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = rootView.findViewById(id);
      if (tvBrowseNum == null) {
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

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new BbsRelatedStrategyListItemBinding((LinearLayout) rootView, sdvImage, sdvUserHead,
          tvBrowseNum, tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
