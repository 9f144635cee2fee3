/*
 * Inflates the search_layout_no_result layout, whose root is a NestedScrollView, and keeps typed
 * references to it and four children. inflate hands the root to bind, which checks each id in
 * order, throws naming the first absent one, and otherwise builds the instance via the private
 * constructor.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchLayoutNoResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View defaultLine;

  @NonNull
  public final FrameLayout flHotRecommend;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final RelativeLayout rlDefault;

  private SearchLayoutNoResultBinding(@NonNull NestedScrollView rootView,
      @NonNull View defaultLine, @NonNull FrameLayout flHotRecommend,
      @NonNull ImageView ivDefault, @NonNull RelativeLayout rlDefault) {
    this.rootView = rootView;
    this.defaultLine = defaultLine;
    this.flHotRecommend = flHotRecommend;
    this.ivDefault = ivDefault;
    this.rlDefault = rlDefault;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so this layout's root is returned; addView runs only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.search_layout_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutNoResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.default_line;
      View defaultLine = rootView.findViewById(id);
      if (defaultLine == null) {
        break missingId;
      }

      id = R.id.fl_hot_recommend;
      FrameLayout flHotRecommend = rootView.findViewById(id);
      if (flHotRecommend == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = rootView.findViewById(id);
      if (rlDefault == null) {
        break missingId;
      }

      // The NestedScrollView cast runs after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new SearchLayoutNoResultBinding((NestedScrollView) rootView, defaultLine,
          flHotRecommend, ivDefault, rlDefault);
    }
    // If default_line and fl_hot_recommend are found but iv_default is not, id is R.id.iv_default
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
