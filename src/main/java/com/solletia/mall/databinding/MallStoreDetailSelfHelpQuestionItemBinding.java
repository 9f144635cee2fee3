/*
 * Binds the mall_store_detail_self_help_question_item layout, a LinearLayout holding an ImageView,
 * a TextView and a plain View. Callers either inflate or pass an existing root to bind. bind
 * checks the three children in the order ivWen, tvQuestion, viewWen and throws on the first one
 * not found, so a returned binding has every field set.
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

public final class MallStoreDetailSelfHelpQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWen;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Declared as View, so no particular widget type is required for this child.
   */
  @NonNull
  public final View viewWen;

  private MallStoreDetailSelfHelpQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWen, @NonNull TextView tvQuestion, @NonNull View viewWen) {
    this.rootView = rootView;
    this.ivWen = ivWen;
    this.tvQuestion = tvQuestion;
    this.viewWen = viewWen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreDetailSelfHelpQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreDetailSelfHelpQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.mall_store_detail_self_help_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreDetailSelfHelpQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only tvQuestion is absent, ivWen is found, id becomes R.id.tvQuestion, the
      // break fires, and the exception reports that name.
      id = R.id.ivWen;
      ImageView ivWen = rootView.findViewById(id);
      if (ivWen == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.viewWen;
      View viewWen = rootView.findViewById(id);
      if (viewWen == null) {
        break missingId;
      }

      return new MallStoreDetailSelfHelpQuestionItemBinding((LinearLayout) rootView, ivWen,
          tvQuestion, viewWen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
