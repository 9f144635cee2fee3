/*
 * View binding for a see-more item layout with a ConstraintLayout root. bind finds the see-more
 * text and the background view by id, in that order, and throws a NullPointerException naming the
 * first id not found. inflate builds the tree and, if asked, adds it to the given parent before
 * binding.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * This is the binding class for the mv_item_common_template_see_more.xml.
 */
public final class MvItemCommonTemplateSeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View vBg;

  private MvItemCommonTemplateSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeeMore, @NonNull View vBg) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
    this.vBg = vBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemCommonTemplateSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemCommonTemplateSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_item_common_template_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemCommonTemplateSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path,
    // with id still set to the missing view.
    missingId: {
      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MvItemCommonTemplateSeeMoreBinding((ConstraintLayout) rootView, tvSeeMore, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
