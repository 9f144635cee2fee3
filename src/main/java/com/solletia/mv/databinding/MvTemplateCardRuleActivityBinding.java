/*
 * Binds the mv_template_card_rule_activity layout, whose root is a LinearLayout holding an
 * included title layout and a content text view. bind finds the included view by cl_toolbar and
 * wraps it in MvLayoutCommonTitleBinding, then finds tv_content. It throws with the name of the
 * first ID not found.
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

public final class MvTemplateCardRuleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout; its root view is the one found by cl_toolbar.
   */
  @NonNull
  public final MvLayoutCommonTitleBinding clToolbar;

  @NonNull
  public final TextView tvContent;

  private MvTemplateCardRuleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MvLayoutCommonTitleBinding clToolbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvTemplateCardRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvTemplateCardRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root is returned. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mv_template_card_rule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvTemplateCardRuleActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_toolbar;
      View clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_content is looked up, so it works on the included view
      // while this class still has a view left to check.
      MvLayoutCommonTitleBinding binding_clToolbar = MvLayoutCommonTitleBinding.bind(clToolbar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both lookups succeed. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new MvTemplateCardRuleActivityBinding((LinearLayout) rootView, binding_clToolbar,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
