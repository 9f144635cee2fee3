/*
 * Binds the item_my_activity layout: a RelativeLayout root with a LinearLayout, another
 * RelativeLayout, a SimpleDraweeView and three TextViews. inflate creates the tree and passes it
 * to bind, which resolves the six children by ID in order. bind either returns a fully populated
 * binding or throws naming the first missing ID.
 */
package com.solletia.databinding;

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
import com.solletia.R;

public final class ItemMyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SimpleDraweeView sivImage;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemMyActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomButton, @NonNull RelativeLayout rlContent,
      @NonNull SimpleDraweeView sivImage, @NonNull TextView tvButton, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottomButton = llBottomButton;
    this.rlContent = rlContent;
    this.sivImage = sivImage;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a container. It never attaches, so the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that the returned view is the layout root.
    // Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // If siv_image is absent, id equals R.id.siv_image when the block breaks. The lookups for
    // tv_button, tv_date and tv_title then never run.
    missingId: {
      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = rootView.findViewById(R.id.ll_bottom_button);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.siv_image;
      SimpleDraweeView sivImage = rootView.findViewById(R.id.siv_image);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found. The cast fails with ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new ItemMyActivityBinding((RelativeLayout) rootView, llBottomButton, rlContent, sivImage, tvButton, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name. Callers that want
    // to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
