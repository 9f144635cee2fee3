/*
 * Wraps the mall_adapter_research_value layout: a LinearLayout root holding a filter group name
 * and a filter value text view. inflate builds the tree and delegates to bind, which finds the two
 * children by ID before it constructs the binding. If either is absent, bind throws and names the
 * first absent ID.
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

public final class MallAdapterResearchValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterGroupName;

  @NonNull
  public final TextView tvFilterValue;

  private MallAdapterResearchValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterGroupName, @NonNull TextView tvFilterValue) {
    this.rootView = rootView;
    this.tvFilterGroupName = tvFilterGroupName;
    this.tvFilterValue = tvFilterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterResearchValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterResearchValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters while attach stays false; the root is added below only
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_research_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterResearchValueBinding bind(@NonNull View rootView) {
    // Because id is reassigned before each lookup, it names the failed view once control leaves
    // the labeled block by break.
    int id;
    missingId: {
      // tv_filter_group_name is checked first, so if both IDs are absent the message names this
      // one.
      id = R.id.tv_filter_group_name;
      TextView tvFilterGroupName = rootView.findViewById(id);
      if (tvFilterGroupName == null) {
        break missingId;
      }

      id = R.id.tv_filter_value;
      TextView tvFilterValue = rootView.findViewById(id);
      if (tvFilterValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MallAdapterResearchValueBinding((LinearLayout) rootView, tvFilterGroupName,
          tvFilterValue);
    }
    // The integer ID is converted to its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
