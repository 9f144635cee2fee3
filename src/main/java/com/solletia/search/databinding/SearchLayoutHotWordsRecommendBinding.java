/*
 * Inflates the search_layout_hot_words_recommend layout and keeps typed references to its
 * LinearLayout root and ten children, among them two RecyclerViews and a TagFlowLayout. The
 * inflate overloads call bind, which looks up each child by id in a fixed order. The first one not
 * found ends the search, and its resource name goes into a NullPointerException. When all are
 * present, the private constructor stores them in final fields.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;
import com.solletia.search.ui.view.TagFlowLayout;

public final class SearchLayoutHotWordsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHotWords;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * findViewById's generic result is assigned to this type in bind, so a view of another class
   * under tfl_hot_words would throw ClassCastException there instead of the missing-view message.
   */
  @NonNull
  public final TagFlowLayout tflHotWords;

  @NonNull
  public final TextView tvLabelHot;

  @NonNull
  public final TextView tvLabelRecommend;

  @NonNull
  public final TextView tvLabelTop;

  @NonNull
  public final TextView tvSeeMoreRecommend;

  /**
   * Called only from bind, so every child argument has already been checked for null.
   */
  private SearchLayoutHotWordsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHotWords, @NonNull RelativeLayout rlRecommend,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvTop, @NonNull TagFlowLayout tflHotWords,
      @NonNull TextView tvLabelHot, @NonNull TextView tvLabelRecommend,
      @NonNull TextView tvLabelTop, @NonNull TextView tvSeeMoreRecommend) {
    this.rootView = rootView;
    this.rlHotWords = rlHotWords;
    this.rlRecommend = rlRecommend;
    this.rlTop = rlTop;
    this.rvRecommend = rvRecommend;
    this.rvTop = rvTop;
    this.tflHotWords = tflHotWords;
    this.tvLabelHot = tvLabelHot;
    this.tvLabelRecommend = tvLabelRecommend;
    this.tvLabelTop = tvLabelTop;
    this.tvSeeMoreRecommend = tvSeeMoreRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutHotWordsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutHotWordsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root; attachToParent
    // then triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_layout_hot_words_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutHotWordsRecommendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_hot_words;
      // Each lookup searches the whole tree under rootView, so a child nested at any depth is
      // still found.
      RelativeLayout rlHotWords = rootView.findViewById(id);
      if (rlHotWords == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tfl_hot_words;
      TagFlowLayout tflHotWords = rootView.findViewById(id);
      if (tflHotWords == null) {
        break missingId;
      }

      id = R.id.tv_label_hot;
      TextView tvLabelHot = rootView.findViewById(id);
      if (tvLabelHot == null) {
        break missingId;
      }

      id = R.id.tv_label_recommend;
      TextView tvLabelRecommend = rootView.findViewById(id);
      if (tvLabelRecommend == null) {
        break missingId;
      }

      id = R.id.tv_label_top;
      TextView tvLabelTop = rootView.findViewById(id);
      if (tvLabelTop == null) {
        break missingId;
      }

      id = R.id.tv_see_more_recommend;
      TextView tvSeeMoreRecommend = rootView.findViewById(id);
      if (tvSeeMoreRecommend == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all ten lookups, so a missing child is reported
      // before a wrong root type.
      return new SearchLayoutHotWordsRecommendBinding((LinearLayout) rootView, rlHotWords,
          rlRecommend, rlTop, rvRecommend, rvTop, tflHotWords, tvLabelHot, tvLabelRecommend,
          tvLabelTop, tvSeeMoreRecommend);
    }
    // Example: if the first nine views exist but tv_see_more_recommend does not, id is
    // R.id.tv_see_more_recommend and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
