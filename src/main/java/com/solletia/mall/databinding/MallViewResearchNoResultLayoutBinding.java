/*
 * Wraps the mall_view_research_no_result_layout layout, a LinearLayout root with three TextViews
 * and two plain Views held in public final fields. The inflate methods produce the root and hand
 * it to bind. bind checks the five children in a fixed order and throws naming the first one
 * absent, so a returned binding has no null field.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewResearchNoResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreRecommend;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopLine;

  private MallViewResearchNoResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsult, @NonNull TextView tvDesc, @NonNull TextView tvMoreRecommend,
      @NonNull View viewLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.tvConsult = tvConsult;
    this.tvDesc = tvDesc;
    this.tvMoreRecommend = tvMoreRecommend;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewResearchNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewResearchNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument, so the inflater returns the layout root.
    // Attaching happens afterwards through addView, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_view_research_no_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewResearchNoResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, tv_desc is absent, tv_consult has already been found, id is R.id.tv_desc at
    // the break, and the three later lookups are skipped.
    missingId: {
      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_recommend;
      TextView tvMoreRecommend = rootView.findViewById(id);
      if (tvMoreRecommend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the cast
      // to work.
      return new MallViewResearchNoResultLayoutBinding((LinearLayout) rootView, tvConsult, tvDesc,
          tvMoreRecommend, viewLine, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
