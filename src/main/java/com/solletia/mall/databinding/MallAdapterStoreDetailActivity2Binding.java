/*
 * Holds typed references to the arrow image and to the tag and title text views of a
 * LinearLayout-rooted activity row. Callers either inflate the layout through one of two overloads
 * or call bind on an existing root. Both paths end in bind, which returns a holder only when all
 * three views are present under that root.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterStoreDetailActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvActivityTag;

  @NonNull
  public final TextView tvActivityTitle;

  private MallAdapterStoreDetailActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvActivityTag,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvActivityTag = tvActivityTag;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is detached and
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, and the
    // layout root is what bind must receive.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailActivity2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findViewById searches only rootView and its descendants, so ids such as iv_arrow_right,
    // which the other activity bindings also use, resolve within this layout alone.
    missingId: {
      ImageView ivArrowRight = rootView.findViewById(R.id.iv_arrow_right);
      if (ivArrowRight == null) {
        id = R.id.iv_arrow_right;
        break missingId;
      }
      TextView tvActivityTag = rootView.findViewById(R.id.tv_activity_tag);
      if (tvActivityTag == null) {
        id = R.id.tv_activity_tag;
        break missingId;
      }
      TextView tvActivityTitle = rootView.findViewById(R.id.tv_activity_title);
      if (tvActivityTitle == null) {
        id = R.id.tv_activity_title;
        break missingId;
      }
      return new MallAdapterStoreDetailActivity2Binding((LinearLayout) rootView, ivArrowRight,
          tvActivityTag, tvActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
