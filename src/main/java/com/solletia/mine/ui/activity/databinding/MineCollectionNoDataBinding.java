/*
 * Binds an empty-state layout: a ConstraintLayout root with a nested ConstraintLayout, an icon and
 * two text views. bind checks the four children in order and stores them with the root, and
 * inflate creates the tree before calling bind. The collection fragment holder also calls bind
 * directly on its included view, so this class works both on its own and as a nested holder.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mine.ui.activity.R;

public final class MineCollectionNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  private MineCollectionNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivIcon, @NonNull TextView tvText,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvTips = tvTips;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCollectionNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCollectionNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually only after inflation, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_collection_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCollectionNoDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The lookup order is cl_no_data, iv_icon, tv_text, tv_tips. The first one absent ends the
      // block, and its name appears in the exception.
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type would be.
      return new MineCollectionNoDataBinding((ConstraintLayout) rootView, clNoData, ivIcon, tvText,
          tvTips);
    }
    // When tv_text is absent, id equals R.id.tv_text here, and the message reads "Missing required
    // view with ID: " followed by a name ending in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
