/*
 * Binds the bbs_item_special_topic layout, a LinearLayout root holding a SimpleDraweeView, a
 * RelativeLayout and two TextViews that bind finds by id. The public field rootView is not a
 * child: bind fills it with the root itself. As a result, rootView and the private rootView_
 * returned by getRoot refer to the same object.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsItemSpecialTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * This field is not a child view: bind puts the layout's root here. Writing to it affects the
   * same view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private BbsItemSpecialTopicBinding(@NonNull LinearLayout rootView_,
      @NonNull SimpleDraweeView ivImage, @NonNull LinearLayout rootView,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root and not the parent, and
    // addView below handles attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemSpecialTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This local is the cast root. It goes into the constructor's third parameter, the public
      // rootView field, while the cast in the return statement fills the private root. Both casts
      // throw ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order matters here: the first parameter becomes the private root behind getRoot,
      // and the third becomes the public rootView. Both receive the same object.
      return new BbsItemSpecialTopicBinding((LinearLayout) rootView, ivImage, rootView_, topLayout,
          tvTime, tvTitle);
    }
    // id still holds whichever of iv_image, top_layout, tv_time or tv_title was looked up last and
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
