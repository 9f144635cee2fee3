/*
 * Binds search_page_bottom_title, whose LinearLayout root holds the required TextView
 * tv_label_recommend. bind finds that TextView under the given root and returns a holder with it
 * and the root. If it is missing, bind throws a NullPointerException naming the id. Both inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchPageBottomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The holder only keeps this reference and sets no text on it.
   */
  @NonNull
  public final TextView tvLabelRecommend;

  private SearchPageBottomTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelRecommend) {
    this.rootView = rootView;
    this.tvLabelRecommend = tvLabelRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. The flag below decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.search_page_bottom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBottomTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_label_recommend;
      TextView tvLabelRecommend = rootView.findViewById(id);
      if (tvLabelRecommend == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new SearchPageBottomTitleBinding((LinearLayout) rootView, tvLabelRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
