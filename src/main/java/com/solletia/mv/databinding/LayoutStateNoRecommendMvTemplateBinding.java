/*
 * Inflates or wraps layout_state_no_recommend_mv_template, binding its LinearLayout root and a
 * required TextView, tvContent. The inflate overloads inflate the layout unattached, optionally
 * add it to the parent, and delegate to bind, which throws instead of returning a holder with a
 * null view.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class LayoutStateNoRecommendMvTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutStateNoRecommendMvTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNoRecommendMvTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNoRecommendMvTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; addView does the attaching, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_state_no_recommend_mv_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNoRecommendMvTemplateBinding bind(@NonNull View rootView) {
    int id;
    // When tv_content is not found, the break leaves id equal to R.id.tv_content, and the
    // exception below reports that resource's full name from getResourceName.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutStateNoRecommendMvTemplateBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
