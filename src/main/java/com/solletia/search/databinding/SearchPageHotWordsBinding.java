/*
 * Binds search_page_hot_words: a LinearLayout root with three required children. They are the
 * RelativeLayout rl_hot_words, the TagFlowLayout tfl_hot_words and the TextView tv_label_hot. bind
 * checks them in that order and throws a NullPointerException naming the first id not found. If
 * all are present, it returns a holder with every field non-null. The inflate overloads inflate
 * the layout and delegate to bind.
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
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;
import com.solletia.search.ui.view.TagFlowLayout;

public final class SearchPageHotWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHotWords;

  /**
   * findViewById's result is cast to TagFlowLayout on assignment. A different view type under this
   * id therefore throws ClassCastException inside bind.
   */
  @NonNull
  public final TagFlowLayout tflHotWords;

  @NonNull
  public final TextView tvLabelHot;

  private SearchPageHotWordsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHotWords, @NonNull TagFlowLayout tflHotWords,
      @NonNull TextView tvLabelHot) {
    this.rootView = rootView;
    this.rlHotWords = rlHotWords;
    this.tflHotWords = tflHotWords;
    this.tvLabelHot = tvLabelHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must not be null for
    // the add below.
    View root = inflater.inflate(R.layout.search_page_hot_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageHotWordsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Example: if tfl_hot_words and tv_label_hot are both missing, id equals tfl_hot_words when
    // the break happens, so only that one is reported.
    missingId: {
      id = R.id.rl_hot_words;
      RelativeLayout rlHotWords = rootView.findViewById(id);
      if (rlHotWords == null) {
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

      // The root cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new SearchPageHotWordsBinding((LinearLayout) rootView, rlHotWords, tflHotWords,
          tvLabelHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
