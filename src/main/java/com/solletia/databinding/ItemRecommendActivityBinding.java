/*
 * Binds the item_recommend_activity layout, which has a FrameLayout root, to typed fields for one
 * content container, one SimpleDraweeView and three text views. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all five are present. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SimpleDraweeView sivImage;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull SimpleDraweeView sivImage,
      @NonNull TextView tvCountDown, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.sivImage = sivImage;
    this.tvCountDown = tvCountDown;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so parent only provides layout params. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in the order rl_content, siv_image, tv_count_down, tv_num, tv_title. If
    // rl_content and siv_image are found but tv_count_down is not, the error names tv_count_down,
    // and the last two ids are never searched.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.siv_image;
      SimpleDraweeView sivImage = rootView.findViewById(id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a FrameLayout
      // therefore fails here with a ClassCastException, not with the missing-view message.
      return new ItemRecommendActivityBinding((FrameLayout) rootView, rlContent, sivImage,
          tvCountDown, tvNum, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable. It needs the id to exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
